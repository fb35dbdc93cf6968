// Stand-in for Minecraft 1.14.4 class net.minecraft.util.text.TextFormatting: colour and style codes.
package net.minecraft.util.text;

public enum TextFormatting {
    BLACK('0', 0x000000), BOLD('l', null);

    private final char code;
    private final Integer color;

    TextFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    public Integer func_211163_e() { return color; }
    @Override public String toString() { return "\u00a7" + code; }
}
