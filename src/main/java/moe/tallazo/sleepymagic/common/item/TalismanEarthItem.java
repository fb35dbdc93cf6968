/*
 * Earth talisman that removes the Effects.field_76436_u effect, either from another entity through
 * func_111207_a or from the user through func_77659_a, and charges one use through
 * lowerDurabilityOrShrink. As a socket it adds a 1.0 ADDITION modifier to
 * SharedMonsterAttributes.field_111266_c.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class TalismanEarthItem extends TalismanBaseItem {

    public TalismanEarthItem(TalismanProperties properties) {
        super(properties);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return TryToCureEffect(stack, playerIn, target,Effects.field_76436_u);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // The player is both user and target; SUCCESS only when an effect matched, else PASS.
        return new ActionResult<>(TryToCureEffect(playerIn.func_184586_b(handIn),playerIn,playerIn,Effects.field_76436_u) ? ActionResultType.SUCCESS : ActionResultType.PASS ,playerIn.func_184586_b(handIn));
    }

    protected boolean TryToCureEffect(ItemStack in, PlayerEntity usingPlayer, LivingEntity cureTarget, Effect effectToCure)
    {
        boolean remoteWorld = cureTarget.field_70170_p.field_72995_K;
        boolean anyToRemove = false;
        for (EffectInstance effect : cureTarget.func_70651_bq())
        {
            // Only the first matching effect instance is marked with the stack as a curative item,
            // and this happens on both sides.
            if (effect.func_188419_a() == effectToCure)
            {
                anyToRemove = true;
                effect.addCurativeItem(in);
                break;
            }
        }

        if (anyToRemove)
        {
            // The sound plays on both sides with pitch from 1.0 up to below 1.4, since nextFloat
            // is in [0, 1).
            cureTarget.field_70170_p.func_184133_a(null, cureTarget.func_180425_c(), SoundEvents.field_203253_U, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 1.0F);
            if (!remoteWorld)
            {
                // curePotionEffects removes effects that list this stack as curative, which is why
                // the stack was added above; cure and cost run only where field_72995_K is false.
                cureTarget.curePotionEffects(in);
                lowerDurabilityOrShrink(in,usingPlayer);
            }
        }
        return anyToRemove;
    }

    @Override
    public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
        // The UUID is picked from ModData.GetArmourUUID by the equipment slot index, so talismans
        // socketed in one armour piece take the same array entry, which TalismanArmour can merge
        // by UUID.
        map.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
                new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Earth Talisman", 1.0,
                        AttributeModifier.Operation.ADDITION));
    }

    @Override
    public String getGUIDescription(ItemStack stack) {
        return "socketable.sleepymagic.talisman_earth_desc";
    }

}
