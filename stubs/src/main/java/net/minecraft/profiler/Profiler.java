// Stand-in for Minecraft 1.14.4 class net.minecraft.profiler.Profiler: a stack of open section names.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler implements IProfiler {
    private final Deque<String> sections = new ArrayDeque<>();

    public void startSection(String name) { sections.push(name); }

    public void func_76319_b() { sections.poll(); }
}
