// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.Heightmap: the heightmap types placements name.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type { WORLD_SURFACE_WG }
}
