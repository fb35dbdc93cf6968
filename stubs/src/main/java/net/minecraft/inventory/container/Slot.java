// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.container.Slot: one slot of a container over an inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int slotIndex;

    /**
     * x and y are dropped here, where the game's Slot keeps them as its position.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
    }

    public ItemStack func_75211_c() { return inventory.getStackInSlot(slotIndex); }

    public void func_75215_d(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        func_75218_e();
    }

    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public void func_75218_e() { inventory.markDirty(); }
    public int func_75219_a() { return inventory.getInventoryStackLimit(); }
    public boolean func_82869_a(PlayerEntity player) { return true; }
    public boolean func_111238_b() { return true; }
    public int getSlotIndex() { return slotIndex; }
}
