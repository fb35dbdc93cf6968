/*
 * Checks the mod's world generation inside the shared game from TestGame: how the two biomes are
 * registered, typed, weighted, decorated and surfaced; the five ore features and their limit to
 * one dimension; how OreFeatures.init scales ores by biome climate; the pools injected into
 * vanilla chest loot tables; and how SimpleWeightedList draws. The helpers bonuses and weights
 * turn a biome's features or spawn lists into short strings, so that one assertEquals can compare
 * many numbers at once. Every test runs in the same game and world, so each one writes blocks only
 * at coordinates of its own, and the bonus test undoes its registry and feature changes.
 */
package moe.tallazo.sleepymagic;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.common.worldgen.DimensionOnlyFeature;
import moe.tallazo.sleepymagic.common.worldgen.OreFeatures;
import moe.tallazo.sleepymagic.common.worldgen.biome.feature.FeatureWildLandsSpires;
import moe.tallazo.sleepymagic.referenceholders.BiomeList;
import moe.tallazo.sleepymagic.referenceholders.BlockList;
import moe.tallazo.sleepymagic.util.rng.SimpleWeightedList;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.*;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.storage.loot.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

public class WorldGenTest {

    /**
     * The bonus test's clean-up truncates the list returned here to undo OreFeatures.init, so it
     * relies on getting the biome's own feature list.
     */
    private static List<ConfiguredFeature<?>> ores(Biome biome) {
        return biome.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
    }

    /**
     * Each ore entry must be a DimensionOnlyFeature holding a decorated ore config. It is written
     * as the text after the first underscore of the ore block's registry path, then the vein size,
     * a slash, the count-range count and a space. For example, a vein of size 7 drawn 30 times
     * gives "fire7/30 ". A path with no underscore would make index 1 of the split throw.
     */
    private static String bonuses(Biome biome) {
        StringBuilder s = new StringBuilder();
        for (ConfiguredFeature<?> f : ores(biome)) {
            assertTrue(f instanceof DimensionOnlyFeature);
            DecoratedFeatureConfig d = (DecoratedFeatureConfig) f.field_222738_b;
            OreFeatureConfig ore = (OreFeatureConfig) d.feature.field_222738_b;
            s.append(ore.state.func_177230_c().getRegistryName().func_110623_a().split("_")[1]).append(ore.size).append('/').append(((CountRangeConfig) d.placementConfig).count).append(' ');
        }
        return s.toString();
    }

    /**
     * Sums the itemWeight of each spawn entry per EntityClassification, in enum order and
     * separated by spaces, so "435 8 10 0 0 " reads as five per-class totals.
     */
    private static String weights(Biome biome) {
        String s = "";
        for (EntityClassification c : EntityClassification.values()) {
            s += biome.getSpawns(c).stream().mapToInt(e -> e.itemWeight).sum() + " ";
        }
        return s;
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    public void biomesAreRegisteredTypedWeightedDecoratedAndSurfaced() {
        // Loads the shared game, once per JVM, before any BiomeList field or registry is read.
        TestGame.mc();
        Biome wild = BiomeList.WildLands, dev = BiomeList.WildLands_Devestated;
        StringBuilder warm = new StringBuilder();
        for (BiomeManager.BiomeEntry e : BiomeManager.getBiomes(BiomeManager.BiomeType.WARM)) warm.append(e.biome.getRegistryName()).append('=').append(e.itemWeight).append(' ');
        // The whole string is compared, so it fixes the order of the two biomes, their weights 10
        // and 1, and that no other biome is in the WARM list.
        assertEquals("sleepymagic:wildlands=10 sleepymagic:wildlands_devestated=1 ", warm.toString());
        for (Biome b : new Biome[] {wild, dev}) {
            // assertSame demands the very instance held in the Forge registry, not just an equal
            // one.
            assertSame(b, ForgeRegistries.BIOMES.getValue(b.getRegistryName()));
            assertTrue(BiomeDictionary.hasType(b, BiomeDictionary.Type.SAVANNA) && BiomeManager.getSpawnBiomes().contains(b));
            assertTrue(b.hasStructure(Feature.field_202329_g) && b.hasStructure(Feature.field_202335_m));
            DecoratedFeatureConfig spires = (DecoratedFeatureConfig) b.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).field_222738_b;
            assertTrue(spires.feature.field_222737_a instanceof FeatureWildLandsSpires);
        }
        assertEquals("435 8 10 0 0 ", weights(wild));
        assertEquals("517 0 0 0 0 ", weights(dev));

        ServerWorld world = TestGame.overworld();
        // Lays a solid column from y 55 to 60 so buildSurface has ground to rewrite. The three
        // checks then show that the top layer is replaced at 60, dirt reaches down to 57 and 56 is
        // left as laid.
        for (int y = 55; y <= 60; y++) world.func_180501_a(new BlockPos(20000, y, 20100), Blocks.field_150348_b.func_176223_P(), 3);
        wild.buildSurface(new Random(1), world, 20000, 20100, 100);
        assertEquals(Blocks.field_150349_c, at(world, 20000, 60, 20100));
        assertEquals(Blocks.DIRT, at(world, 20000, 57, 20100));
        assertEquals(Blocks.field_150348_b, at(world, 20000, 56, 20100));
    }

    @Test
    public void essenceOresArePlacedInTheOverworldOnly() {
        TestGame.mc();
        // Covers every registered biome, not only the mod's, so any biome left over from another
        // test with a different ore count fails here.
        for (Biome b : ForgeRegistries.BIOMES) assertEquals(5, ores(b).size());
        // Index 2 is the water ore, matching the order earth, metal, water, fire, wood that
        // bonuses prints.
        ConfiguredFeature<?> water = ores(BiomeList.WildLands).get(2);
        // With every bounded roll at 0, placement from (20000, 0, 20000) lands on (19999, 0,
        // 19999). A block is set there first so the ore has something to replace.
        Random first = new Random() {
            public int nextInt(int bound) { return 0; }
        };
        for (ServerWorld world : new ServerWorld[] {TestGame.world(DimensionType.THE_NETHER), TestGame.overworld()}) {
            world.func_180501_a(new BlockPos(19999, 0, 19999), Blocks.field_150348_b.func_176223_P(), 3);
            boolean overworld = world == TestGame.overworld();
            // The same feature returns false in the nether and leaves the block as it was, but
            // places the ore in the overworld.
            assertEquals(overworld, water.func_222734_a(world, null, first, new BlockPos(20000, 0, 20000)));
            assertEquals(overworld ? BlockList.essence_water_ore : Blocks.field_150348_b, at(world, 19999, 0, 19999));
        }
    }

    @Test
    public void oreBonusGoesToFireWhenDryWaterWhenHumidAndWoodWithFlowers() throws Exception {
        TestGame.mc();
        // WildLands already has the fire bonus: fire gets size 7 and count 30, and the other four
        // keep 3/15.
        assertEquals("earth3/15 metal3/15 water3/15 fire7/30 wood3/15 ", bonuses(BiomeList.WildLands));
        // A throwaway biome built with 0.9F through func_205417_d and given one extra feature in
        // the list from func_201853_g. The test name ties these two settings to the water and wood
        // bonuses.
        Biome wet = new Biome(new Biome.Builder().func_205417_d(0.9F)) {};
        wet.setRegistryName(new ResourceLocation("sleepymagic", "test_wet"));
        wet.func_201853_g().add(new ConfiguredFeature<>(Feature.field_202339_q, IFeatureConfig.field_202429_e));
        // Records each biome's ore count before init, because init appends ores to every
        // registered biome, including ones that already have their five.
        Map<Biome, Integer> before = new HashMap<>();
        for (Biome b : ForgeRegistries.BIOMES) before.put(b, ores(b).size());
        // Registration must come before init, or init would not see the new biome.
        ForgeRegistries.BIOMES.register(wet);
        try {
            OreFeatures.init();
        } finally {
            // Truncates each list back to its recorded size. The test biome is not in the map, so
            // its new ores survive for the bonuses check at the end.
            before.forEach((b, n) -> ores(b).subList(n, ores(b).size()).clear());
            // Removes the test biome from the registry's private entries map so that later tests
            // iterating ForgeRegistries.BIOMES do not meet it.
            Field entries = ForgeRegistry.class.getDeclaredField("entries");
            entries.setAccessible(true);
            ((Map<?, ?>) entries.get(ForgeRegistries.BIOMES)).remove(wet.getRegistryName());
        }
        assertEquals("earth3/15 metal3/15 water7/30 fire3/15 wood7/30 ", bonuses(wet));
    }

    @Test
    public void lootPoolsGoIntoTheListedChestTablesOnly() {
        LootTableManager loot = TestGame.server().getLootTableManager();
        // The problem list is passed as the failure message, so a broken JSON shows its cause.
        assertTrue(loot.problems.isEmpty(), loot.problems.toString());
        for (String chest : new String[] {"abandoned_mineshaft", "desert_pyramid", "jungle_temple", "pillager_outpost", "underwater_ruin_big", "underwater_ruin_small",
                "end_city_treasure", "village/village_armorer"}) {
            List<LootPool> pools = loot.getLootTableFromLocation(new ResourceLocation("minecraft", "chests/" + chest)).getPools();
            // Each listed chest table holds exactly one pool. The first entry of that pool is a
            // TableLootEntry pointing at the mod's inject table.
            assertEquals(1, pools.size(), chest);
            ResourceLocation inject = ((TableLootEntry) pools.get(0).getEntries().get(0)).getTable();
            // The regex strips a trailing _big or _small, so underwater_ruin_big and
            // underwater_ruin_small both expect inject/chests/underwater_ruin.
            assertEquals("sleepymagic:inject/chests/" + chest.replaceAll("_(big|small)$", ""), inject.toString());
            // The \A delimiter makes the Scanner return the whole resource as one token.
            String json = new Scanner(getClass().getResourceAsStream("/data/sleepymagic/loot_tables/" + inject.func_110623_a() + ".json"), "UTF-8").useDelimiter("\\A").next();
            // (?s) lets .* cross line breaks, and the pattern requires the five essences in the
            // order fire, water, earth, wood, metal.
            assertTrue(json.matches("(?s).*essence_fire.*_water.*_earth.*_wood.*_metal.*"), json);
        }
        // Chest tables not on the list must have no pools at all.
        for (String other : new String[] {"simple_dungeon", "nether_bridge"}) assertTrue(loot.getLootTableFromLocation(new ResourceLocation("minecraft", "chests/" + other)).getPools().isEmpty());
    }

    @Test
    public void weightedListDrawsOverTheRunningTotal() {
        SimpleWeightedList<String> list = new SimpleWeightedList<>();
        // An empty list gives null without touching the Random, which is null here.
        assertNull(list.get(null));
        list.put("a", 2);
        // With a single entry, that entry comes back and the null Random is not used.
        assertEquals("a", list.get(null));
        list.put("b", 3);
        list.put("c", 5);
        int[] bound = new int[1];
        StringBuilder drawn = new StringBuilder();
        // The running totals are a=2, b=5 and c=10, and each roll picks the first entry whose
        // total exceeds it: 0 and 1 give a, 2 and 4 give b, 5 and 9 give c.
        for (int v : new int[] {0, 1, 2, 4, 5, 9}) {
            drawn.append(list.get(new Random() {
                public int nextInt(int b) { bound[0] = b; return v; }
            }));
        }
        assertEquals("aabbcc", drawn.toString());
        // The draw bound is the total weight, 10.
        assertEquals(10, bound[0]);
    }
}
