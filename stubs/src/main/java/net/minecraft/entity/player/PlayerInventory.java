// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.player.PlayerInventory: main 36, armour 4 (feet..head), offhand 1.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public final PlayerEntity player;
    public int currentItem;

    public PlayerInventory(PlayerEntity player) { this.player = player; }

    public ItemStack getCurrentItem() { return field_70462_a.get(currentItem); }

    private NonNullList<ItemStack> listOf(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }

    private int indexIn(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

    public int getSizeInventory() { return 41; }

    /**
     * Indexes past 40 throw here and in setInventorySlotContents. The game's inventory returns the
     * empty stack or ignores the write.
     */
    public ItemStack getStackInSlot(int index) { return listOf(index).get(indexIn(index)); }

    public void setInventorySlotContents(int index, ItemStack stack) { listOf(index).set(indexIn(index), stack); }

    public int getInventoryStackLimit() { return 64; }

    public void markDirty() { }

    public boolean isItemValidForSlot(int index, ItemStack stack) { return true; }
}
