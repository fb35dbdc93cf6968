// Stand-in for Minecraft 1.14.4 class net.minecraft.item.Items: the vanilla items the mod names, registered on class init.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air");
    public static final Item field_151156_bN = register("nether_star");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
