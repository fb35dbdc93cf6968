/*
 * Runs FeatureWildLandsSpires from each biome's first vegetal decoration in the overworld with
 * scripted Random rolls. The tests check the spire's layered shape, the taller special spire, the
 * cases where nothing is placed, and how the spireSilverfish setting changes the block lists.
 * place lays stone at the ground and at four side probes five blocks lower, leaving out the one at
 * index skip, then starts the feature ten blocks above the ground so that it must find the ground
 * itself. Each test places at X 10000 and a z of its own, so spires from different tests never
 * overlap.
 */
package moe.tallazo.sleepymagic.common.worldgen.biome.feature;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.TestGame;
import moe.tallazo.sleepymagic.common.worldgen.biome.feature.config.WildLandSpiresConfig;
import moe.tallazo.sleepymagic.referenceholders.BiomeList;
import moe.tallazo.sleepymagic.util.Config;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.*;

public class SpireTest {
    private static final int X = 10000;
    private static final Block STONE = Blocks.field_150348_b, COBBLE = Blocks.field_150347_e, AIR = Blocks.field_150350_a;

    /** Height roll from nextInt(13), special and core rolls from nextInt(), first entry of each list. */
    private static Random rolls(int height, int roll) {
        return new Random() {
            public int nextInt(int bound) { return bound == 13 ? height : 0; }
            public int nextInt() { return roll; }
        };
    }

    private static FeatureWildLandsSpires spires(Biome biome) {
        return (FeatureWildLandsSpires) ((DecoratedFeatureConfig) biome.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).field_222738_b).feature.field_222737_a;
    }

    private static void set(int x, int y, int z, Block b) {
        TestGame.overworld().func_180501_a(new BlockPos(x, y, z), b.func_176223_P(), 3);
    }

    private static Block at(int x, int y, int z) {
        return TestGame.overworld().func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static String names(Block... blocks) {
        return Arrays.stream(blocks).map(b -> b.getRegistryName().func_110623_a()).collect(Collectors.joining(" "));
    }

    /** Stone at ground and at the side probes (five below, probe out), none on side skip. */
    private static boolean place(Biome biome, int z, int ground, int probe, int skip, Random rand) {
        set(X, ground, z, STONE);
        // Probes lie at plus and minus probe on x and on z. A skip of -1 keeps all four.
        int[][] sides = {{probe, 0}, {-probe, 0}, {0, probe}, {0, -probe}};
        for (int i = 0; i < 4; i++) if (i != skip) set(X + sides[i][0], ground - 5, z + sides[i][1], STONE);
        return spires(biome).func_212245_a(TestGame.overworld(), null, rand, new BlockPos(X, ground + 10, z), IFeatureConfig.field_202429_e);
    }

    @Test
    public void spireSinksToNaturalGroundAndNarrowsUpward() {
        int z = 10000;
        set(X, 61, z, Blocks.DIRT);
        set(X, 62, z, Blocks.field_150355_j);
        assertTrue(place(BiomeList.WildLands, z, 60, 3, -1, rolls(6, 15)));
        StringBuilder layers = new StringBuilder();
        for (int y = 55; y <= 69; y++) {
            int n = 0;
            for (int dx = -20; dx <= 20; dx++) for (int dz = -20; dz <= 20; dz++) if (at(X + dx, y, z + dz) != AIR) n++;
            layers.append(n).append(' ');
        }
        // 29, 13, 5 and 1 are the cell counts of discs with x² + z² at most 9, 4, 1 and 0. Four
        // layers of each, from y 55 upward, stop with empty air at 69.
        assertEquals("29 29 29 29 13 13 13 13 5 5 5 5 1 1 0 ", layers.toString());
        // The stone ground at 60 stays, while the dirt at 61 and the water at 62 above it become
        // cobblestone.
        assertEquals(STONE, at(X, 60, z));
        assertEquals(COBBLE, at(X, 61, z));
        assertEquals(COBBLE, at(X, 62, z));
    }

    @Test
    public void specialSpireComesOneInSpecialChanceTallerFromTheLargeLists() {
        int z = 10100;
        // The same rolls in the devastated biome, with probes 12 out, give a spire reaching y 114
        // with polished andesite near the top. In WildLands they stop at y 74.
        assertTrue(place(BiomeList.WildLands_Devestated, z, 60, 12, -1, rolls(12, 15)));
        assertEquals("polished_andesite polished_andesite cobblestone air", names(at(X, 114, z), at(X, 111, z), at(X, 110, z), at(X, 115, z)));
        assertEquals("andesite andesite cobblestone air", names(at(X, 55, z), at(X + 10, 55, z), at(X + 11, 55, z), at(X + 11, 55, z + 6)));

        assertTrue(place(BiomeList.WildLands, z + 50, 60, 5, -1, rolls(12, 15)));
        assertEquals(COBBLE, at(X, 74, z + 50));
        assertEquals(AIR, at(X, 75, z + 50));
    }

    @Test
    public void nothingIsPlacedWithAirAtAProbeOrNearTheWorldsEdges() {
        // Each of the four side probes is left as air in turn, and each time nothing is placed.
        for (int side = 0; side < 4; side++) assertFalse(place(BiomeList.WildLands, 10200 + 10 * side, 60, 3, side, rolls(6, 1)));
        // Ground at 249 is refused and 248 is accepted. Low ground at 6 is refused as well.
        assertFalse(place(BiomeList.WildLands, 10250, 249, 3, -1, rolls(6, 1)));
        assertTrue(place(BiomeList.WildLands, 10300, 248, 3, -1, rolls(6, 1)));
        assertFalse(place(BiomeList.WildLands, 10350, 6, 3, -1, rolls(6, 1)));
    }

    @Test
    public void silverfishBlocksJoinTheListsOnlyWhenConfigured() throws Exception {
        TestGame.mc();
        Path off = Files.createTempFile("sleepymagic", ".toml");
        // A temporary config that turns spireSilverfish off.
        Files.write(off, "[generation]\nspireSilverfish = false\n".getBytes("UTF-8"));
        FeatureWildLandsSpires without;
        try {
            Config.loadConfig(Config.COMMON_CONFIG, off);
            without = new FeatureWildLandsSpires(NoFeatureConfig::func_214639_a, true, new WildLandSpiresConfig());
        } finally {
            // Reloads the game's own common config even if construction fails, so later features
            // are built with the default setting.
            Config.loadConfig(Config.COMMON_CONFIG, TestGame.gameDir().resolve("config/sleepymagic-common.toml"));
        }
        // The feature without silverfish, built before the reload, still lacks the infested blocks
        // afterwards, so the lists are fixed when a feature is constructed.
        FeatureWildLandsSpires with = new FeatureWildLandsSpires(NoFeatureConfig::func_214639_a, true, new WildLandSpiresConfig());
        List<String> lasts = new ArrayList<>();
        for (FeatureWildLandsSpires f : new FeatureWildLandsSpires[] {without, with}) {
            Random last = new Random() {
                // Returning bound - 1 picks the last entry of each list, which is where the
                // infested blocks appear when they are enabled.
                public int nextInt(int bound) { return bound - 1; }
            };
            lasts.add(names(f.SmallPillers.get(last).func_177230_c(), f.LargePillarGeneral.get(last).func_177230_c(), f.LargePillerRand.get(last).getRight().func_177230_c()));
        }
        assertEquals(Arrays.asList("andesite stone_bricks diamond_ore", "infested_cobblestone infested_stone infested_cobblestone"), lasts);
    }
}
