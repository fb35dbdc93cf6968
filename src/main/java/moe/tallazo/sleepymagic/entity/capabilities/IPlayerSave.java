/*
 * Contract for one float health value stored and read per player.
 */
package moe.tallazo.sleepymagic.entity.capabilities;

public interface IPlayerSave 
{
    void setHealth(float health);
    
    float getHealth();
}
