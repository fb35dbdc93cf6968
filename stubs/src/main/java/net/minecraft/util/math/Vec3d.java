// Stand-in for Minecraft 1.14.4 class net.minecraft.util.math.Vec3d: an immutable 3D vector.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vec3d(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }

    public Vec3d add(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
