/*
 * Gives a player the TALISMAN_FLIGHT effect for `length` ticks (300 by default), and when socketed
 * adds a 0.01 modifier to one shared attribute. Both use paths, on a target entity or on the user
 * alone, go through ApplyEffect. ApplyEffect refuses to replace a flight effect that will outlast
 * the new one, plays a sound, and takes one item from the stack unless the user's field_75098_d
 * ability flag is set.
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

public class TalismanFlight extends TalismanBaseItem{
	int length = 300;

	public TalismanFlight(TalismanProperties properties) {
		super(properties);
	}
	
	/**
	 * Returns this, so it can be chained straight after the constructor when the item is set up.
	 */
	public TalismanFlight setLength(int len)
	{
		length = len;
		return this;
	}

    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand)
    {
    	// Only players can receive the effect, so any other kind of target makes the user the
    	// receiver instead.
    	if(target instanceof PlayerEntity)
    	{
    		return ApplyEffect(stack, playerIn, (PlayerEntity) target, length);
    	}
    	else
    	{
    		return ApplyEffect(stack, playerIn, playerIn, length);
    	}
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	return new ActionResult<ItemStack>(ApplyEffect(playerIn.func_184586_b(handIn), playerIn, playerIn, length)? ActionResultType.SUCCESS : ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }

	/**
	 * Returns true only when the effect was applied and the stack was charged for it; false means
	 * nothing changed.
	 */
	protected boolean ApplyEffect(ItemStack in, PlayerEntity playerIn,PlayerEntity target, int length)
	{
		boolean remoteWorld = target.field_70170_p.field_72995_K;
		boolean applyFlight = true;
		// Blocks reapplication only while an existing flight effect has more than `length` ticks
		// left: with length 300, an effect at 400 blocks it, and one at exactly 300 does not.
		for(EffectInstance effect : target.func_70651_bq())
		{
			if(effect.func_188419_a() == EffectList.TALISMAN_FLIGHT)
			{
				if(effect.func_76459_b() > length)
					applyFlight = false;
			}
		}
				
		if(applyFlight)
		{
			// Only the server side adds the effect, but the sound and the stack shrink run on both
			// sides so that both return the same result.
			if(!remoteWorld)
				target.func_195064_c(new EffectInstance(EffectList.TALISMAN_FLIGHT, length, 0));
			target.field_70170_p.func_184133_a(null, target.func_180425_c(), SoundEvents.field_192796_et, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.8F + 1.2F);
			if(!playerIn.field_71075_bZ.field_75098_d)
				in.func_190918_g(1);
			return true;
		}
		
		return false;
	}

	@Override
	public void getAttributeModifiers(ItemStack socketed,	ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
		
		// The UUID array is indexed by the slot's func_188454_b value, so each equipment slot gets
		// its own modifier ID.
		map.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
	    		new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Flight Talisman", .01, AttributeModifier.Operation.ADDITION));
		
	}

	@Override
	public String getDescription(ItemStack stack) {
		return stack.func_200301_q().getString() + " (Speed +0.01)";
	}

	@Override
	public String getGUIDescription(ItemStack stack) {
		return "socketable.sleepymagic.talisman_flight_desc";
	}
}
