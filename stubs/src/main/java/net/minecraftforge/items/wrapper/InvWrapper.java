// Stand-in for Forge 28 class net.minecraftforge.items.wrapper.InvWrapper: item handler view of an IInventory.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Forge's getSlots, insertItem and extractItem are absent, so only get, set, limit and validity
 * are wrapped.
 */
public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }

    @Override
    public ItemStack getStackInSlot(int slot) { return inv.getStackInSlot(slot); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.setInventorySlotContents(slot, stack);
        inv.markDirty();
    }

    @Override
    public int getSlotLimit(int slot) { return inv.getInventoryStackLimit(); }
    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return inv.isItemValidForSlot(slot, stack); }
}
