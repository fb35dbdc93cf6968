// Stand-in for Minecraft 1.14.4 class net.minecraft.block.ILiquidContainer: block that can take in a fluid.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface ILiquidContainer {
    boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid);
    boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, IFluidState fluidState);
}
