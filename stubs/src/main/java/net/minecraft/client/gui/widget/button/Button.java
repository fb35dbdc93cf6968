// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.widget.button.Button: a widget that runs an action.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

/**
 * The game puts AbstractButton between Widget and Button, but this stub skips it.
 */
public class Button extends Widget {
    protected final IPressable onPress;

    public Button(int x, int y, int width, int height, String text, IPressable onPress) {
        super(x, y, width, height, text);
        this.onPress = onPress;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress();
    }

    @FunctionalInterface
    public interface IPressable {
        void onPress(Button button);
    }
}
