// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.MultipleRandomFeature: places the first feature whose chance hits, else the default.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class MultipleRandomFeature extends Feature<MultipleRandomFeatureConfig> {
    public MultipleRandomFeature() { super(null, false); }

    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, MultipleRandomFeatureConfig config) {
        for (int i = 0; i < config.features.length; i++) {
            if (rand.nextFloat() < config.chances[i]) return place(config.features[i], config.configs[i], world, generator, rand, pos);
        }
        return place(config.defaultFeature, config.defaultConfig, world, generator, rand, pos);
    }

    @SuppressWarnings("unchecked")
    private static boolean place(Feature<?> feature, IFeatureConfig config, IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos) {
        return ((Feature<IFeatureConfig>) feature).func_212245_a(world, generator, rand, pos, config);
    }
}
