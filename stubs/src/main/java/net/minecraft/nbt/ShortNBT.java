// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.ShortNBT: a short tag (id 2).
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    public ShortNBT(short value) { super(value, 2); }
}
