// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.surfacebuilders.DefaultSurfaceBuilder: top block on the first solid block of the column, three under blocks below.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;

public class DefaultSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {
    public DefaultSurfaceBuilder(Function<Dynamic<?>, ? extends SurfaceBuilderConfig> factory) { super(factory); }

    /**
     * Depth is fixed at three under blocks here and random and biome are ignored, while Minecraft
     * varies the depth with noise.
     */
    public void buildSurface(Random random, IWorld world, Biome biome, int x, int z, int startHeight, SurfaceBuilderConfig config) {
        for (int y = startHeight; y >= 0; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            if (world.func_175623_d(pos)) continue;
            world.func_180501_a(pos, config.getTop(), 2);
            for (int i = 1; i <= 3; i++) world.func_180501_a(pos.func_177979_c(i), config.getUnder(), 2);
            return;
        }
    }
}
