// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.AttributeMap: map of modifiable attribute instances.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
    protected IAttributeInstance createInstance(IAttribute attribute) { return new ModifiableAttributeInstance(attribute); }
}
