// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.structure.MineshaftStructure: the mineshaft structure and its kinds.
package net.minecraft.world.gen.feature.structure;

public class MineshaftStructure extends Structure<MineshaftConfig> {
    public enum Type { NORMAL }
}
