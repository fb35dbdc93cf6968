// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig: top and under blocks.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.datafixers.Dynamic;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
    private final BlockState top;
    private final BlockState under;

    /**
     * The underwater block is dropped in this stub, unlike Minecraft's config, which keeps it.
     */
    public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
        this.top = top;
        this.under = under;
    }

    public BlockState getTop() { return top; }
    public BlockState getUnder() { return under; }

    public static SurfaceBuilderConfig func_215455_a(Dynamic<?> dynamic) {
        return new SurfaceBuilderConfig(Blocks.field_150349_c.func_176223_P(), Blocks.DIRT.func_176223_P(), Blocks.GRAVEL.func_176223_P());
    }
}
