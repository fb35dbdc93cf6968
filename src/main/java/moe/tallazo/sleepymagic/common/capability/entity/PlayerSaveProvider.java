/*
 * Serializable capability provider that hands out a single lazily created player-save instance and
 * saves or loads it via PLAYER_SAVE's storage.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

import moe.tallazo.sleepymagic.SleepyMagicMod;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerSaveProvider implements ICapabilitySerializable<CompoundNBT> {
    public LazyOptional<IPlayerSave> instance = null;

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing)
    {
        if(capability != SleepyMagicMod.PLAYER_SAVE) return LazyOptional.empty();
        // Cached after the first matching request so getCapability, serializeNBT and
        // deserializeNBT all work on the same instance; other capabilities get an empty optional.
        if(instance == null) instance = LazyOptional.of(SleepyMagicMod.PLAYER_SAVE::getDefaultInstance);
        return instance.cast();
    }

    @Override
    public CompoundNBT serializeNBT()
    {
        // The cast passes null through when the storage returns null for a non-PlayerSave
        // instance.
        return (CompoundNBT) SleepyMagicMod.PLAYER_SAVE.getStorage().writeNBT(SleepyMagicMod.PLAYER_SAVE, getCapability(SleepyMagicMod.PLAYER_SAVE, null).orElse(null), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt)
    {
        SleepyMagicMod.PLAYER_SAVE.getStorage().readNBT(SleepyMagicMod.PLAYER_SAVE, getCapability(SleepyMagicMod.PLAYER_SAVE, null).orElse(null), null, nbt);
    }
}
