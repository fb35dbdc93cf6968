// Stand-in for Minecraft 1.14.4 class net.minecraft.block.material.Material: solid/replaceable/liquid flags of blocks.
package net.minecraft.block.material;

public final class Material {
    public static final Material AIR = new Material(false, true, false);
    public static final Material WATER = new Material(false, true, true);
    public static final Material LAVA = new Material(false, true, true);
    public static final Material FIRE = new Material(false, true, false);
    public static final Material field_151576_e = new Material(true, false, false);
    public static final Material field_151574_g = new Material(true, false, false);
    public static final Material IRON = new Material(true, false, false);
    public static final Material WOOD = new Material(true, false, false);
    public static final Material EARTH = new Material(true, false, false);
    public static final Material ORGANIC = new Material(true, false, false);
    public static final Material LEAVES = new Material(true, false, false);
    public static final Material PLANTS = new Material(false, false, false);
    /**
     * Only three of Minecraft's material flags exist here; opacity, flammability, movement
     * blocking, push reaction and map colour are absent.
     */
    private final boolean solid, replaceable, liquid;

    private Material(boolean solid, boolean replaceable, boolean liquid) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.liquid = liquid;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76224_d() { return liquid; }
}
