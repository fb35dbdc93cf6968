/*
 * Builds a SAVANNA-category biome with RainType.NONE, following the same constructor pattern as
 * BiomeWildLands: builder settings, the same two structure entries, a spires feature, a shorter
 * run of DefaultBiomeFeatures helpers and weighted spawns, here monster entries only.
 */
package moe.tallazo.sleepymagic.common.worldgen.biome;

import moe.tallazo.sleepymagic.common.worldgen.biome.feature.FeatureWildLandsSpires;
import moe.tallazo.sleepymagic.common.worldgen.biome.feature.config.WildLandSpiresConfig;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class BiomeWildLandsDevestated extends Biome {

    public BiomeWildLandsDevestated(){
        // Unlike BiomeWildLands, it passes the string "wildlands" to func_205418_a and takes both
        // surface builder arguments from SurfaceBuilder fields.
        super( new Biome.Builder()
                .func_205418_a("wildlands")
                .func_205419_a(Biome.Category.SAVANNA)
                .func_205420_b(0.1f)
                .func_205417_d(0.1f)
                .func_205415_a(RainType.NONE)
                .func_205421_a(0.1F)
                .func_205414_c(0.7F)
                .func_205412_a(11983359)
                .func_205413_b(11983359)
                .func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215427_x)
        );
        func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.002D, MineshaftStructure.Type.NORMAL));
        func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
        // The spires here use a WildLandSpiresConfig tuned by set(6,24,5,3) and
        // Placement.field_215015_a with FrequencyConfig(1). BiomeWildLands keeps the default
        // config at frequency 4.
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(new FeatureWildLandsSpires(NoFeatureConfig::func_214639_a, true, new WildLandSpiresConfig().set(6,24,5,3)), IFeatureConfig.field_202429_e, Placement.field_215015_a, new FrequencyConfig(1)));
        // These eight helpers are a subset of those BiomeWildLands calls, kept in the same
        // relative order.
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222301_e(this);
        DefaultBiomeFeatures.func_222335_f(this);
        DefaultBiomeFeatures.func_222326_g(this);
        DefaultBiomeFeatures.func_222288_h(this);
        DefaultBiomeFeatures.func_222282_l(this);
        DefaultBiomeFeatures.func_222348_W(this);
        DefaultBiomeFeatures.func_222334_S(this);
        // Monster weights here sum to 517. field_200725_aD rises to 26 and field_200763_C adds 80,
        // so each of the four weight-100 entries drops to about 19%.
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200748_an, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200743_ai, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 1, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 26, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200727_aF, 1, 1, 1));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200763_C, 80, 4, 4));
    }

}
