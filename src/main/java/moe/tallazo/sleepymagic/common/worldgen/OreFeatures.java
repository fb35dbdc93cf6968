/*
 * Registers five ore features, all at the UNDERGROUND_ORES stage, in every biome present in
 * ForgeRegistries.BIOMES when init runs, each wrapped in a DimensionOnlyFeature bound to
 * DimensionType.field_223227_a_. CreateFeature builds one ore feature from a block and a bonus
 * flag, and init decides that flag per biome. Biomes registered after init runs receive none of
 * these features.
 */
package moe.tallazo.sleepymagic.common.worldgen;

import moe.tallazo.sleepymagic.referenceholders.BlockList;

import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistries;

public class OreFeatures {

    /**
     * The bonus flag raises both numbers: with false each deposit has 3 blocks and the count is
     * 15, and with true the deposit has 7 blocks and the count is 30.
     */
    private static ConfiguredFeature<?> CreateFeature(DimensionType d, Block b, boolean bonusChanceActive){
        return Biome.func_222280_a(Feature.field_202290_aj, // Ore generation feature
                new OreFeatureConfig(
                        OreFeatureConfig.FillerBlockType.NATURAL_STONE, // Filler block type, typically stone or netherrack
                        b.func_176223_P(), // Ore block state
                        3 + (bonusChanceActive ? 4 : 0)), // Size of ore deposit, the amount of blocks to place
                Placement.field_215028_n, // The placement type
                new CountRangeConfig(15 + (bonusChanceActive ? 15 : 0), 1, 0, 129)); // Feature count, bottom offset, top offset and maximum height
    }


    public static void init(){
        for (Biome biome : ForgeRegistries.BIOMES) {
            // Earth and metal ores never get the bonus.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new DimensionOnlyFeature<>(CreateFeature(DimensionType.field_223227_a_, BlockList.essence_earth_ore, false), DimensionType.field_223227_a_));
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new DimensionOnlyFeature<>(CreateFeature(DimensionType.field_223227_a_, BlockList.essence_metal_ore, false), DimensionType.field_223227_a_));
            // Water and fire ores take opposite flags from biome.func_76736_e(), so in each biome
            // exactly one of the two gets the bonus.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new DimensionOnlyFeature<>(CreateFeature(DimensionType.field_223227_a_, BlockList.essence_water_ore, biome.func_76736_e()), DimensionType.field_223227_a_));
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new DimensionOnlyFeature<>(CreateFeature(DimensionType.field_223227_a_, BlockList.essence_fire_ore, !biome.func_76736_e()), DimensionType.field_223227_a_));
            // Wood ore gets the bonus whenever the collection returned by func_201853_g is
            // non-empty.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new DimensionOnlyFeature<>(CreateFeature(DimensionType.field_223227_a_, BlockList.essence_wood_ore, biome.func_201853_g().size() > 0), DimensionType.field_223227_a_));
        }
    }

}
