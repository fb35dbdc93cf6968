/*
 * Static Block references that Forge fills through @ObjectHolder with the registered block whose
 * name matches each annotation string. Each field stays null until Forge injects registry entries,
 * so reading one earlier yields null.
 */
package moe.tallazo.sleepymagic.lists;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ObjectHolder;

public class BlockList
{
    /**
     * This name also appears in ItemList, ContainerList and TileEntityList; each is a separate
     * registry, so the same name can identify four different objects.
     */
    @ObjectHolder("sleepymagic:talisman_forge")
    public static Block talisman_forge;
    

    @ObjectHolder("sleepymagic:essence_earth_ore")
    public static Block essence_earth_ore;
    

    @ObjectHolder("sleepymagic:essence_wood_ore")
    public static Block essence_wood_ore;
    

    @ObjectHolder("sleepymagic:essence_metal_ore")
    public static Block essence_metal_ore;
    

    @ObjectHolder("sleepymagic:essence_water_ore")
    public static Block essence_water_ore;
    

    @ObjectHolder("sleepymagic:essence_fire_ore")
    public static Block essence_fire_ore;
    

    @ObjectHolder("sleepymagic:essence_earth_block")
    public static Block essence_earth_block;
    

    @ObjectHolder("sleepymagic:essence_wood_block")
    public static Block essence_wood_block;
    

    @ObjectHolder("sleepymagic:essence_metal_block")
    public static Block essence_metal_block;
    

    @ObjectHolder("sleepymagic:essence_water_block")
    public static Block essence_water_block;
    

    @ObjectHolder("sleepymagic:essence_fire_block")
    public static Block essence_fire_block;
}
