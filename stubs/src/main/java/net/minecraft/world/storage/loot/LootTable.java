// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.loot.LootTable: a list of pools.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) { pools.add(pool); }

    public List<LootPool> getPools() { return pools; }
}
