/*
 * Handles player login and logout. When RESTORE_HEALTH_FROM_ARMOUR is on, logout stores the
 * player's current health in the PLAYER_SAVE capability. Login then reapplies socketed armour
 * modifiers and restores that stored health. Login also re-sends flight abilities while
 * TALISMAN_FLIGHT is active.
 */
package moe.tallazo.sleepymagic.event.server;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSave;
import moe.tallazo.sleepymagic.lists.EffectList;
import moe.tallazo.sleepymagic.socket.ISocketed;
import moe.tallazo.sleepymagic.util.Config;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ServerEntityEvents 
{
	/**
	 * EntityEvents uses this same slot list to reapply armour modifiers on dimension travel.
	 */
	public static EquipmentSlotType[] armourCheckSlots = new EquipmentSlotType[] {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
	
	@SubscribeEvent
	public static void onServerJoin(PlayerEvent.PlayerLoggedInEvent login)
	{
		if((boolean)Config.RESTORE_HEALTH_FROM_ARMOUR.get())
		{
			IPlayerSave cap = login.getPlayer().getCapability(SleepyMagicMod.PLAYER_SAVE, null).orElse(null);
			if(cap != null && cap instanceof PlayerSave)
			{
				for(EquipmentSlotType slot : armourCheckSlots)
				{
					ItemStack armourStack = login.getPlayer().func_184582_a(slot);
					if(armourStack.func_77973_b() instanceof ISocketed)
					{
						// Modifiers go on before health is set because setting health clamps it to
						// the current maximum, so a stored value above the base maximum would
						// otherwise be cut down.
						login.getPlayer().func_110140_aT().func_111147_b(armourStack.func_77973_b().getAttributeModifiers(slot, armourStack));
					}	
				}
				PlayerSave data = ((PlayerSave)cap);
				// This only ever raises health: a saved 30 with a current 20 sets 30, while a
				// saved 10 with a current 20 changes nothing.
				if(login.getPlayer().func_110143_aJ() < data.getHealth())
				{
					login.getPlayer().func_70606_j(((PlayerSave)cap).getHealth());
				}
			}
		}
		if(login.getPlayer().func_70660_b(EffectList.TALISMAN_FLIGHT) != null)
		{
			login.getPlayer().field_71075_bZ.field_75101_c = true;
			login.getPlayer().field_71075_bZ.field_75100_b = true;
			login.getPlayer().func_71016_p();
		}
	}
	
	@SubscribeEvent
	public static void onServerLeave(PlayerEvent.PlayerLoggedOutEvent logout)
	{
		if((boolean)Config.RESTORE_HEALTH_FROM_ARMOUR.get())
		{
			// ifPresent does nothing when the player has no PLAYER_SAVE capability.
			logout.getPlayer().getCapability(SleepyMagicMod.PLAYER_SAVE, null).ifPresent(cap -> cap.setHealth(logout.getPlayer().func_110143_aJ()));
		}
	}
}
