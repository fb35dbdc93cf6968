package moe.tallazo.sleepymagic.common.capability.entity;

import java.util.ArrayList;

import moe.tallazo.sleepymagic.common.manatypes.ManaType;

/**
 * Mana held per ManaType, each type with a current amount and a maximum.
 */
public interface IMana {
    float getMaximum(ManaType t);
    void  setMaximum(ManaType t, float f);

    float getCurrent(ManaType t);
    void  setCurrent(ManaType t, float f);

    ArrayList<ManaType> getTypes();
    void regenerateAll(float val); // increment by val and clamp

    void SetFrom(IMana mana); // set this instance's data to the provided container's data
}
