// Stand-in for Minecraft 1.14.4 class net.minecraft.potion.Effects: the vanilla effects the mod names, registered as minecraft:<name>.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    /**
     * No attack speed modifier is added here; Minecraft's haste raises attack speed.
     */
    public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL, 0xD9C043);
    public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 0x22FF4C);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 0x4E9331);
    public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL, 0x2552A5);

    private static Effect register(String name, EffectType type, int color) {
        Effect effect = new Effect(type, color);
        effect.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
