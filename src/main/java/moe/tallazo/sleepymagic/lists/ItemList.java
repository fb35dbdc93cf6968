/*
 * Static Item references that Forge fills through @ObjectHolder, grouped by the comments into
 * tools, essences, talismans, armour talismans and items of blocks. Every field is null until
 * Forge injects registry entries, and each string names the entry to inject, so renaming a field
 * is harmless but changing a string changes which item it holds.
 */
package moe.tallazo.sleepymagic.lists;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

public class ItemList
{
    // Tools
    @ObjectHolder("sleepymagic:inscription_brush")
    public static Item inscription_brush;

    // Essence
    @ObjectHolder("sleepymagic:essence_fire")
    public static Item essence_fire;

    /**
     * The five essence names here (fire, metal, wood, water, earth) match the five element
     * talismans and the essence ore and block names below.
     */
    @ObjectHolder("sleepymagic:essence_metal")
    public static Item essence_metal;

    @ObjectHolder("sleepymagic:essence_wood")
    public static Item essence_wood;

    @ObjectHolder("sleepymagic:essence_water")
    public static Item essence_water;

    @ObjectHolder("sleepymagic:essence_earth")
    public static Item essence_earth;

    // Talismans
    @ObjectHolder("sleepymagic:talisman_blank")
    public static Item talisman_blank;

    @ObjectHolder("sleepymagic:talisman_fire")
    public static Item talisman_fire;

    @ObjectHolder("sleepymagic:talisman_metal")
    public static Item talisman_metal;

    @ObjectHolder("sleepymagic:talisman_wood")
    public static Item talisman_wood;

    @ObjectHolder("sleepymagic:talisman_water")
    public static Item talisman_water;

    @ObjectHolder("sleepymagic:talisman_earth")
    public static Item talisman_earth;

    @ObjectHolder("sleepymagic:talisman_five_elements")
    public static Item talisman_five_elements;

    /**
     * Flight, protection and teleportation come in tiers named by prefix: plain and greater, and
     * for teleportation also minor.
     */
    @ObjectHolder("sleepymagic:talisman_flight")
    public static Item talisman_flight;

    @ObjectHolder("sleepymagic:talisman_greater_flight")
    public static Item talisman_greater_flight;

    /**
     * talisman_protection and talisman_flight are also names in EffectList; items and effects live
     * in separate registries, so both resolve.
     */
    @ObjectHolder("sleepymagic:talisman_protection")
    public static Item talisman_protection;

    @ObjectHolder("sleepymagic:talisman_greater_protection")
    public static Item talisman_greater_protection;

    @ObjectHolder("sleepymagic:talisman_minor_teleportation")
    public static Item talisman_minor_teleportation;

    @ObjectHolder("sleepymagic:talisman_teleportation")
    public static Item talisman_teleportation;

    @ObjectHolder("sleepymagic:talisman_greater_teleportation")
    public static Item talisman_greater_teleportation;

    // talismans of armour
    @ObjectHolder("sleepymagic:talisman_armour_chest")
    public static Item talisman_armour_chest;

    /**
     * The four armour talismans follow the equipment slot names chest, helmet, leggings and boots.
     */
    @ObjectHolder("sleepymagic:talisman_armour_helmet")
    public static Item talisman_armour_helmet;

    @ObjectHolder("sleepymagic:talisman_armour_leggings")
    public static Item talisman_armour_leggings;

    @ObjectHolder("sleepymagic:talisman_armour_boots")
    public static Item talisman_armour_boots;


    // items from blocks
    
    @ObjectHolder("sleepymagic:talisman_forge")
    public static Item talisman_forge;
    
    /**
     * These entries reuse the names in BlockList; an item registered under a block's name is a
     * separate object in the item registry, so both this field and the BlockList field resolve.
     */
    @ObjectHolder("sleepymagic:essence_earth_ore")
    public static Item essence_earth_ore;
    @ObjectHolder("sleepymagic:essence_wood_ore")
    public static Item essence_wood_ore;
    @ObjectHolder("sleepymagic:essence_metal_ore")
    public static Item essence_metal_ore;
    @ObjectHolder("sleepymagic:essence_water_ore")
    public static Item essence_water_ore;
    @ObjectHolder("sleepymagic:essence_fire_ore")
    public static Item essence_fire_ore;
    @ObjectHolder("sleepymagic:essence_earth_block")
    public static Item essence_earth_block;
    @ObjectHolder("sleepymagic:essence_wood_block")
    public static Item essence_wood_block;
    @ObjectHolder("sleepymagic:essence_metal_block")
    public static Item essence_metal_block;
    @ObjectHolder("sleepymagic:essence_water_block")
    public static Item essence_water_block;
    @ObjectHolder("sleepymagic:essence_fire_block")
    public static Item essence_fire_block;
}
