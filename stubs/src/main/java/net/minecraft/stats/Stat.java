// Stand-in for Minecraft 1.14.4 class net.minecraft.stats.Stat: a statistic of one value of a type.
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    Stat(T value) { this.value = value; }

    public T getValue() { return value; }
}
