// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.FloatNBT: a float tag (id 5).
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    public FloatNBT(float value) { super(value, 5); }
}
