// Stand-in for Minecraft 1.14.4 class net.minecraft.particles.ParticleTypes: the vanilla particles the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197594_E = new BasicParticleType("minecraft:large_smoke");
    public static final BasicParticleType field_197599_J = new BasicParticleType("minecraft:portal");
}
