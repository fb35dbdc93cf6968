// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.TreeFeature: a plain oak trunk with a leaf layer on dirt or grass.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class TreeFeature extends Feature<NoFeatureConfig> {
    public TreeFeature() { super(NoFeatureConfig::func_214639_a, false); }

    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        // Vanilla also checks room for the whole tree and sets the ground to dirt. Here only pos
        // is tested.
        if ((ground != Blocks.DIRT && ground != Blocks.field_150349_c) || !world.func_175623_d(pos)) return false;
        int height = 4 + rand.nextInt(3);
        for (int y = 0; y < height; y++) world.func_180501_a(pos.up(y), Blocks.OAK_LOG.func_176223_P(), 2);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) world.func_180501_a(pos.func_177982_a(x, height, z), Blocks.OAK_LEAVES.func_176223_P(), 2);
        }
        return true;
    }
}
