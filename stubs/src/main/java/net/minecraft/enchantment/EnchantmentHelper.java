// Stand-in for Minecraft 1.14.4 class net.minecraft.enchantment.EnchantmentHelper: reads enchantments from a stack's tag.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
    public static boolean func_190938_b(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) return false;
        ListNBT list = tag.func_150295_c("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            // Checks the id only; Minecraft also requires a level above zero.
            if ("minecraft:binding_curse".equals(list.func_150305_b(i).func_74779_i("id"))) return true;
        }
        return false;
    }
}
