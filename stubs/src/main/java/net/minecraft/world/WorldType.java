// Stand-in for Minecraft 1.14.4 class net.minecraft.world.WorldType: the default world type only.
package net.minecraft.world;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType();

    private WorldType() {
    }
}
