// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.ListNBT: a list of tags of one type (id 9).
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    @Override public byte getId() { return 9; }
    public int getTagType() { return list.isEmpty() ? 0 : list.get(0).getId(); }

    @Override public ListNBT copy() {
        ListNBT c = new ListNBT();
        for (INBT t : list) c.list.add(t.copy());
        return c;
    }

    private INBT check(INBT t, int others) {
        if (t.getId() != getTagType() && others > 0) throw new UnsupportedOperationException("Tag of type " + t.getId() + " in a list of " + getTagType());
        return t;
    }

    @Override public INBT get(int i) { return list.get(i); }
    /**
     * With one element, a tag of another type replaces it here; Minecraft keeps the list's type
     * and throws.
     */
    @Override public INBT set(int i, INBT t) { return list.set(i, check(t, list.size() - 1)); }
    @Override public void add(int i, INBT t) { list.add(i, check(t, list.size())); }
    @Override public INBT remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }

    public CompoundNBT func_150305_b(int i) {
        INBT t = i >= 0 && i < list.size() ? list.get(i) : null;
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
}
