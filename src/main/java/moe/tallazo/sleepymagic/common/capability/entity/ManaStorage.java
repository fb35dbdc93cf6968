/*
 * Capability storage that converts a mana instance to and from NBT by delegating to Mana's own
 * writeNBT and readNBT.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class ManaStorage implements Capability.IStorage<IMana> {
    @Override //IStorage
    public INBT writeNBT(Capability<IMana> capability, IMana instance, Direction side) {
        // Only the Mana implementation has these NBT methods, so any other IMana writes nothing
        // and yields null.
        if (!(instance instanceof Mana)) {
            return null;
        }
        Mana mana = (Mana)instance;
        CompoundNBT extTagCompound = new CompoundNBT();
        mana.writeNBT(extTagCompound);
        return extTagCompound;
    }

    @Override //IStorage
    public void readNBT(Capability<IMana> capability, IMana instance, Direction side, INBT nbt) {
        // A mismatched instance or tag type is ignored silently rather than throwing.
        if ((!(instance instanceof Mana )) || (!(nbt instanceof CompoundNBT))) {
            return;
        }
        Mana mana = (Mana) instance;
        mana.readNBT((CompoundNBT) nbt);
    }
}
