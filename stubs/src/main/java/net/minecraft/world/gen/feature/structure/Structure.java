// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.structure.Structure: a structure feature (placement not modelled).
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
    public Structure() { super(null, false); }

    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, C config) {
        // Nothing is placed, where vanilla builds the structure pieces started nearby.
        return false;
    }
}
