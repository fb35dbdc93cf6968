// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.ByteNBT: a byte tag (id 1).
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    public ByteNBT(byte value) { super(value, 1); }
}
