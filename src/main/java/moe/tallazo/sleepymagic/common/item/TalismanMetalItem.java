/*
 * Acts as a weapon or as a repair tool, and when socketed adds 1 to the attribute that
 * getDescription labels armour toughness. Used on an entity, it first tries a light attack with
 * knockback, and falls back to repairing that entity's items when the attack conditions fail. Used
 * in the air or on a block, it repairs the user's own inventory. All repairs go through Repair,
 * and both a hit and a repair that did something call lowerDurabilityOrShrink on the talisman.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class TalismanMetalItem extends TalismanBaseItem {

	public TalismanMetalItem(TalismanProperties properties) {
		super(properties);
	}
	
	/**
	 * The amount of damage taken off each damaged stack in one use.
	 */
	int repairPower = 3;

	public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand)
	{
		boolean remoteWorld = playerIn.field_70170_p.field_72995_K;
		// The attack is tried only while playerIn.func_70093_af() is false, and only if the Forge
		// attack hook does not cancel it; otherwise control falls through to repairing.
		if(!playerIn.func_70093_af() && ForgeHooks.onPlayerAttackTarget(playerIn, target))
		{
			if (playerIn.func_213336_c(target))
			{
				// A target that fails either check is not hit. The method then goes on to repair
				// the target's items instead.
				if (target.func_70089_S() && target.field_70737_aN <= 0)
				{
					target.field_70170_p.func_184133_a(null, target.func_180425_c(), SoundEvents.field_187766_dk, SoundCategory.BLOCKS, 1.25F, (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F + 2.0F);
					// The damage (2) and the knockback are applied only on the server. The sound
					// and the durability loss run on both sides.
					if(!remoteWorld)
					{
						target.func_70097_a(DamageSource.func_76365_a(playerIn), 2);
						
						// Each knockback component is the player-to-target offset on that axis,
						// clamped to [-10, 10] and divided by 10, so it stays within [-1, 1]. For
						// example, a player 25 blocks further along x gives 1.0, and 3 blocks
						// gives 0.3.
						target.func_70653_a(playerIn, 0.5f, Math.min(Math.max(playerIn.field_70165_t - target.field_70165_t, -10d), 10d) / 10d, Math.min(Math.max(playerIn.field_70161_v- target.field_70161_v, -10d), 10d) / 10d);
					}
					
					lowerDurabilityOrShrink(stack, playerIn);
					return true;
				}
			}
		}
		
		boolean anyEquipNeedsRepaired = false;
		// A player target has its main inventory and the two other inventory lists checked. Any
		// other entity has only its two equipment iterables checked.
		if(target instanceof PlayerEntity)
		{
			anyEquipNeedsRepaired = Repair(stack, playerIn, Iterables.concat( ((PlayerEntity)target).field_71071_by.field_70462_a, ((PlayerEntity)target).field_71071_by.field_184439_c, ((PlayerEntity)target).field_71071_by.field_70460_b) ,playerIn.field_70170_p , playerIn.func_180425_c());
		}
		else
		{
			anyEquipNeedsRepaired =Repair(stack, playerIn, Iterables.concat( target.func_184193_aE(), target.func_184214_aD()) ,playerIn.field_70170_p , playerIn.func_180425_c());
		}
		return anyEquipNeedsRepaired;
	}

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
    	return new ActionResult<ItemStack>(Repair(playerIn.func_184586_b(handIn), playerIn, Iterables.concat( playerIn.field_71071_by.field_70462_a, playerIn.field_71071_by.field_184439_c, playerIn.field_71071_by.field_70460_b) ,playerIn.field_70170_p , playerIn.func_180425_c()) ? ActionResultType.SUCCESS : ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }
    
    public ActionResultType func_195939_a(ItemUseContext context)
    {
    	// Uses the player and world from the context, and always repairs that player's own
    	// inventory, whatever block was clicked.
    	return Repair(context.func_195996_i(), context.func_195999_j(), Iterables.concat( context.func_195999_j().field_71071_by.field_70462_a, context.func_195999_j().field_71071_by.field_184439_c, context.func_195999_j().field_71071_by.field_70460_b) , context.func_195991_k(), context.func_195999_j().func_180425_c()) ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }
    
    /**
     * Returns true if any stack other than `item` itself is damaged. The talisman loses durability
     * once per call, however many stacks are repaired.
     */
    boolean Repair(ItemStack item, PlayerEntity playerIn, Iterable<ItemStack> stacks, World world, BlockPos SoundLoc)
    {
    	boolean anyEquipNeedsRepaired = false;
		
		for(ItemStack equip: stacks)
		{
			// The loop does not stop at the first match, so every damaged stack but the talisman
			// itself is repaired in one use. The flag is also set on the client, even though the
			// repair itself is skipped there, so both sides return the same result.
			if(equip != item && equip.func_77951_h())
			{
				anyEquipNeedsRepaired = true;
				if(!world.field_72995_K)
				{
					// Takes repairPower off the damage, stopping at zero: a damage of 10 becomes
					// 7, and a damage of 2 becomes 0.
					equip.func_196085_b(Math.max(equip.func_77952_i() - repairPower, 0));
				}
			}
		}
		
		if(anyEquipNeedsRepaired)
		{
			world.func_184133_a(null, SoundLoc, SoundEvents.field_187698_i, SoundCategory.BLOCKS, .25f, (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2F + 1.0F);
			// The sound plays at SoundLoc, the user's position, even when the repaired items
			// belong to a different entity.
			lowerDurabilityOrShrink(item, playerIn);
		}
		
		return anyEquipNeedsRepaired;
    }

	@Override
	public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
		
		map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(),
	    		new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Metal Talisman", 1, AttributeModifier.Operation.ADDITION));
		
	}

	@Override
	public String getDescription(ItemStack stack) {
		return stack.func_200301_q().getString() + " (Armor Toughness +1)";
	}

	@Override
	public String getGUIDescription(ItemStack stack) {
		return "socketable.sleepymagic.talisman_metal_desc";
	}
}
