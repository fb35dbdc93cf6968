// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.player.PlayerAbilities: a player's ability flags.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d, field_75100_b, field_75101_c, disableDamage;
}
