// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.NumberNBT: an immutable numeric tag.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    final Number value;
    private final byte id;

    NumberNBT(Number value, int id) {
        this.value = value;
        this.id = (byte) id;
    }

    @Override public byte getId() { return id; }
    @Override public INBT copy() { return this; }
    @Override public boolean equals(Object o) { return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode() * 31 + id; }
    /**
     * Bare number here; Minecraft's text adds suffixes like b, L or f.
     */
    @Override public String toString() { return String.valueOf(value); }
}
