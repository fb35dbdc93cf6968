// Stand-in for Minecraft 1.14.4 class net.minecraft.fluid.FlowingFluid: a fluid with a still (source) state.
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.block.BlockState;

public class FlowingFluid extends Fluid {
    FlowingFluid(Supplier<BlockState> block) { super(block); }

    public IFluidState func_207204_a(boolean falling) { return func_207188_f(); }
}
