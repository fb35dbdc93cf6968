// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.screen.inventory.ContainerScreen: screen of a container.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected final T field_147002_h;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // Only the background layer is drawn before super.render; unlike Minecraft, slots, their
        // items and the foreground layer are never drawn.
        func_146976_a(partialTicks, mouseX, mouseY);
        super.render(mouseX, mouseY, partialTicks);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    // Tooltips draw nothing that is recorded.
    protected void func_191948_b(int mouseX, int mouseY) {
    }

    @Override
    public T getContainer() {
        return field_147002_h;
    }

    @Override
    public void onClose() {
        minecraft.field_71439_g.openContainer = null;
        super.onClose();
    }
}
