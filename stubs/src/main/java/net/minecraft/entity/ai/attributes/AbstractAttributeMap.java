// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.AbstractAttributeMap: attribute instances by name.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> byName = new HashMap<>();

    protected abstract IAttributeInstance createInstance(IAttribute attribute);

    public IAttributeInstance getAttributeInstance(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }

    /**
     * Registering a name twice silently replaces the instance here, where the game throws
     * IllegalArgumentException.
     */
    public IAttributeInstance registerAttribute(IAttribute attribute) {
        IAttributeInstance instance = createInstance(attribute);
        byName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance instance = byName.get(e.getKey());
            if (instance != null) {
                instance.removeModifier(e.getValue().func_111167_a());
                instance.applyModifier(e.getValue());
            }
        }
    }

}
