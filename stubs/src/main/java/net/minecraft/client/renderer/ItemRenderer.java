// Stand-in for Minecraft 1.14.4 class net.minecraft.client.renderer.ItemRenderer: records the stacks drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public final List<ItemStack> rendered = new ArrayList<>();

    public void func_175042_a(ItemStack stack, int x, int y) {
        rendered.add(stack);
    }
}
