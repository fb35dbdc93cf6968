// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.structure.MineshaftConfig: mineshaft chance.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class MineshaftConfig implements IFeatureConfig {
    public final double probability;

    /**
     * The type is dropped, unlike vanilla.
     */
    public MineshaftConfig(double probability, MineshaftStructure.Type type) {
        this.probability = probability;
    }
}
