/*
 * Provides a biome surface builder that places nothing itself: each column call is handed on
 * unchanged, with its random source, world, biome, x, z, start height and config, to the shared
 * builder held in SurfaceBuilder.field_215396_G.
 */
package moe.tallazo.sleepymagic.common.worldgen.surfacebuilder;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

/**
 * The WildLands surface: the config's top block, then its under block, laid by the default
 * surface builder.
 */
public class WildLandsSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {

    public WildLandsSurfaceBuilder(Function<Dynamic<?>, ? extends SurfaceBuilderConfig> configFactory) {
        super(configFactory);
    }

    @Override
    public void buildSurface(Random random, IWorld world, Biome biome, int x, int z, int startHeight, SurfaceBuilderConfig config) {
        // Because of this forwarding, this builder's output for a config always matches that
        // shared builder's output for the same config.
        SurfaceBuilder.field_215396_G.buildSurface(random, world, biome, x, z, startHeight, config);
    }
}
