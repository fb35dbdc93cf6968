// Stand-in for Minecraft 1.14.4 class net.minecraft.util.math.RayTraceContext: ray trace modes.
package net.minecraft.util.math;

public class RayTraceContext {
    public enum FluidMode { NONE }
}
