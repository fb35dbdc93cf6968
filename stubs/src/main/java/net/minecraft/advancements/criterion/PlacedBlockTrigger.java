// Stand-in for Minecraft 1.14.4 class net.minecraft.advancements.criterion.PlacedBlockTrigger: counts block placements.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger {
    public int count;

    /**
     * Counts calls only and grants no advancement progress.
     */
    public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack stack) { count++; }
}
