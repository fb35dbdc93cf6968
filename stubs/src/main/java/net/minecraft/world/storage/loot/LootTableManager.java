// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.loot.LootTableManager: empty vanilla chest tables passed through LootTableLoadEvent, table references checked.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LootTableManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String[] VANILLA_CHESTS = {"abandoned_mineshaft", "desert_pyramid", "jungle_temple", "pillager_outpost", "underwater_ruin_big",
            "underwater_ruin_small", "end_city_treasure", "village/village_armorer", "simple_dungeon", "nether_bridge"};
    public final List<String> problems = new ArrayList<>();
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    /**
     * Each listed chest table starts empty here instead of being read from JSON, so its pools come
     * only from event handlers. References are checked against classpath files, not against loaded
     * tables as in Minecraft.
     */
    public void loadVanillaChests() {
        for (String chest : VANILLA_CHESTS) {
            ResourceLocation name = new ResourceLocation("minecraft", "chests/" + chest);
            LootTable table = new LootTable();
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table, this));
            tables.put(name, table);
        }
        for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet()) {
            for (LootPool pool : table.getValue().getPools()) {
                for (LootEntry entry : pool.getEntries()) {
                    if (!(entry instanceof TableLootEntry)) continue;
                    ResourceLocation ref = ((TableLootEntry) entry).getTable();
                    String path = "data/" + ref.getNamespace() + "/loot_tables/" + ref.func_110623_a() + ".json";
                    if (LootTableManager.class.getClassLoader().getResource(path) == null) {
                        String problem = "Loot table " + table.getKey() + " refers to missing table " + ref + " (" + path + ")";
                        problems.add(problem);
                        LOGGER.warn(problem);
                    }
                }
            }
        }
    }

    public LootTable getLootTableFromLocation(ResourceLocation name) { return tables.get(name); }
}
