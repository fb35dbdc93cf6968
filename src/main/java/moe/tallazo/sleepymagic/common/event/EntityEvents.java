/*
 * When a player changes dimension, re-adds the attribute modifiers of each ISocketed item worn in
 * ServerEntityEvents.armourCheckSlots. For a server player it then nudges the synced health value
 * so that it is resent to the client. The health data key is private to LivingEntity, so it is
 * found by reflection and kept in static fields shared by all players. A failed lookup logs an
 * error, and the nudge is skipped from then on.
 */
package moe.tallazo.sleepymagic.common.event;

import java.lang.reflect.Field;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.server.event.ServerEntityEvents;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class EntityEvents {
	
	static DataParameter<Float> HEALTH_PARAM = null;
	/**
	 * Set after the first lookup whatever its outcome, so reflection runs at most once; FOUND
	 * alone gates the nudge.
	 */
	static boolean HEALTH_PARAM_CHECKED = false;
	static boolean HEALTH_PARAM_FOUND = false;


	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event)
	{
		if (event.getEntity() instanceof PlayerEntity)
		{
			PlayerEntity p = (PlayerEntity)event.getEntity();
			//Update modifiers
			for (EquipmentSlotType slot : ServerEntityEvents.armourCheckSlots)
			{
				ItemStack armourStack = p.func_184582_a(slot);
				if(armourStack.func_77973_b() instanceof ISocketed)
				{
					// Adds the modifiers the socketed item reports for the slot it is worn in to
					// the player's attribute map.
					p.func_110140_aT().func_111147_b(armourStack.func_77973_b().getAttributeModifiers(slot, armourStack));
				}
			}
			
			//Deliver Updates to client. Groan...
			if ((p instanceof ServerPlayerEntity))
			{
				if (!HEALTH_PARAM_CHECKED && HEALTH_PARAM==null)
				{
					Field healthField = ObfuscationReflectionHelper.findField(LivingEntity.class, "field_184632_c");
					HEALTH_PARAM_CHECKED=true;
					if (healthField != null)
					{
						Object o = null;
						try
						{
							healthField.setAccessible(true);
							o = healthField.get(p);
						}
						catch(IllegalArgumentException|IllegalAccessException e)
						{
							SleepyMagicMod.LOGGER.error("Failed to get Reflection for \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health "
									+ " will not be visually upadated when changing dimensions.");
						}
						if (o != null && o instanceof DataParameter)
						{
							HEALTH_PARAM = (DataParameter<Float>)o;
							HEALTH_PARAM_FOUND=true;
						}
						else
						{
							SleepyMagicMod.LOGGER.error("FAILED TO GET REFLECTION FOR \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health "
									+ " will not be visually upadated when changing dimensions.");
						}
					}
					else
					{
						SleepyMagicMod.LOGGER.error("FAILED TO GET REFLECTION FOR \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health "
								+ " will not be visually upadated when changing dimensions.");
					}
				}
				if (HEALTH_PARAM_FOUND)
				{
					// Setting health + 0.001 and then the new reading - 0.001 changes the value
					// twice, which marks it for sending while leaving it about where it was: 20
					// becomes 20.001, then roughly 20 again.
					p.func_184212_Q().func_187227_b(HEALTH_PARAM, p.func_110143_aJ()+.001f);
					p.func_184212_Q().func_187227_b(HEALTH_PARAM, p.func_110143_aJ()-.001f);
				}
			}

		}

	}
}
