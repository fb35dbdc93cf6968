// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.widget.Widget: a clickable rectangle.
package net.minecraft.client.gui.widget;

public abstract class Widget {
    public int x;
    public int y;
    protected int width;
    protected int height;
    protected String message;
    public boolean visible = true;
    public boolean active = true;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, no click sound is played before onClick.
        if (active && visible && button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    protected abstract void onClick(double mouseX, double mouseY);
}
