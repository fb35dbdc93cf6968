// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: base value plus modifiers by id.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.baseValue = attribute.getDefaultValue();
    }

    public void setBaseValue(double value) { baseValue = value; }

    public double getValue() {
        double add = baseValue, base = 1, total = 1;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.func_220375_c()) {
                case ADDITION: add += m.func_111164_d(); break;
                case MULTIPLY_BASE: base += m.func_111164_d(); break;
                default: total *= 1 + m.func_111164_d();
            }
        }
        // The game clamps this result to the attribute's range. This stub does not, so 20 base
        // health plus a +30 ADDITION modifier gives 50 even past the cap.
        return add * base * total;
    }

    public void applyModifier(AttributeModifier modifier) { modifiers.put(modifier.func_111167_a(), modifier); }

    public void removeModifier(UUID id) { modifiers.remove(id); }
}
