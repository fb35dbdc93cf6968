// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.IAttribute: a named attribute with a default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double getDefaultValue();
}
