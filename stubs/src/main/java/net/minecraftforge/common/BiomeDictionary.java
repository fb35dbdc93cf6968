// Stand-in for Forge 28 class net.minecraftforge.common.BiomeDictionary: biome types per biome.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    /**
     * No check here that the biome is registered, which Forge's method enforces.
     */
    public static void addTypes(Biome biome, Type... types) {
        TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>()).addAll(Arrays.asList(types));
    }

    public static Set<Type> getTypes(Biome biome) {
        return Collections.unmodifiableSet(TYPES.getOrDefault(biome, Collections.emptySet()));
    }

    public static boolean hasType(Biome biome, Type type) { return getTypes(biome).contains(type); }

    public enum Type { SAVANNA }
}
