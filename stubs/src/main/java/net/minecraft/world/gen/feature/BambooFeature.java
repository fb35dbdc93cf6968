// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.BambooFeature: a bamboo block on dirt or grass with the configured chance.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class BambooFeature extends Feature<ProbabilityConfig> {
    public BambooFeature() { super(null, false); }

    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ProbabilityConfig config) {
        Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        // Vanilla grows a bamboo column and spends the chance on a podzol patch. Here the chance
        // gates a single block.
        if ((ground != Blocks.DIRT && ground != Blocks.field_150349_c) || !world.func_175623_d(pos) || rand.nextFloat() >= config.probability) return false;
        return world.func_180501_a(pos, Blocks.field_222405_kQ.func_176223_P(), 2);
    }
}
