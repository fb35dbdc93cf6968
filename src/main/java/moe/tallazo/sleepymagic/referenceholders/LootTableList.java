/*
 * Adds extra loot to vanilla chest tables as they load: each targeted table gets one extra pool
 * whose single entry defers to a table in the mod's namespace. Pools are built once in static
 * initialisers and reused on every load. lootTableLoad matches the event's table name as a string
 * and appends the matching pool; unmatched tables pass through unchanged.
 */
package moe.tallazo.sleepymagic.referenceholders;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.TableLootEntry;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LootTableList {

	/**
	 * Each pool wraps one table-reference entry pointing at inject/chests/<name> via ModData.Loc,
	 * so the actual drops live in that data table, not here.
	 */
	static LootPool abandoned_mineshaft_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/abandoned_mineshaft"))).func_216044_b();
	static LootPool desert_pyramid_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/desert_pyramid"))).func_216044_b();
	static LootPool jungle_temple_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/jungle_temple"))).func_216044_b();
	static LootPool pillager_outpost_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/pillager_outpost"))).func_216044_b();
	static LootPool underwater_ruin_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/underwater_ruin"))).func_216044_b();
	static LootPool end_city_treasure_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/end_city_treasure"))).func_216044_b();
	
	/**
	 * Keeps vanilla's village subfolder so the inject path mirrors chests/village/village_armorer.
	 */
	static LootPool village_armorer_inject = LootPool.func_216096_a()
			.func_216045_a(TableLootEntry.func_216171_a(ModData.Loc("inject/chests/village/village_armorer"))).func_216044_b();
	
	@SubscribeEvent
	public static void lootTableLoad(LootTableLoadEvent event) {
		// The name prints as namespace:path, e.g. minecraft:chests/desert_pyramid, and must equal
		// a case label exactly.
		switch (event.getName().toString()) {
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
		// Both underwater ruin variants fall through to one shared pool, so big and small ruins
		// draw from the same inject table.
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
		
		// Any other table, including those of other mods, is left untouched.
		default:
			break;
		}
	}
	
}
