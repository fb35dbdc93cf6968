/*
 * Serializable capability provider that hands out a single lazily created mana instance and saves
 * or loads it through CAP_MANA's storage.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

import moe.tallazo.sleepymagic.SleepyMagicMod;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ManaProvider implements ICapabilitySerializable<CompoundNBT> {
    public LazyOptional<IMana> instance = null;

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing)
    {
        if(capability != SleepyMagicMod.CAP_MANA) return LazyOptional.empty();
        // Created on the first matching request and cached, so every later caller and both NBT
        // methods share one instance.
        if(instance == null) instance = LazyOptional.of(SleepyMagicMod.CAP_MANA::getDefaultInstance);
        return instance.cast();
    }

    @Override
    public CompoundNBT serializeNBT()
    {
        // Goes through getCapability so serializing before any request still creates the instance;
        // the side argument is null throughout.
        return (CompoundNBT) SleepyMagicMod.CAP_MANA.getStorage().writeNBT(SleepyMagicMod.CAP_MANA, getCapability(SleepyMagicMod.CAP_MANA, null).orElse(null), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt)
    {
        SleepyMagicMod.CAP_MANA.getStorage().readNBT(SleepyMagicMod.CAP_MANA, getCapability(SleepyMagicMod.CAP_MANA, null).orElse(null), null, nbt);
    }
}
