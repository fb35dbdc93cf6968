/*
 * Storage bridge that passes a CompoundNBT to PlayerSave's own readNBT and writeNBT, acting only
 * on PlayerSave instances.
 */
package moe.tallazo.sleepymagic.entity.capabilities;

import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSave;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerSaveStorage implements Capability.IStorage<IPlayerSave> 
{
    @Override
    public void readNBT(Capability<IPlayerSave> capability, IPlayerSave instance, Direction side, INBT nbt) 
    {
       // A mismatched instance or tag type is ignored without error, leaving the instance
       // unchanged.
       if(!(instance instanceof PlayerSave) || !(nbt instanceof CompoundNBT)) 
       {
          return;
       }
       
       PlayerSave playerSave = (PlayerSave) instance;
       CompoundNBT extTagCompound = (CompoundNBT) nbt;

       playerSave.readNBT(extTagCompound);
    }

    @Override
    public INBT writeNBT(Capability<IPlayerSave> capability, IPlayerSave instance, Direction side) 
    {
    	// Other IPlayerSave implementations produce null instead of a tag.
    	if(!(instance instanceof PlayerSave))
    	{
    		return null;
    	}
    	
    	PlayerSave playerSave = (PlayerSave) instance;
        // A fresh compound is filled by PlayerSave.writeNBT, so only the keys it writes end up in
        // the result.
        CompoundNBT extTagCompound = new CompoundNBT();

        playerSave.writeNBT(extTagCompound);

        return extTagCompound;

    }

}
