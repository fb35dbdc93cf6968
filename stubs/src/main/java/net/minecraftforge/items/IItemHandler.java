// Stand-in for Forge 28 class net.minecraftforge.items.IItemHandler: slots of items.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
    int getSlotLimit(int slot);
    boolean isItemValid(int slot, ItemStack stack);
}
