/*
 * Brush item that always reports a container item, so getContainerItem decides what remains: a
 * copy one step higher in func_196085_b, or, on the last step, field_190927_a or a fresh smaller
 * stack.
 */
package moe.tallazo.sleepymagic.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InscriptionBrush extends Item {

    public InscriptionBrush(Properties properties) {
        super(properties);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        if (itemStack == null) {
            return ItemStack.field_190927_a;
        }
        else if (itemStack.func_77984_f() && itemStack.func_77952_i() + 1 == itemStack.func_77958_k()) {
            if (itemStack.func_190916_E() <= 1) {
                return ItemStack.field_190927_a;
            }
            else {
                // A new stack of the same item carries no tag; it is cut by one and its
                // func_196085_b value reset to 0.
                ItemStack out = new ItemStack(itemStack.func_77973_b(), itemStack.func_190916_E());
                out.func_190918_g(1);
                out.func_196085_b(0);
                return out;
            }
        }
        else {
            // A copy, so the tag stays, one use more worn.
            ItemStack out = itemStack.func_77946_l();
            out.func_196085_b(itemStack.func_77952_i() + 1);
            return out;
        }
    }

}
