// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.GenerationStage: the decoration stages biomes use.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration { UNDERGROUND_ORES, VEGETAL_DECORATION }
}
