// Stand-in for Forge 28 class net.minecraftforge.items.IItemHandlerModifiable: item handler whose slots can be set.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);

    @Override
    default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b() || !isItemValid(slot, stack)) return stack;
        ItemStack old = getStackInSlot(slot);
        int room = Math.min(getSlotLimit(slot), stack.func_77976_d());
        if (!old.func_190926_b()) {
            if (old.func_77973_b() != stack.func_77973_b() || !ItemStack.areItemStackTagsEqual(old, stack)) return stack;
            room -= old.func_190916_E();
        }
        int moved = Math.min(room, stack.func_190916_E());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(old.func_190926_b() ? moved : old.func_190916_E() + moved);
            setStackInSlot(slot, put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    default ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack old = getStackInSlot(slot);
        if (old.func_190926_b() || amount <= 0) return ItemStack.field_190927_a;
        int moved = Math.min(amount, old.func_190916_E());
        ItemStack out = old.func_77946_l();
        out.func_190920_e(moved);
        if (!simulate) {
            ItemStack rest = old.func_77946_l();
            rest.func_190918_g(moved);
            setStackInSlot(slot, rest.func_190926_b() ? ItemStack.field_190927_a : rest);
        }
        return out;
    }
}
