// Stand-in for Minecraft 1.14.4 class net.minecraft.item.crafting.Ingredient: matches the items of a tag.
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.Tag;

public class Ingredient implements Predicate<ItemStack> {
    private final Tag<Item> tag;

    private Ingredient(Tag<Item> tag) { this.tag = tag; }

    public static Ingredient func_199805_a(Tag<Item> tag) { return new Ingredient(tag); }

    /**
     * Empty stacks never match here; in Minecraft an itemless ingredient matches them.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && !stack.func_190926_b() && tag.contains(stack.func_77973_b()); }

}
