// Stand-in for Forge 28 class net.minecraftforge.common.BiomeManager: weighted biome lists per climate and the spawn biomes.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.biome.Biome;

/**
 * Lists start empty and a spawn biome added twice is kept twice in this stub, while Forge starts
 * with vanilla biomes and skips a spawn biome already listed.
 */
public class BiomeManager {
    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);
    private static final List<Biome> SPAWN_BIOMES = new ArrayList<>();

    public static void addBiome(BiomeType type, BiomeEntry entry) { BIOMES.computeIfAbsent(type, t -> new ArrayList<>()).add(entry); }

    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return Collections.unmodifiableList(BIOMES.getOrDefault(type, Collections.emptyList()));
    }

    public static void addSpawnBiome(Biome biome) { SPAWN_BIOMES.add(biome); }

    public static List<Biome> getSpawnBiomes() { return Collections.unmodifiableList(SPAWN_BIOMES); }

    public enum BiomeType { WARM }

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }
}
