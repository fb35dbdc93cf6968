// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.LongNBT: a long tag (id 4).
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    public LongNBT(long value) { super(value, 4); }
}
