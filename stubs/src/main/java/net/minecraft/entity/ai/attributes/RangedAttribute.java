// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.RangedAttribute: plain attribute (name, default).
package net.minecraft.entity.ai.attributes;

/**
 * Holds no bounds, unlike the game's class.
 */
public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;

    public RangedAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String func_111108_a() { return name; }

    public double getDefaultValue() { return defaultValue; }
}
