// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.FontRenderer: 6 px per character, records drawn text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        int chars = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                chars++;
            }
        }
        return chars * 6;
    }

    public int func_211126_b(String text, float x, float y, int colour) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    public void func_78279_b(String text, int x, int y, int wrapWidth, int colour) {
        // Records the whole string unwrapped, while Minecraft splits it into lines at wrapWidth.
        drawn.add(text);
    }
}
