// Stand-in for Minecraft 1.14.4 class net.minecraft.fluid.Fluids: water, whose state places Blocks.WATER.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;

public class Fluids {
    public static final FlowingFluid field_204546_a = new FlowingFluid(() -> Blocks.field_150355_j.func_176223_P());
}
