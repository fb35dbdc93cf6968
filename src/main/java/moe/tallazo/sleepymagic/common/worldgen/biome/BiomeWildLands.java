/*
 * Defines a SAVANNA-category biome by passing a filled Biome.Builder to the parent constructor and
 * then adding to the new instance two structure entries, the wild lands spires, a run of
 * DefaultBiomeFeatures helpers, two more vegetal features and weighted creature, ambient and
 * monster spawns.
 */
package moe.tallazo.sleepymagic.common.worldgen.biome;

import moe.tallazo.sleepymagic.common.worldgen.biome.feature.FeatureWildLandsSpires;
import moe.tallazo.sleepymagic.common.worldgen.biome.feature.config.WildLandSpiresConfig;
import moe.tallazo.sleepymagic.referenceholders.BiomeList;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidWithNoiseConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

public class BiomeWildLands extends Biome {

    public BiomeWildLands(){
        // BiomeWildLands reads BiomeList.WildLandsSuface when this constructor runs, so that field
        // must already hold its value before the biome is created. The same integer 11983359 goes
        // to both func_205412_a and func_205413_b.
        super(new Biome.Builder()
                .func_205419_a(Biome.Category.SAVANNA)
                .func_205420_b(0.7f)
                .func_205417_d(0.6f)
                .func_205415_a(RainType.RAIN)
                .func_205421_a(0.35f)
                .func_205414_c(0.45f)
                .func_205412_a(11983359)
                .func_205413_b(11983359)
                .func_222351_a(BiomeList.WildLandsSuface, SurfaceBuilder.field_215390_A)
        );
        // The MineshaftConfig gives the NORMAL mineshaft variant a 0.002 chance.
        func_201865_a(Feature.field_202329_g, new MineshaftConfig(0.002D, MineshaftStructure.Type.NORMAL));
        func_201865_a(Feature.field_202335_m, IFeatureConfig.field_202429_e);
        // Features in one stage run in the order they are added, so the spires, built with the
        // default WildLandSpiresConfig and FrequencyConfig(4), come before every
        // VEGETAL_DECORATION entry added by the later calls.
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(new FeatureWildLandsSpires(NoFeatureConfig::func_214639_a, true, new WildLandSpiresConfig()), IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(4)));
        DefaultBiomeFeatures.func_222300_a(this);
        DefaultBiomeFeatures.func_222292_ad(this);
        DefaultBiomeFeatures.func_222295_c(this);
        DefaultBiomeFeatures.func_222301_e(this);
        DefaultBiomeFeatures.func_222335_f(this);
        DefaultBiomeFeatures.func_222326_g(this);
        DefaultBiomeFeatures.func_222288_h(this);
        DefaultBiomeFeatures.func_222282_l(this);
        DefaultBiomeFeatures.func_222342_U(this);
        DefaultBiomeFeatures.func_222348_W(this);
        DefaultBiomeFeatures.func_222334_S(this);
        DefaultBiomeFeatures.func_222315_Z(this);
        DefaultBiomeFeatures.func_222337_am(this);
        DefaultBiomeFeatures.func_222281_af(this);
        DefaultBiomeFeatures.func_222297_ap(this);
        // ProbabilityConfig(0.0005F) makes this feature very rare. Its candidate positions come
        // from noise-based placement on the WORLD_SURFACE_WG heightmap with the values 10, 80 and
        // 0.3.
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214482_aJ, new ProbabilityConfig(0.0005F), Placement.field_215038_x, new TopSolidWithNoiseConfig(10, 80D, 0.3D, Heightmap.Type.WORLD_SURFACE_WG)));
        // Each listed feature is tried in order with its chance, and the first success is placed;
        // otherwise the biome falls back to field_202309_I. The fallback therefore wins about
        // 0.995 × 0.985 × 0.93 ≈ 91% of the time. AtSurfaceWithExtraConfig(30, 0.1F, 1) gives 30
        // attempts per chunk, or 31 with a 10% chance.
        this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202292_al, new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202339_q, Feature.field_202342_t, Feature.field_202302_B}, new IFeatureConfig[]{IFeatureConfig.field_202429_e, IFeatureConfig.field_202429_e, IFeatureConfig.field_202429_e}, new float[]{0.005F, 0.015F, 0.07F}, Feature.field_202309_I, IFeatureConfig.field_202429_e), Placement.field_215027_m, new AtSurfaceWithExtraConfig(30, 0.1F, 1)));
        DefaultBiomeFeatures.func_222310_y(this);
        // Each SpawnListEntry holds a weight and a minimum and maximum group size. These two
        // creature entries share weight 4, so each is picked half the time between them.
        this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200736_ab, 4, 2, 3));
        this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_220356_B, 4, 4, 4));
        this.func_201866_a(EntityClassification.AMBIENT, new Biome.SpawnListEntry(EntityType.field_200791_e, 10, 8, 8));
        // The eight monster weights sum to 435, so each of the four entries at 100 takes about
        // 23%, and field_200727_aF at weight 1 takes about 0.2%.
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200748_an, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200741_ag, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200797_k, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200743_ai, 100, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200803_q, 10, 1, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200759_ay, 5, 1, 1));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200725_aD, 19, 4, 4));
        this.func_201866_a(EntityClassification.MONSTER, new Biome.SpawnListEntry(EntityType.field_200727_aF, 1, 1, 1));
    }
}
