package moe.tallazo.sleepymagic.socket;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public interface ISocketable
{

    // run for a socketed talisman every tick
    void OnArmourTick(ItemStack armour, ItemStack socket, PlayerEntity player, int numSockets);

    // adds the socket's attribute modifiers for the given slot
    void getAttributeModifiers(ItemStack armour, ItemStack socket, EquipmentSlotType slot, Multimap<String, AttributeModifier> multimap, int numSockets);

    /**
     * IsCustomSocketable calls this only after a handler is found for the stack's item.
     */
    boolean isValid(ItemStack stack);
    String getDescription(ItemStack stack);

    String getGUIDescription(ItemStack stack);
}
