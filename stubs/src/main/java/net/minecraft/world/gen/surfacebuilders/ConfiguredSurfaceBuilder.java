// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder: a surface builder with its configuration.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;

public class ConfiguredSurfaceBuilder<C extends ISurfaceBuilderConfig> {
    public final SurfaceBuilder<C> builder;
    public final C config;

    public ConfiguredSurfaceBuilder(SurfaceBuilder<C> builder, C config) {
        this.builder = builder;
        this.config = config;
    }

    /**
     * Works on a world in this stub, while Minecraft's method fills a chunk using noise, default
     * blocks, sea level and seed.
     */
    public void buildSurface(Random random, IWorld world, Biome biome, int x, int z, int startHeight) {
        builder.buildSurface(random, world, biome, x, z, startHeight, config);
    }
}
