// Stand-in for Minecraft 1.14.4 class net.minecraft.stats.StatType: a kind of statistic, one Stat per value.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public Stat<T> func_199076_b(T value) { return stats.computeIfAbsent(value, Stat::new); }
}
