// Stand-in for Minecraft 1.14.4 class net.minecraft.tags.ItemTags: the item tag collection.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    private static final TagCollection<Item> COLLECTION = new TagCollection<>(id -> ForgeRegistries.ITEMS.getValue(id), "items");

    public static TagCollection<Item> func_199903_a() { return COLLECTION; }
}
