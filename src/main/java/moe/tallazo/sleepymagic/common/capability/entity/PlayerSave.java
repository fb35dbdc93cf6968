package moe.tallazo.sleepymagic.common.capability.entity;

import net.minecraft.nbt.CompoundNBT;

/**
 * Keeps the health stored on logout, written to and read from NBT under "H".
 */
public class PlayerSave implements IPlayerSave {
    float health = 0f;

    @Override
    public void setHealth(float f){
        health = f;
    }

    @Override
    public float getHealth(){
        return health;
    }

    public void writeNBT(CompoundNBT extTagCompound)
    {
        extTagCompound.func_74776_a("H", health);
    }

    public void readNBT(CompoundNBT extTagCompound)
    {
        health = extTagCompound.func_74760_g("H");
    }
}
