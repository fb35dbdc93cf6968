// Stand-in for Minecraft 1.14.4 class net.minecraft.world.border.WorldBorder: a square border by centre and size.
package net.minecraft.world.border;

public class WorldBorder {
    private double centerX, centerZ, size = 6.0E7;

    public double func_177726_b() { return centerX - size / 2; }
    public double func_177736_c() { return centerZ - size / 2; }
    public double func_177728_d() { return centerX + size / 2; }
    public double func_177733_e() { return centerZ + size / 2; }
}
