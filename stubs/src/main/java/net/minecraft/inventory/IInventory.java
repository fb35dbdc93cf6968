// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.IInventory: a fixed-size set of item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int getSizeInventory();
    ItemStack getStackInSlot(int index);
    void setInventorySlotContents(int index, ItemStack stack);
    int getInventoryStackLimit();
    void markDirty();
    boolean isItemValidForSlot(int index, ItemStack stack);
}
