/*
 * Blank talisman that is a fuel for burnLength ticks and a socketable with no effect of its own:
 * it adds no modifiers, does nothing on armour tick and is always valid. Subclasses override those
 * hooks and reuse lowerDurabilityOrShrink to charge for a use.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.common.socket.ISocketable;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TalismanBaseItem extends Item implements ISocketable {

    /**
     * Copied from TalismanProperties at construction and returned by getBurnTime; 0 when
     * SetBurnLength was never called.
     */
    int burnLength;

    /**
     * Properties builder carrying the burn length; SetBurnLength returns this so it can be
     * chained.
     */
    public static class TalismanProperties extends Properties {
        public int burnLength;

        public TalismanProperties SetBurnLength(int ticks) {
            burnLength = ticks;
            return this;
        }
    }

    public TalismanBaseItem(TalismanProperties properties) {
        super(properties);
        burnLength = properties.burnLength;
    }

    @Override
    public int getBurnTime(ItemStack stack) {
        return burnLength;
    }

    /**
     * Does nothing when field_75098_d is set. When func_77984_f holds, the cost applies only with
     * field_72995_K false and a ServerPlayerEntity, since func_96631_a takes one, and a stack worn
     * to its maximum damage breaks. Otherwise func_190918_g(1) runs on either side.
     */
    public void lowerDurabilityOrShrink(ItemStack stack, PlayerEntity player) {
        if (!player.field_71075_bZ.field_75098_d) {
            if (stack.func_77984_f()) {
                if (!player.field_70170_p.field_72995_K && player instanceof ServerPlayerEntity) {
                    if (stack.func_96631_a(1, player.func_70681_au(), (ServerPlayerEntity) player)) {
                        stack.func_190918_g(1);
                    }
                }
            } else {
                stack.func_190918_g(1);
            }
        }
    }

    /**
     * Empty hooks: a blank talisman changes nothing while worn.
     */
    @Override
    public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot) {

    }

    @Override
    public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {

    }

    @Override
    public boolean isValid(ItemStack stack) {
        return true;
    }

    @Override
    public String getDescription(ItemStack stack) {
        // Display name from func_200301_q() plus a space; TalismanArmour groups sockets by this
        // exact string, so two blank talismans of the same name show as one line prefixed 2x.
        return stack.func_200301_q().getString() + " ";
    }

    @Override
    public String getGUIDescription(ItemStack stack) {
        return "socketable.sleepymagic.talisman_blank_desc";
    }

}
