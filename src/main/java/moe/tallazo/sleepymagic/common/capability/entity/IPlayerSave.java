/*
 * Declares a setter and getter for one float health value.
 */
package moe.tallazo.sleepymagic.common.capability.entity;

public interface IPlayerSave {
    void setHealth(float f);
    float getHealth();
}
