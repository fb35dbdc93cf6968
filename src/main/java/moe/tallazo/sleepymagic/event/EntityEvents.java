package moe.tallazo.sleepymagic.event;

import java.lang.reflect.Field;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.event.server.ServerEntityEvents;
import moe.tallazo.sleepymagic.socket.ISocketed;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.codehaus.plexus.util.ReflectionUtils;

public class EntityEvents 
{
	static DataParameter<Float> HEALTH_PARAM = null; //This field in LivingEntity is the value behind getHealth and setHealth, across all living entities.
	/**
	 * CHECKED stops the reflective lookup from repeating after one attempt, even a failed one.
	 * FOUND alone decides whether the health bump runs. All three fields are static, so one
	 * failure disables the bump for every player.
	 */
	static boolean HEALTH_PARAM_CHECKED = false;
	static boolean HEALTH_PARAM_FOUND = false;
	
	//This will forcably change the players health data parameter to what the player has as health, to make sure the health hud is accurate.
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event)
	{
		if(event.getEntity() instanceof PlayerEntity)
		{
			PlayerEntity p = ((PlayerEntity)event.getEntity());
			// Same four slots as the login handler, so armour modifiers are re-applied the same
			// way on dimension travel.
			for(EquipmentSlotType slot : ServerEntityEvents.armourCheckSlots)
			{
				ItemStack armourStack = p.func_184582_a(slot);
				if(armourStack.func_77973_b() instanceof ISocketed)
				{
					p.func_110140_aT().func_111147_b(armourStack.func_77973_b().getAttributeModifiers(slot, armourStack));
				}	
			}
			
			//NOTE: WE ARE RUNNING ON THE LOGICAL SERVER, SO THIS WILL FORCE THE DATAPARAM TO UPDATE ACROSS ALL PLAYERS, IN CASE A PLAYER DESYNCED ITS PLAYER AND ALL PLAYERS NEED TO KNOW ITS HEALTH.
			if(p instanceof ServerPlayerEntity)
			{
				if(!HEALTH_PARAM_CHECKED && HEALTH_PARAM == null)
				{
					// Searches LivingEntity and its superclasses for a field named "HEALTH". A
					// null result only logs and skips.
					Field healthField = ReflectionUtils.getFieldByNameIncludingSuperclasses( "HEALTH", LivingEntity.class);
					HEALTH_PARAM_CHECKED = true;
					if(healthField != null)
					{
						Object o = null;
						try 
						{
							healthField.setAccessible(true);
							o = healthField.get(p);
						} 
						catch (IllegalArgumentException | IllegalAccessException e) 
						{
							SleepyMagicMod.LOGGER.error("Failed to get Reflection for \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health  will not be visually upadated when changing dimensions.");
						}
						// A failed get leaves o null, so that path also reaches this else branch
						// and logs a second time.
						if(o != null && o instanceof DataParameter)
						{
							HEALTH_PARAM = ((DataParameter<Float>)o);
							HEALTH_PARAM_FOUND = true;
						}
						else
						{
							SleepyMagicMod.LOGGER.error("FAILED TO GET REFLECTION FOR \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health  will not be visually upadated when changing dimensions.");
						}	
						
					}
					else
					{
						SleepyMagicMod.LOGGER.error("FAILED TO GET REFLECTION FOR \"DataParmeter<Float> LivingEntity.HEALTH\"; (Health  will not be visually upadated when changing dimensions.");
					}
					
				}
				//This, too, takes advantage of the event that the datamanager will not be updated do to no change in actual value. So making a small bump up and then back down will force the datamanager to be updated.
				if(HEALTH_PARAM_FOUND)
				{
					// The second write reads func_110143_aJ again after the first write, so the
					// -0.001F applies to the bumped value. For example, 20.0 becomes 20.001 and
					// then lands back near 20.0, within float rounding.
					p.func_184212_Q().func_187227_b(HEALTH_PARAM, p.func_110143_aJ() + 0.001F);
					p.func_184212_Q().func_187227_b(HEALTH_PARAM, p.func_110143_aJ() - 0.001F); //Remove it.
				}
			}
			
		}
	}
}
