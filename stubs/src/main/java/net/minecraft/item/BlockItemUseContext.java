// Stand-in for Minecraft 1.14.4 class net.minecraft.item.BlockItemUseContext: where a block item places its block.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos pos;

    public BlockItemUseContext(ItemUseContext ctx) {
        super(ctx.player, ctx.hand, ctx.ray);
        BlockPos clicked = ray.func_216350_a();
        pos = func_195991_k().func_180495_p(clicked).func_185904_a().func_76222_j() ? clicked : clicked.func_177972_a(ray.func_216354_b());
    }

    @Override
    public BlockPos func_195995_a() { return pos; }
}
