// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.surfacebuilders.SurfaceBuilder: fills a biome column's surface; the vanilla builder and configs the mod names.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.block.Blocks;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;

public abstract class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
    public static final SurfaceBuilderConfig field_215390_A = new SurfaceBuilderConfig(Blocks.field_150349_c.func_176223_P(), Blocks.DIRT.func_176223_P(), Blocks.SAND.func_176223_P());
    public static final SurfaceBuilderConfig field_215427_x = new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.GRAVEL.func_176223_P());
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new DefaultSurfaceBuilder(SurfaceBuilderConfig::func_215455_a);

    /**
     * The factory is dropped in this stub, while Minecraft's builder keeps it to read configs from
     * Dynamic data.
     */
    protected SurfaceBuilder(Function<Dynamic<?>, ? extends C> factory) {
    }

    public abstract void buildSurface(Random random, IWorld world, Biome biome, int x, int z, int startHeight, C config);
}
