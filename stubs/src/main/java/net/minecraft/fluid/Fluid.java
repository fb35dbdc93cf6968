// Stand-in for Minecraft 1.14.4 class net.minecraft.fluid.Fluid: a fluid with its default state.
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.block.BlockState;

public abstract class Fluid {
    private final IFluidState defaultState;

    protected Fluid(Supplier<BlockState> block) { defaultState = block::get; }

    public IFluidState func_207188_f() { return defaultState; }
}
