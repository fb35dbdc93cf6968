/*
 * Ore block that names the pickaxe as its harvest tool for every state and gives experience only
 * when mined without silk touch.
 */
package moe.tallazo.sleepymagic.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

public class EssenceOre extends Block {

    public EssenceOre(Properties props){
        super(props);
    }

    @Override
    public ToolType getHarvestTool(BlockState state) {
        return ToolType.PICKAXE;
    }
    @Override
    public int getExpDrop(BlockState state, IWorldReader reader, BlockPos pos, int fortune, int silktouch) {
        // A silktouch of zero yields MathHelper.func_76136_a(RANDOM, 1, 6); any other value yields
        // 0.
        return silktouch == 0 ? MathHelper.func_76136_a(RANDOM, 1, 6) : 0;
    }
}
