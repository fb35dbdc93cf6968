/*
 * Restricts an existing ConfiguredFeature to one DimensionType: func_222734_a calls the parent
 * only when the value reached through func_201675_m and func_186058_p equals the dimension fixed
 * at construction, and otherwise returns false.
 */
package moe.tallazo.sleepymagic.common.worldgen;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class DimensionOnlyFeature<F extends IFeatureConfig> extends ConfiguredFeature<F> {

    private final DimensionType dimension;

    public DimensionOnlyFeature(ConfiguredFeature<F> decoratedFeature, @Nonnull DimensionType dimension) {
        // The parent is rebuilt from the two fields of the given feature, so this wrapper runs
        // that feature's content rather than holding the passed instance.
        super(decoratedFeature.field_222737_a, decoratedFeature.field_222738_b);
        this.dimension = dimension;
    }

    @Override
    public boolean func_222734_a(@Nonnull IWorld world, @Nonnull ChunkGenerator<? extends GenerationSettings> generator, @Nonnull Random rand, @Nonnull BlockPos pos){
        if(world.func_201675_m().func_186058_p().equals(this.dimension)) return super.func_222734_a(world, generator, rand, pos);
        return false;
    }

}
