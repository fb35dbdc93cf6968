// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.loot.LootEntry: an entry of a loot pool.
package net.minecraft.world.storage.loot;

public abstract class LootEntry {
    public interface Builder {
        LootEntry build();
    }
}
