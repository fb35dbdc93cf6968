// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.CompoundNBT: a string-keyed map of tags (id 10).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new HashMap<>();

    @Override public byte getId() { return 10; }

    @Override public CompoundNBT copy() {
        CompoundNBT c = new CompoundNBT();
        map.forEach((k, v) -> c.map.put(k, v.copy()));
        return c;
    }

    public INBT func_218657_a(String key, INBT value) { return map.put(key, Objects.requireNonNull(value)); }
    public INBT get(String key) { return map.get(key); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public Set<String> keySet() { return map.keySet(); }

    public void func_74774_a(String key, byte v) { map.put(key, new ByteNBT(v)); }
    public void func_74768_a(String key, int v) { map.put(key, new IntNBT(v)); }
    public void func_74772_a(String key, long v) { map.put(key, new LongNBT(v)); }
    public void func_74776_a(String key, float v) { map.put(key, new FloatNBT(v)); }
    public void func_74778_a(String key, String v) { map.put(key, new StringNBT(v)); }

    private Number number(String key) {
        INBT t = map.get(key);
        return t instanceof NumberNBT ? ((NumberNBT) t).value : 0;
    }

    public byte func_74771_c(String key) { return number(key).byteValue(); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public long func_74763_f(String key) { return number(key).longValue(); }
    public float func_74760_g(String key) { return number(key).floatValue(); }

    public String func_74779_i(String key) {
        INBT t = map.get(key);
        return t instanceof StringNBT ? ((StringNBT) t).getString() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    public ListNBT func_150295_c(String key, int type) {
        INBT t = map.get(key);
        return t instanceof ListNBT && (((ListNBT) t).isEmpty() || ((ListNBT) t).getTagType() == type) ? (ListNBT) t : new ListNBT();
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    /**
     * Prints the map form with '='; Minecraft prints SNBT with ':' between key and value.
     */
    @Override public String toString() { return map.toString(); }
}
