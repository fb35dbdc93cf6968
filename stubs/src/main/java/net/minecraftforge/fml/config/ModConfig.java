// Stand-in for Forge 28 class net.minecraftforge.fml.config.ModConfig: the kinds of config a mod registers.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
