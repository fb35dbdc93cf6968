/*
 * Static Block fields that Forge's ObjectHolder injection fills from the block registry by the
 * sleepymagic-namespaced name in each annotation; they stay null until injection runs. Ore and
 * storage blocks come in matching five-element sets.
 */
package moe.tallazo.sleepymagic.referenceholders;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ObjectHolder;

/**
 * ObjectHolders to the blocks, so you can use them
 *
 */
public class BlockList
{
    /**
     * Shares its registry name with holders in other registries; lookup is per registry, so the
     * names don't clash.
     */
    @ObjectHolder("sleepymagic:talisman_forge")
    public static Block talisman_forge;
    
    /**
     * Ore blocks, one per element: earth, wood, metal, water, fire.
     */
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
    
    /**
     * Storage blocks follow the same element order as the ores.
     */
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
