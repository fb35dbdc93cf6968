/*
 * Attaches a new PlayerSaveProvider under the player_data key to each PlayerEntity and skips all
 * other entities.
 */
package moe.tallazo.sleepymagic.event;

import moe.tallazo.sleepymagic.entity.capabilities.PlayerSaveProvider;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CapabilityRegistryEvents
{
    @SubscribeEvent
    public static void attachCapabilityEntity(AttachCapabilitiesEvent<Entity> event)
    {
    	if(event.getObject() instanceof PlayerEntity)
    	{
    		// Each player gets its own provider, so saved health is never shared between players.
    		event.addCapability(ModData.Loc("player_data"), new PlayerSaveProvider());
    	}
    }
}
