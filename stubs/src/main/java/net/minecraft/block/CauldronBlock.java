// Stand-in for Minecraft 1.14.4 class net.minecraft.block.CauldronBlock: cauldron with a water LEVEL of 0..3.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CauldronBlock extends Block {
    public static final IntegerProperty field_176591_a = new IntegerProperty("level", 0, 3);

    public CauldronBlock(Block.Properties p) { super(p); }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176591_a); }

    public void func_176590_a(World world, BlockPos pos, BlockState state, int level) {
        // Unlike Minecraft's cauldron, no comparator update follows the level change.
        world.func_180501_a(pos, state.func_206870_a(field_176591_a, Math.max(0, Math.min(3, level))), 2);
    }
}
