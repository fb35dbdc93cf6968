// Stand-in for Minecraft 1.14.4 class net.minecraft.fluid.IFluidState: a fluid state and the block it makes.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;

public interface IFluidState {
    BlockState func_206883_i();
}
