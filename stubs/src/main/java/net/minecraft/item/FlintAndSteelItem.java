// Stand-in for Minecraft 1.14.4 class net.minecraft.item.FlintAndSteelItem: lights fire next to the clicked face.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties p) { super(p); }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        if (!world.func_175623_d(pos)) return ActionResultType.FAIL;
        world.func_184133_a(context.func_195999_j(), pos, SoundEvents.ITEM_FLINTANDSTEEL_USE, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
        // No durability is spent here, where the game's flint and steel damages the stack by 1 per
        // use.
        world.func_180501_a(pos, Blocks.FIRE.func_176223_P(), 11);
        return ActionResultType.SUCCESS;
    }
}
