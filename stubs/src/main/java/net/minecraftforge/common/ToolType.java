// Stand-in for Forge 28 class net.minecraftforge.common.ToolType: the harvest tool kind the mod names.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType PICKAXE = new ToolType();

    private ToolType() { }
}
