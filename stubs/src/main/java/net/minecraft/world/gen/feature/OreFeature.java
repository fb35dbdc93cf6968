// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.OreFeature: a small random vein in matching filler blocks.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature() { super(null, false); }

    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
        boolean placed = false;
        for (int i = 0; i < config.size; i++) {
            // Vanilla shapes a stretched vein. Here each try hits a random cell within one block
            // of pos.
            BlockPos at = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
            if (config.target.getTargetBlockPredicate().test(world.func_180495_p(at))) placed |= world.func_180501_a(at, config.state, 2);
        }
        return placed;
    }
}
