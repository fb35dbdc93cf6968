// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    void setBaseValue(double value);

    double getValue();

    void applyModifier(AttributeModifier modifier);

    void removeModifier(UUID id);
}
