// Stand-in for Minecraft 1.14.4 class net.minecraft.particles.BasicParticleType: a particle without options.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    private final String name;

    public BasicParticleType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
