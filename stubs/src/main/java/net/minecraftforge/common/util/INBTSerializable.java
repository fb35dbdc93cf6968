// Stand-in for Forge 28 class net.minecraftforge.common.util.INBTSerializable: saves to and loads from an NBT tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
