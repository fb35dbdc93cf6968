// Stand-in for Minecraft 1.14.4 class net.minecraft.item.ItemGroup: creative tab with a cached icon and its items.
package net.minecraft.item;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    private final String label;
    private ItemStack icon;

    public ItemGroup(int index, String label) { this.label = label; }

    public abstract ItemStack func_78016_d();

    public ItemStack getIcon() {
        if (icon == null) icon = func_78016_d();
        return icon;
    }

    public void fill(NonNullList<ItemStack> items) {
        // Adds one stack per item; Minecraft calls each item's fill method.
        for (Item item : ForgeRegistries.ITEMS) if (item.getGroup() == this) items.add(new ItemStack(item));
    }

    public String getTabLabel() { return label; }
}
