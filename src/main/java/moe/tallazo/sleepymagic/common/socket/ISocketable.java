/*
 * Describes what a socketable item contributes to a piece of armour: a callback given the socketed
 * stack, the armour, the player and the socket slot; attribute modifiers added to a
 * caller-supplied multimap; a per-stack validity check; and two description strings.
 */
package moe.tallazo.sleepymagic.common.socket;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public interface ISocketable {

	public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot);

	/**
	 * Entries go into the caller's map, keyed by the attribute name string, so several sockets can
	 * add to one map.
	 */
	public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot);

	public boolean isValid(ItemStack s);
	
	public String getDescription(ItemStack s);
	
	public String getGUIDescription(ItemStack s);
}
