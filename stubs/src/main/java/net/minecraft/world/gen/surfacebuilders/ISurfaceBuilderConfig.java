// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig: top and under blocks of a surface.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
    BlockState getTop();

    BlockState getUnder();
}
