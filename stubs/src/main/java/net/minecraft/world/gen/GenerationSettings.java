// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.GenerationSettings: type parameter of chunk generators.
package net.minecraft.world.gen;

public class GenerationSettings {
}
