/*
 * A talisman built on BoneMealItem that also acts as an ISocketable. Hitting an entity and using
 * the item in the air both go through ApplyEffect with amplifier 0 and 1200 ticks. ApplyEffect
 * adds the effect only when it would not replace a stronger or longer instance, and then takes one
 * item from the stack. The burn time comes from the constructor's properties, and as a socket it
 * adds an additive 1 to SharedMonsterAttributes.field_111267_a.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BoneMealItem;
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

public class TalismanWoodItem extends BoneMealItem implements ISocketable {

    /**
     * Read once from TalismanProperties in the constructor and returned unchanged by getBurnTime.
     */
    int burnLength;

    public TalismanWoodItem(TalismanBaseItem.TalismanProperties properties) {
        super(properties);
        burnLength = properties.burnLength;
    }

    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return ApplyEffect(stack, playerIn, target, Effects.field_76444_x, 0, 1200);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // The held stack is fetched again for the result, so it reflects the shrink ApplyEffect
        // may have made.
        return new ActionResult(ApplyEffect(playerIn.func_184586_b(handIn), playerIn, playerIn, Effects.field_76444_x, 0, 1200) ? ActionResultType.SUCCESS : ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }

    protected boolean ApplyEffect(ItemStack in, PlayerEntity playerIn, LivingEntity target, Effect effectToApply, int amplifier, int length) {
        // The effect is added only when the target's world has field_72995_K false, but the sound
        // and the item cost happen in either case.
        boolean remoteWorld = target.field_70170_p.field_72995_K;
        boolean applyAbsorbtion = false;
        boolean higherTierAbsorb = false;
        // An existing instance with a higher amplifier, or an equal one with at least length ticks
        // left, blocks the effect. A lower amplifier, or an equal one with less time left, allows
        // it. With amplifier 0 and 1500 ticks left, a length of 1200 is not applied.
        for (EffectInstance effect : target.func_70651_bq()) {
            if (effect.func_188419_a() == effectToApply) {
                if (effect.func_76458_c() > amplifier)
                    higherTierAbsorb = true;
                else if (effect.func_76458_c() == amplifier && effect.func_76459_b() < length)
                    applyAbsorbtion = true;
                else if (effect.func_76458_c() < amplifier)
                    applyAbsorbtion = true;
            }
        }
        // The second case is a target with no instance of the effect at all.
        if ((applyAbsorbtion && !higherTierAbsorb) || (!applyAbsorbtion && !higherTierAbsorb && !target.func_70644_a(effectToApply))) {
            if (!remoteWorld) {
                target.func_195064_c(new EffectInstance(Effects.field_76444_x, length, amplifier));
            }
            // Pitch is a float in [0,1) scaled by 0.8 plus 1.2, so it lies between 1.2 and 2.0.
            target.field_70170_p.func_184133_a(null, target.func_180425_c(), SoundEvents.field_187893_gW, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.8F + 1.2F);
            // Exactly one item is taken from the stack unless the player's
            // field_71075_bZ.field_75098_d is set.
            if (!playerIn.field_71075_bZ.field_75098_d) {
                in.func_190918_g(1);
            }
            return true;
        }
        return false;
    }

    public int getBurnTime(ItemStack stack) {
        return burnLength;
    }

    @Override
    public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
        // Adds a flat 1 per socketed slot, using the same per-slot UUID array as
        // TalismanWaterItem.
        map.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Wood Talisman", 1, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot) {

    }

    @Override
    public boolean isValid(ItemStack stack) {
        // Every stack counts as valid, with no check on its contents.
        return true;
    }

    @Override
    public String getDescription(ItemStack stack) {
        return stack.func_200301_q().getString() +" (Max Health +1)";
    }

    @Override
    public String getGUIDescription(ItemStack stack) {
        return "socketable.sleepymagic.talisman_wood_desc";
    }
}
