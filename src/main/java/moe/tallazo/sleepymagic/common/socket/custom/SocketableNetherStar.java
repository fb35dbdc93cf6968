/*
 * Handles a nether star in a socket. It is valid for any stack and its OnArmourTick is empty. It
 * adds flat amounts of +2 and +1 to two attributes for the armour slot, and its descriptions come
 * from the stack's text plus a fixed key.
 */
package moe.tallazo.sleepymagic.common.socket.custom;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class SocketableNetherStar implements ISocketable {

	@Override
	public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot) {
	}

	@Override
	public void getAttributeModifiers(ItemStack socketed, ItemStack armour,
			EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
	      // Both modifiers reuse the UUID that GetArmourUUID gives for the slot's func_188454_b
	      // index, and each amount is applied with ADDITION.
	      map.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Nether Star", 2, AttributeModifier.Operation.ADDITION));
	      map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Nether Star", 1, AttributeModifier.Operation.ADDITION));
	}

	@Override
	public boolean isValid(ItemStack s) {
		return true;
	}
	
	@Override
	public String getDescription(ItemStack s) {
		// Appends a fixed summary to the func_200301_q text, so text X becomes "X (Max Health +2,
		// Attack Damage +1)".
		return s.func_200301_q().getString() + " (Max Health +2, Attack Damage +1)";
	}

	@Override
	public String getGUIDescription(ItemStack s) {
		// Returns the same fixed key string for every stack.
		return "socketable.sleepymagic.nether_star_desc";
	}
}
