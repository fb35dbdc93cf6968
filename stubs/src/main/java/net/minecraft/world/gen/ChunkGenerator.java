// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.ChunkGenerator: type handed to features (chunk generation is not modelled).
package net.minecraft.world.gen;

public abstract class ChunkGenerator<C extends GenerationSettings> {
}
