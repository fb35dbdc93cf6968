// Stand-in for Minecraft 1.14.4 class net.minecraft.util.text.ITextComponent: a chat/display text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
