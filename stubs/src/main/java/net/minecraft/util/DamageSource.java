// Stand-in for Minecraft 1.14.4 class net.minecraft.util.DamageSource: a damage type and its causing entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic", null);
    public final String damageType;
    private final Entity source;

    protected DamageSource(String damageType, Entity source) {
        this.damageType = damageType;
        this.source = source;
    }

    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }

    public Entity getTrueSource() { return source; }
}
