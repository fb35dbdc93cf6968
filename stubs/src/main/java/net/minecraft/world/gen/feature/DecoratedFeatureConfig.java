// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.DecoratedFeatureConfig: a configured feature with its placement.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class DecoratedFeatureConfig implements IFeatureConfig {
    public final ConfiguredFeature<?> feature;
    public final Placement<?> placement;
    public final IPlacementConfig placementConfig;

    public <F extends IFeatureConfig, D extends IPlacementConfig> DecoratedFeatureConfig(Feature<F> feature, F config, Placement<D> placement, D placementConfig) {
        this.feature = new ConfiguredFeature<>(feature, config);
        this.placement = placement;
        this.placementConfig = placementConfig;
    }
}
