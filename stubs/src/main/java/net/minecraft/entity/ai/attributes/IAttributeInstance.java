// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
    IAttribute getAttribute();

    double getBaseValue();

    void setBaseValue(double value);

    double getValue();

    AttributeModifier getModifier(UUID id);

    Collection<AttributeModifier> getModifiers();

    void applyModifier(AttributeModifier modifier);

    void removeModifier(AttributeModifier modifier);

    void removeModifier(UUID id);

    boolean hasModifier(AttributeModifier modifier);
}
