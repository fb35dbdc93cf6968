// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.DecoratedFeature: places the inner feature at each position of its placement.
package net.minecraft.world.gen.feature;

import java.util.Iterator;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
    public DecoratedFeature() { super(null, false); }

    @SuppressWarnings("unchecked")
    public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
        boolean placed = false;
        Placement<IPlacementConfig> placement = (Placement<IPlacementConfig>) config.placement;
        Iterator<BlockPos> at = placement.getPositions(world, generator, rand, config.placementConfig, pos).iterator();
        while (at.hasNext()) placed |= config.feature.func_222734_a(world, generator, rand, at.next());
        return placed;
    }
}
