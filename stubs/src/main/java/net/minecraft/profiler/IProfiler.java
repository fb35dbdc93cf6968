// Stand-in for Minecraft 1.14.4 class net.minecraft.profiler.IProfiler: profiler sections.
package net.minecraft.profiler;

public interface IProfiler {
    void func_76320_a(String name);
    void func_76319_b();
}
