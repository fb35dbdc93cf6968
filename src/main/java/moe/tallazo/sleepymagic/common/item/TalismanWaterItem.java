/*
 * Spends a use through lowerDurabilityOrShrink each time it acts. All three interaction methods
 * first check func_70027_ad on a living entity and call func_70066_B on it when it holds.
 * Otherwise func_77659_a traces to a block and either raises a Blocks.field_150383_bp cauldron's
 * level to 3 or hands off to tryPlaceContainedLiquid, which puts Fluids.field_204546_a at or
 * beside the hit block. As a socketable it adds an additive 0.15 modifier to
 * SharedMonsterAttributes.field_188790_f, keyed by a per-slot UUID, and supplies its description
 * strings.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class TalismanWaterItem extends TalismanBaseItem {

    public TalismanWaterItem(TalismanProperties properties) {
        super(properties);
    }

    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        // The target is checked before the player, so when both report func_70027_ad only the
        // target is handled, and only one use is spent. False means nothing was done and no use
        // was spent.
        if(target.func_70027_ad()) {
            target.func_70066_B();
            lowerDurabilityOrShrink(stack, playerIn);
            return true;
        }
        else if(playerIn.func_70027_ad()) {
            playerIn.func_70066_B();
            lowerDurabilityOrShrink(stack, playerIn);
            return true;
        }
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The player's own check comes first and returns SUCCESS without any ray trace, so no
        // block is touched on that use.
        if (playerIn.func_70027_ad()) {
            playerIn.func_70066_B();
            lowerDurabilityOrShrink(itemstack, playerIn);
            return new ActionResult(ActionResultType.SUCCESS, itemstack);
        }

        // With FluidMode.NONE the trace does not stop on fluid blocks, so it reaches the block
        // behind them.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
        // Forge returns null when no handler supplies a result; any non-null result is returned as
        // is and skips all the logic below.
        ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(playerIn, worldIn, itemstack, raytraceresult);
        if (ret != null) {
            return ret;
        }
        else {
            // A miss and a non-block hit such as an entity both give PASS with no use spent.
            if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
                return new ActionResult(ActionResultType.PASS, itemstack);
            }
            else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
                return new ActionResult(ActionResultType.PASS, itemstack);
            }
            else {
                BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult) raytraceresult;
                BlockPos blockpos = blockraytraceresult.func_216350_a();
                // Both checks on blockpos must pass, or the use fails with nothing changed and no
                // use spent.
                if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, blockraytraceresult.func_216354_b(), itemstack)) {
                    if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150383_bp) {
                        BlockState blockstate = worldIn.func_180495_p(blockpos);
                        // Below 3 the property is raised straight to 3 for one use. At 3 the use
                        // fails unless the player is sneaking, in which case execution falls
                        // through to place water next to the block.
                        if (blockstate.func_177229_b(CauldronBlock.field_176591_a) < 3) {
                            ((CauldronBlock) worldIn.func_180495_p(blockpos).func_177230_c()).func_176590_a(worldIn, blockpos, blockstate, 3);
                            worldIn.func_184133_a(null, blockpos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                            lowerDurabilityOrShrink(itemstack, playerIn);
                            return new ActionResult(ActionResultType.SUCCESS, itemstack);
                        }
                        else if(!playerIn.func_70093_af()) {
                            return new ActionResult(ActionResultType.FAIL, itemstack);
                        }
                    }

                    // An ILiquidContainer receives the fluid in its own position; any other block
                    // gets it at the position func_177972_a derives from blockpos and the hit
                    // face.
                    BlockPos placePos = worldIn.func_180495_p(blockpos).func_177230_c() instanceof ILiquidContainer ? blockpos : blockraytraceresult.func_216350_a().func_177972_a(blockraytraceresult.func_216354_b());
                    if (this.tryPlaceContainedLiquid(playerIn, worldIn, placePos, blockraytraceresult)) {
                        if (playerIn instanceof ServerPlayerEntity) {
                            // The criteria trigger takes a ServerPlayerEntity, so it is fired only
                            // for that type of player.
                            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) playerIn, placePos, itemstack);
                        }

                        // The stat is recorded for this item before the use is spent, and only
                        // when placement succeeded.
                        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                        lowerDurabilityOrShrink(itemstack, playerIn);
                        return new ActionResult(ActionResultType.SUCCESS, itemstack);
                    }
                    else {
                        return new ActionResult(ActionResultType.FAIL, itemstack);
                    }
                }
                else {
                    return new ActionResult(ActionResultType.FAIL, itemstack);
                }
            }
        }
    }

    /**
     * Handles only the func_70027_ad case for the context's player; every other block click gives
     * PASS and changes nothing.
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        if(context.func_195999_j().func_70027_ad()) {
            context.func_195999_j().func_70066_B();
            lowerDurabilityOrShrink(context.func_195996_i(), context.func_195999_j());
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    /**
     * A position is accepted when func_175623_d holds, its material is not solid or is
     * replaceable, or it is an ILiquidContainer whose func_204510_a accepts the fluid. Once
     * accepted, the method returns true in all three branches, even when the container's
     * func_204509_a refuses the fluid.
     */
    public boolean tryPlaceContainedLiquid(@Nullable PlayerEntity player, World worldIn, BlockPos posIn, @Nullable BlockRayTraceResult hitResult) {
        BlockState blockstate = worldIn.func_180495_p(posIn);
        Material material = blockstate.func_185904_a();
        boolean notSolid = !material.func_76220_a();
        boolean replaceable = material.func_76222_j();
        if (worldIn.func_175623_d(posIn) || notSolid || replaceable || blockstate.func_177230_c() instanceof ILiquidContainer && ((ILiquidContainer)blockstate.func_177230_c()).func_204510_a(worldIn, posIn, blockstate, Fluids.field_204546_a)) {
            // When field_73011_w.func_177500_n() holds, only a sound and particles are produced
            // and no fluid is placed, yet the method still returns true and the caller spends a
            // use.
            if (worldIn.field_73011_w.func_177500_n()) {
                // Pitch is 2.6 plus the difference of two floats in [0,1) times 0.8, so it falls
                // between 1.8 and 3.4.
                worldIn.func_184133_a(player, posIn, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.5F, 2.6F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.8F);

                // Eight particles, each at a random point inside the unit cube at posIn.
                for(int l = 0; l < 8; ++l) {
                    worldIn.func_195594_a(ParticleTypes.field_197594_E, posIn.func_177958_n() + Math.random(), posIn.func_177956_o() + Math.random(), posIn.func_177952_p() + Math.random(), 0.0D, 0.0D, 0.0D);
                }
            } else if (blockstate.func_177230_c() instanceof ILiquidContainer) {
                if (((ILiquidContainer)blockstate.func_177230_c()).func_204509_a(worldIn, posIn, blockstate, Fluids.field_204546_a.func_207204_a(false))) {
                    worldIn.func_184133_a(player, posIn, SoundEvents.field_193779_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }
            } else {
                // The block is destroyed only when field_72995_K is false, and only for non-liquid
                // materials that are not solid or are replaceable.
                if (!worldIn.field_72995_K && (notSolid || replaceable) && !material.func_76224_d()) {
                    // The true flag passed to func_175655_b goes with destroying the existing
                    // block before the fluid's default state is written over it.
                    worldIn.func_175655_b(posIn, true);
                }

                worldIn.func_184133_a(player, posIn, SoundEvents.field_193779_I, SoundCategory.BLOCKS, 1.0F, 1.0F);
                worldIn.func_180501_a(posIn, Fluids.field_204546_a.func_207188_f().func_206883_i(), 11);
            }

            return true;
        } else {
            // The retry position is built from the hit block and hit face exactly as func_77659_a
            // builds it for a block that is not an ILiquidContainer. For such a block it tests
            // that same position again. Passing null as hitResult stops the recursion after one
            // retry.
            return hitResult == null ? false : this.tryPlaceContainedLiquid(player, worldIn, hitResult.func_216350_a().func_177972_a(hitResult.func_216354_b()), null);
        }
    }

    @Override
    public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
        // Every slot index selects its own UUID from the ModData.GetArmourUUID array, and
        // TalismanWoodItem picks from the same array with the same index.
        map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Water Talisman", 0.15, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public String getDescription(ItemStack stack) {
        // The item's display name followed by a fixed suffix that states the bonus.
        return stack.func_200301_q().getString() +" (Attack Speed +0.15)";
    }

    @Override
    public String getGUIDescription(ItemStack stack) {
        return "socketable.sleepymagic.talisman_water_desc";
    }
}
