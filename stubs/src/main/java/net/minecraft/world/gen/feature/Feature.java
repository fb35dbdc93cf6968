// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.Feature: places something in a world; the vanilla features the mod names.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.Structure;

public abstract class Feature<FC extends IFeatureConfig> {
    public static final Feature<OreFeatureConfig> field_202290_aj = new OreFeature();
    public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new MultipleRandomFeature();
    public static final Feature<NoFeatureConfig> field_202339_q = new TreeFeature();
    public static final Feature<NoFeatureConfig> field_202342_t = new TreeFeature();
    public static final Feature<NoFeatureConfig> field_202302_B = new TreeFeature();
    public static final Feature<NoFeatureConfig> field_202309_I = new TreeFeature();
    public static final Feature<ProbabilityConfig> field_214482_aJ = new BambooFeature();
    public static final Structure<MineshaftConfig> field_202329_g = new MineshaftStructure();
    public static final Structure<NoFeatureConfig> field_202335_m = new Structure<>();
    public static final Feature<DecoratedFeatureConfig> DECORATED = new DecoratedFeature();

    /**
     * Both arguments are dropped. Vanilla keeps the factory to read configs from data and uses
     * doBlockNotify to pick its block-update flags.
     */
    public Feature(Function<Dynamic<?>, ? extends FC> configFactory, boolean doBlockNotify) {
    }

    public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config);
}
