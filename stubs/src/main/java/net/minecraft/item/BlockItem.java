// Stand-in for Minecraft 1.14.4 class net.minecraft.item.BlockItem: item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockItemUseContext ctx = new BlockItemUseContext(context);
        BlockPos pos = ctx.func_195995_a();
        World world = ctx.func_195991_k();
        if (!world.func_180495_p(pos).func_185904_a().func_76222_j()) return ActionResultType.FAIL;
        BlockState state = block.func_196258_a(ctx);
        if (state == null) return ActionResultType.FAIL;
        // Sets the block with no collision check, sound, placer callback or stored block-entity
        // data, all of which the game's placement performs.
        world.func_180501_a(pos, state, 11);
        if (ctx.func_195999_j() == null || !ctx.func_195999_j().func_184812_l_()) ctx.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    @Override
    public String getTranslationKey() { return block.getTranslationKey(); }
}
