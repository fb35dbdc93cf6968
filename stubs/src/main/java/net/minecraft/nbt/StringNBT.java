// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.StringNBT: a string tag (id 8).
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    /**
     * Accepts null here; Minecraft's constructor rejects a null string.
     */
    public StringNBT(String value) { this.value = value; }

    public String getString() { return value; }
    @Override public byte getId() { return 8; }
    @Override public INBT copy() { return this; }
    @Override public boolean equals(Object o) { return o instanceof StringNBT && ((StringNBT) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return '"' + value + '"'; }
}
