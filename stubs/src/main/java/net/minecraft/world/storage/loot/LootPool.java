// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.loot.LootPool: a list of entries made by a builder.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only entries in this stub, while Minecraft's pool also has rolls, conditions and
 * functions.
 */
public class LootPool {
    private final List<LootEntry> entries;

    private LootPool(List<LootEntry> entries) { this.entries = entries; }

    public List<LootEntry> getEntries() { return entries; }

    public static Builder func_216096_a() { return new Builder(); }

    public static class Builder {
        private final List<LootEntry> entries = new ArrayList<>();

        public Builder func_216045_a(LootEntry.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public LootPool func_216044_b() { return new LootPool(new ArrayList<>(entries)); }
    }
}
