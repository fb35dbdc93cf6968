// Stand-in for Minecraft 1.14.4 class net.minecraft.world.IWorldReader: block reader with air test and dimension.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public interface IWorldReader extends IBlockReader {
    boolean func_175623_d(BlockPos pos);

    Dimension func_201675_m();
}
