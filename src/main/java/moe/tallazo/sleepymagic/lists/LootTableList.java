/*
 * Adds mod loot to selected vanilla chest loot tables as they load. Each static pool is built
 * once, when the class loads, around a TableLootEntry that points at a mod table under
 * inject/chests; lootTableLoad then adds the matching pool to the loading table by its name.
 */
package moe.tallazo.sleepymagic.lists;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LootTableList 
{
    /**
     * Each chain builds a pool around one TableLootEntry, so a chest gets whatever the referenced
     * mod table rolls, on top of its existing pools.
     */
    static LootPool abandoned_mineshaft_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/abandoned_mineshaft"))).func_216044_b();
    static LootPool desert_pyramid_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/desert_pyramid"))).func_216044_b();
    static LootPool jungle_temple_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/jungle_temple"))).func_216044_b();
    static LootPool pillager_outpost_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/pillager_outpost"))).func_216044_b();
    static LootPool underwater_ruin_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/underwater_ruin"))).func_216044_b();
    static LootPool end_city_treasure_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/end_city_treasure"))).func_216044_b();
    static LootPool village_armorer_inject = LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/village/village_armorer"))).func_216044_b();

    /**
     * Being static, this handler runs only if the class itself is registered on the Forge event
     * bus; it fires once for each loot table load.
     */
    @SubscribeEvent
    public static void lootTableLoad(LootTableLoadEvent event) 
    {
        // Matching uses the full namespaced name as text, e.g. minecraft:chests/desert_pyramid;
        // any name without a case leaves its table untouched.
        switch(event.getName().toString())
        {
            case "minecraft:chests/abandoned_mineshaft":
                event.getTable().addPool(abandoned_mineshaft_inject);
                break;
            case "minecraft:chests/desert_pyramid":
                event.getTable().addPool(desert_pyramid_inject);
                break;
            case "minecraft:chests/jungle_temple":
                event.getTable().addPool(jungle_temple_inject);
                break;
            case "minecraft:chests/pillager_outpost":
                event.getTable().addPool(pillager_outpost_inject);
                break;
            // Both underwater ruin sizes fall through to one shared pool, so the big and small
            // chests get the same injected loot.
            case "minecraft:chests/underwater_ruin_big":
            case "minecraft:chests/underwater_ruin_small":
                event.getTable().addPool(underwater_ruin_inject);
                break;
            case "minecraft:chests/end_city_treasure":
                event.getTable().addPool(end_city_treasure_inject);
                break;
            case "minecraft:chests/village/village_armorer":
                event.getTable().addPool(village_armorer_inject);
                break;
        }
        
    }
}
