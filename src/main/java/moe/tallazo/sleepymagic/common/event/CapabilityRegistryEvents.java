/*
 * Attaches two capability providers to every player entity: a PlayerSaveProvider under the mod key
 * "player_data" and a ManaProvider under "mana". Other entities get neither.
 */
package moe.tallazo.sleepymagic.common.event;

import moe.tallazo.sleepymagic.common.capability.entity.ManaProvider;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSaveProvider;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CapabilityRegistryEvents {

	@SubscribeEvent
	public static void attachCapabilityEntity(AttachCapabilitiesEvent<Entity> event)
	{
		if (event.getObject() instanceof PlayerEntity)
		{
			event.addCapability(ModData.Loc("player_data"), new PlayerSaveProvider());
			event.addCapability(ModData.Loc("mana"), new ManaProvider());
		}
	}
}
