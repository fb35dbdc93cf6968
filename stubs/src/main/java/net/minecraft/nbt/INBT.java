// Stand-in for Minecraft 1.14.4 class net.minecraft.nbt.INBT: an NBT tag with its type id.
package net.minecraft.nbt;

public interface INBT {
    byte getId();
    INBT copy();
}
