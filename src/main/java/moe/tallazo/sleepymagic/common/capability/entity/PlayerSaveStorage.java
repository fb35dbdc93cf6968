/*
 * Capability storage that writes a player-save instance into a fresh compound tag and reads it
 * back, delegating to PlayerSave's writeNBT and readNBT.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerSaveStorage implements Capability.IStorage<IPlayerSave> {
    @Override //IStorage
    public INBT writeNBT(Capability<IPlayerSave> capability, IPlayerSave instance, Direction side) {
        // Only PlayerSave carries those methods, so other IPlayerSave implementations yield null.
        if (!(instance instanceof PlayerSave)) {
            return null;
        }
        PlayerSave playerSave = (PlayerSave)instance;
        CompoundNBT extTagCompound = new CompoundNBT();
        playerSave.writeNBT(extTagCompound);
        return extTagCompound;
    }

    @Override //IStorage
    public void readNBT(Capability<IPlayerSave> capability, IPlayerSave instance, Direction side, INBT nbt) {
        // Loading is skipped when the instance is not a PlayerSave or the tag is not a
        // CompoundNBT.
        if ((!(instance instanceof PlayerSave )) || (!(nbt instanceof CompoundNBT))) {
            return;
        }
        PlayerSave playerSave = (PlayerSave) instance;
        playerSave.readNBT((CompoundNBT) nbt);
    }
}
