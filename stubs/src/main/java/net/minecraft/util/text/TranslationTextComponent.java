// Stand-in for Minecraft 1.14.4 class net.minecraft.util.text.TranslationTextComponent: a text translated through I18n.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override public String getString() { return I18n.func_135052_a(key, args); }
    /**
     * Gives the translated text, whereas Minecraft's toString describes the key, arguments and
     * style instead.
     */
    @Override public String toString() { return getString(); }
}
