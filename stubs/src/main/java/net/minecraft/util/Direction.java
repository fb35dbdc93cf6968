// Stand-in for Minecraft 1.14.4 class net.minecraft.util.Direction: the six faces with offsets.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
    public int getXOffset() { return x; }
    public int getYOffset() { return y; }
    public int getZOffset() { return z; }

    public static Direction fromAngle(double yaw) {
        return HORIZONTALS[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
