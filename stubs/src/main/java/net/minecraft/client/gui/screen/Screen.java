// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.screen.Screen: a screen with buttons and keys.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected FontRenderer font;
    protected ItemRenderer itemRenderer;
    public int width;
    public int height;
    protected final List<Widget> buttons = new ArrayList<>();
    protected final List<Widget> children = new ArrayList<>();

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public ITextComponent getTitle() {
        return title;
    }

    public void init(Minecraft mc, int width, int height) {
        minecraft = mc;
        font = mc.fontRenderer;
        itemRenderer = mc.itemRenderer;
        this.width = width;
        this.height = height;
        buttons.clear();
        children.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends Widget> T addButton(T button) {
        buttons.add(button);
        children.add(button);
        return button;
    }

    // Buttons draw nothing that is recorded, so rendering them is a no-op.
    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void renderBackground() {
    }

    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Escape always closes here, while Minecraft checks shouldCloseOnEsc() first and also
        // moves focus on Tab.
        if (key == 256) {
            onClose();
            return true;
        }
        return false;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Widget child : children) {
            // A clicked child is not made the focused one, unlike Minecraft's nested event
            // handler.
            if (child.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    public void onClose() {
        minecraft.func_147108_a(null);
    }
}
