// Stand-in for Minecraft 1.14.4 class net.minecraft.profiler.Profiler: keeps no sections, so starting or ending one does nothing.
package net.minecraft.profiler;

public class Profiler implements IProfiler {
    public void func_76320_a(String name) { }
    public void func_76319_b() { }
}
