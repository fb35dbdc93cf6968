/*
 * Holds biome references, which have no initializer here and so stay null until assigned, and a
 * surface builder created when the class loads.
 */
package moe.tallazo.sleepymagic.lists;

import moe.tallazo.sleepymagic.common.worldgen.surfacebuilder.WildLandsSurfaceBuilder;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class BiomeList
{
    public static Biome WildLands;
    public static Biome WildLands_Devestated;
    public static WildLandsSurfaceBuilder WildLandsSuface = new WildLandsSurfaceBuilder(SurfaceBuilderConfig::func_215455_a);

}
