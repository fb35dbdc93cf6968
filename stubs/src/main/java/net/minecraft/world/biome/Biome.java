// Stand-in for Minecraft 1.14.4 class net.minecraft.world.biome.Biome: a biome's downfall, surface, features, structures and spawns.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Builder settings;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final Map<Structure<?>, IFeatureConfig> structures = new HashMap<>();
    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
    private final List<ConfiguredFeature<?>> flowers = new ArrayList<>();

    /**
     * Vanilla's constructor throws an IllegalStateException when any builder setting is missing.
     * This stub keeps whatever builder it is given.
     */
    protected Biome(Builder builder) { this.settings = builder; }

    public boolean func_76736_e() { return settings.downfall > 0.85F; }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?> feature) { getFeatures(stage).add(feature); }

    public List<ConfiguredFeature<?>> getFeatures(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    public <C extends IFeatureConfig> void func_201865_a(Structure<C> structure, C config) { structures.put(structure, config); }

    public boolean hasStructure(Structure<?> structure) { return structures.containsKey(structure); }

    public void func_201866_a(EntityClassification classification, SpawnListEntry entry) { getSpawns(classification).add(entry); }

    public List<SpawnListEntry> getSpawns(EntityClassification classification) {
        return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
    }

    /**
     * This list stays empty here, because func_203611_a never adds to it. Vanilla collects the
     * decorated flower features passed to that method.
     */
    public List<ConfiguredFeature<?>> func_201853_g() { return flowers; }

    public void buildSurface(Random random, IWorld world, int x, int z, int startHeight) {
        settings.surfaceBuilder.buildSurface(random, world, this, x, z, startHeight);
    }

    public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature<DecoratedFeatureConfig> func_222280_a(
            Feature<F> feature, F config, Placement<D> placement, D placementConfig) {
        return new ConfiguredFeature<>(Feature.DECORATED, new DecoratedFeatureConfig(feature, config, placement, placementConfig));
    }

    public enum Category { SAVANNA }

    public enum RainType { NONE, RAIN }

    public static class Builder {
        // Only the downfall and the surface are read back; the other settings are taken and dropped.
        private float downfall;
        private ConfiguredSurfaceBuilder<?> surfaceBuilder;

        public Builder func_205419_a(Category category) { return this; }
        public Builder func_205415_a(RainType precipitation) { return this; }
        public Builder func_205421_a(float depth) { return this; }
        public Builder func_205420_b(float scale) { return this; }
        public Builder func_205414_c(float temperature) { return this; }
        public Builder func_205417_d(float downfall) { this.downfall = downfall; return this; }
        public Builder func_205412_a(int waterColor) { return this; }
        public Builder func_205413_b(int waterFogColor) { return this; }
        public Builder func_205418_a(String parent) { return this; }

        public <C extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<C> builder, C config) {
            this.surfaceBuilder = new ConfiguredSurfaceBuilder<>(builder, config);
            return this;
        }
    }

    public static class SpawnListEntry {
        public final EntityType<?> entityType;
        public final int itemWeight;

        /**
         * Both group counts are dropped here, while vanilla keeps them as fields.
         */
        public SpawnListEntry(EntityType<?> entityType, int weight, int minGroupCount, int maxGroupCount) {
            this.entityType = entityType;
            this.itemWeight = weight;
        }
    }
}
