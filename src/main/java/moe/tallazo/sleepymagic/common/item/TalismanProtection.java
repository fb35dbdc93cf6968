/*
 * Gives a living entity the TALISMAN_PROTECTION effect at a set amplifier and duration, and when
 * socketed adds 3 to the attribute that getDescription labels armour. Use on an entity tries the
 * target first and then the user; use in the air tries the user only. ApplyEffect refuses only
 * when the receiver already has a stronger tier of the effect. A successful use plays a sound and
 * takes one item, unless the user's field_75098_d flag is set.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.referenceholders.EffectList;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class TalismanProtection extends TalismanBaseItem{
	
	/**
	 * The default is tier 0 for 3000 ticks. Both values can be changed through the chaining
	 * setters below.
	 */
	int amplifier = 0;
	int duration = 3000;
	
	public TalismanProtection(TalismanProperties properties) {
		super(properties);
	}
	
	public TalismanProtection setDuration(int value)
	{
		duration = value;
		return this;
	}
	
	public TalismanProtection setAmplifier(int value)
	{
		amplifier = value;
		return this;
	}
	
	/**
	 * If the target already has a stronger protection tier, the talisman falls back to protecting
	 * the user.
	 */
	public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand)
	{
		if(ApplyEffect(stack, playerIn, target))
    	{
			return true;
    	}
		else if( ApplyEffect(stack, playerIn, playerIn))
    	{
			return true;
    	}
		return false;
	}
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	return new ActionResult<ItemStack>(ApplyEffect(playerIn.func_184586_b(handIn),playerIn, playerIn)? ActionResultType.SUCCESS : ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }
    
	/**
	 * Returns true only when the effect was applied and the stack was charged for it.
	 */
	protected boolean ApplyEffect(ItemStack in, PlayerEntity playerIn, LivingEntity target)
	{
		boolean remoteWorld = target.field_70170_p.field_72995_K;
		boolean applyProtection = false;
		boolean higherTierProtection = false;
		// Compares each existing protection effect's func_76458_c value with this talisman's
		// amplifier.
		for(EffectInstance effect : target.func_70651_bq())
		{
			if(effect.func_188419_a() == EffectList.TALISMAN_PROTECTION)
			{
				if(effect.func_76458_c() > amplifier)
					higherTierProtection = true;
				else if (effect.func_76458_c() == amplifier && effect.func_76459_b() < duration)
					applyProtection = true;
				else if(effect.func_76458_c() < amplifier)
					applyProtection = true;
			}
		}
				
		// The condition reduces to !higherTierProtection, so an existing effect of equal tier is
		// replaced even if it lasts longer. For example, an existing tier 1 blocks a tier 0
		// talisman, while an existing tier 0 with 5000 ticks left does not block a tier 0,
		// 3000-tick talisman.
		if((applyProtection && !higherTierProtection) || (!applyProtection && !higherTierProtection))
		{
			// Only the server side adds the effect. The sound and the stack shrink run on both
			// sides, so both return the same result.
			if(!remoteWorld)
				target.func_195064_c(new EffectInstance(EffectList.TALISMAN_PROTECTION, duration, amplifier));
			target.field_70170_p.func_184133_a(null, target.func_180425_c(), SoundEvents.field_187767_eL, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.8F + 1.2F);
			if(!playerIn.field_71075_bZ.field_75098_d)
				in.func_190918_g(1);
			return true;
		}
		
		return false;
	}

	@Override
	public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
		
		// This uses the same slot-indexed UUID table as the other talismans, with a flat +3.
		map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(),
	    		new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Protection Talisman", 3d, AttributeModifier.Operation.ADDITION));
		
	}

	@Override
	public String getDescription(ItemStack stack) {
		return stack.func_200301_q().getString() + " (Armor +3)";
	}

	@Override
	public String getGUIDescription(ItemStack stack) {
		return "socketable.sleepymagic.talisman_protection_desc";
	}
}
