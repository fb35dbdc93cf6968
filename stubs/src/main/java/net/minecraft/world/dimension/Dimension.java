// Stand-in for Minecraft 1.14.4 class net.minecraft.world.dimension.Dimension: a world's dimension type and its water rule.
package net.minecraft.world.dimension;

public abstract class Dimension {
    private final DimensionType type;

    protected Dimension(DimensionType type) { this.type = type; }

    public DimensionType func_186058_p() { return type; }

    public boolean func_177500_n() { return type == DimensionType.THE_NETHER; }
}
