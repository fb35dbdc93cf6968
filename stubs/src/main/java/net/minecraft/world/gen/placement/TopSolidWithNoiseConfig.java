// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.placement.TopSolidWithNoiseConfig: its noise-to-count ratio.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.Heightmap;

public class TopSolidWithNoiseConfig implements IPlacementConfig {
    public final int noiseToCountRatio;

    /**
     * Only the ratio is kept in this stub, while Minecraft's config also stores the noise factor,
     * noise offset and heightmap.
     */
    public TopSolidWithNoiseConfig(int noiseToCountRatio, double noiseFactor, double noiseOffset, Heightmap.Type heightmap) {
        this.noiseToCountRatio = noiseToCountRatio;
    }
}
