// Stand-in for Forge 28 class net.minecraftforge.items.SlotItemHandler: container slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        // Passes null as the inventory, where Forge passes an empty inventory.
        super(null, index, x, y);
        this.handler = handler;
    }

    @Override
    public ItemStack func_75211_c() { return handler.getStackInSlot(getSlotIndex()); }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) handler).setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override
    public void func_75218_e() { }
    @Override
    public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b() && handler.isItemValid(getSlotIndex(), stack); }
    @Override
    public int func_75219_a() { return handler.getSlotLimit(getSlotIndex()); }

}
