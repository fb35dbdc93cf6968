// Stand-in for Minecraft 1.14.4 class net.minecraft.stats.Stats: the statistic types the mod awards.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
}
