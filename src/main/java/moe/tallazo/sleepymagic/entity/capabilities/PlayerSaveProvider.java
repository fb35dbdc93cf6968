/*
 * Serializable capability provider that lazily creates one PLAYER_SAVE default instance and routes
 * NBT reads and writes through PLAYER_SAVE's storage.
 */
package moe.tallazo.sleepymagic.entity.capabilities;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerSaveProvider implements ICapabilitySerializable<CompoundNBT> 
{
   public LazyOptional<IPlayerSave> instance = null;

   @Override
   public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) 
   {
      // Any capability other than PLAYER_SAVE gets an empty optional.
      if(capability != SleepyMagicMod.PLAYER_SAVE) return LazyOptional.empty();
      
      // The instance is created on first query and then reused, so serializeNBT and deserializeNBT
      // act on the same instance.
      if(instance == null) instance = LazyOptional.of(() -> {
      	return SleepyMagicMod.PLAYER_SAVE.getDefaultInstance();
      });
      
      return instance.cast();
   }

   @Override
   public CompoundNBT serializeNBT()
   {
      // If the storage returns null, as PlayerSaveStorage does for non-PlayerSave instances, this
      // method returns null.
      return (CompoundNBT) SleepyMagicMod.PLAYER_SAVE.getStorage().writeNBT(SleepyMagicMod.PLAYER_SAVE, this.getCapability(SleepyMagicMod.PLAYER_SAVE, null).orElse(null), null);
   }

   @Override
   public void deserializeNBT(CompoundNBT nbt) 
   {
      SleepyMagicMod.PLAYER_SAVE.getStorage().readNBT(SleepyMagicMod.PLAYER_SAVE, this.getCapability(SleepyMagicMod.PLAYER_SAVE, null).orElse(null), null, nbt);
   }
}
