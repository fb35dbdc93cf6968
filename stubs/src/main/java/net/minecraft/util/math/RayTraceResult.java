// Stand-in for Minecraft 1.14.4 class net.minecraft.util.math.RayTraceResult: what a ray hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    public enum Type { MISS, BLOCK }

    public abstract Type func_216346_c();
}
