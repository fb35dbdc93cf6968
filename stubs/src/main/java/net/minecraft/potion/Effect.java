// Stand-in for Minecraft 1.14.4 class net.minecraft.potion.Effect: a potion effect with attribute modifiers scaled by amplifier.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * Type and color are dropped; Minecraft's effect keeps both.
     */
    protected Effect(EffectType type, int color) { }

    public Effect func_220304_a(IAttribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
        return this;
    }

    public void func_111185_a(LivingEntity entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.getAttributeInstance(e.getKey());
            if (instance != null) {
                AttributeModifier m = e.getValue();
                instance.removeModifier(m.func_111167_a());
                instance.applyModifier(new AttributeModifier(m.func_111167_a(), m.func_111166_b(), m.func_111164_d() * (amplifier + 1), m.func_220375_c()));
            }
        }
    }

    public void func_111187_a(LivingEntity entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.getAttributeInstance(e.getKey());
            if (instance != null) instance.removeModifier(e.getValue().func_111167_a());
        }
    }
}
