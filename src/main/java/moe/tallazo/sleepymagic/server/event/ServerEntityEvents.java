/*
 * Carries player state across sessions. On logout the current health goes into the PLAYER_SAVE
 * capability when RESTORE_HEALTH_FROM_ARMOUR is on; on login, socketed armour modifiers are
 * re-applied before that health is restored. Login also sets two ability flags and calls
 * func_71016_p while TALISMAN_FLIGHT is active, then sends the mana capability to the player in a
 * MessageMana.
 */
package moe.tallazo.sleepymagic.server.event;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSave;
import moe.tallazo.sleepymagic.common.network.message.MessageMana;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.referenceholders.EffectList;
import moe.tallazo.sleepymagic.util.Config;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ServerEntityEvents {
	
	/**
	 * Only the four armour slots are checked on login; hand slots are left out.
	 */
	public static EquipmentSlotType[] armourCheckSlots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
	
	@SubscribeEvent
	public static void onServerJoin(PlayerEvent.PlayerLoggedInEvent login) {
		if (Config.RESTORE_HEALTH_FROM_ARMOUR.get()) {
			IPlayerSave cap = login.getPlayer().getCapability(SleepyMagicMod.PLAYER_SAVE , null).orElse(null);
			// Restoration is skipped when the capability is absent or isn't the PlayerSave
			// implementation.
			if (cap != null && cap instanceof PlayerSave) {
				// Re-apply armour attribute modifiers so the saved health fits within max health
				for (EquipmentSlotType slot : armourCheckSlots) {
					ItemStack armourStack = login.getPlayer().func_184582_a(slot);
					if (armourStack.func_77973_b() instanceof ISocketed) {
						login.getPlayer().func_110140_aT().func_111147_b(armourStack.func_77973_b().getAttributeModifiers(slot, armourStack));
					}
				}
				
				// Only ever raises health: saved 28 with current 20 sets 28, while saved 18 with
				// current 20 leaves 20.
				if (login.getPlayer().func_110143_aJ() < cap.getHealth()) {
					login.getPlayer().func_70606_j(cap.getHealth());
				}
			}
		}
		
		// Runs regardless of the config flag above.
		if (login.getPlayer().func_70660_b(EffectList.TALISMAN_FLIGHT) != null) {
			login.getPlayer().field_71075_bZ.field_75101_c = true;
			login.getPlayer().field_71075_bZ.field_75100_b = true;
			login.getPlayer().func_71016_p();
		}
		
		// Sent on every login so the client's mana starts from the server's capability value.
		SleepyMagicMod.Network.sendToPlayer(new MessageMana(login.getPlayer().getCapability(SleepyMagicMod.CAP_MANA, null).orElse(null)), (ServerPlayerEntity) login.getPlayer());
	}
	
	@SubscribeEvent
	public static void onServerLeave(PlayerEvent.PlayerLoggedOutEvent logout) {
		// The login restore reads this saved value, so it is written under the same config flag.
		if (Config.RESTORE_HEALTH_FROM_ARMOUR.get()) {
			logout.getPlayer().getCapability(SleepyMagicMod.PLAYER_SAVE , null).ifPresent((cap) -> {
				cap.setHealth(logout.getPlayer().func_110143_aJ());
			});
		}
	}
}
