// Stand-in for Minecraft 1.14.4 class net.minecraft.util.math.AxisAlignedBB: an axis-aligned box.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(BlockPos a, BlockPos b) {
        // Adds one to b so that b's block is inside the box, while Minecraft uses b as given.
        this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n() + 1, b.func_177956_o() + 1, b.func_177952_p() + 1);
    }

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public boolean contains(Vec3d v) {
        return v.field_72450_a >= minX && v.field_72450_a < maxX && v.field_72448_b >= minY && v.field_72448_b < maxY
            && v.field_72449_c >= minZ && v.field_72449_c < maxZ;
    }
}
