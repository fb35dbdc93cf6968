// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.InventoryHelper: drops a stack into the world.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        world.addEntity(new ItemEntity(world, x, y, z, stack.func_77946_l()));
        stack.func_190920_e(0);
    }
}
