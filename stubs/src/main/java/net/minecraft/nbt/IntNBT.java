// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.IntNBT: a int tag (id 3).
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    public IntNBT(int value) { super(value, 3); }
}
