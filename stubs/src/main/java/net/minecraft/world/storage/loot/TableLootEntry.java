// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.loot.TableLootEntry: an entry that refers to another loot table.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class TableLootEntry extends LootEntry {
    private final ResourceLocation table;

    private TableLootEntry(ResourceLocation table) { this.table = table; }

    public ResourceLocation getTable() { return table; }

    public static LootEntry.Builder func_216171_a(ResourceLocation table) { return () -> new TableLootEntry(table); }
}
