// Stand-in for Minecraft 1.14.4 class net.minecraft.world.dimension.DimensionType: the three vanilla dimensions by id and key.
package net.minecraft.world.dimension;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DimensionType {
    public static final DimensionType field_223227_a_ = new DimensionType(0, "overworld");
    public static final DimensionType THE_NETHER = new DimensionType(-1, "the_nether");
    public static final DimensionType THE_END = new DimensionType(1, "the_end");
    private final int id;
    private final ResourceLocation key;

    private DimensionType(int id, String name) {
        this.id = id;
        this.key = new ResourceLocation("minecraft", name);
    }

    public int func_186068_a() { return id; }

    public static DimensionType func_186069_a(int id) {
        for (DimensionType type : new DimensionType[] {field_223227_a_, THE_NETHER, THE_END}) if (type.id == id) return type;
        return null;
    }

    public static ResourceLocation func_212678_a(DimensionType type) { return type.key; }

    /**
     * Returns a bare Dimension, where vanilla builds the type's own subclass through its factory.
     */
    public Dimension create(World world) { return new Dimension(this) {}; }
}
