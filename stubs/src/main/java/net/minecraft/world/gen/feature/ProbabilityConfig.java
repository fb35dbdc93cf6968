// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.ProbabilityConfig: a chance.
package net.minecraft.world.gen.feature;

public class ProbabilityConfig implements IFeatureConfig {
    public final float probability;

    public ProbabilityConfig(float probability) { this.probability = probability; }
}
