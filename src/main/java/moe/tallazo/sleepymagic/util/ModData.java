/*
 * Holds the mod's shared constants: the mod id, registry path names for essences, ores, blocks,
 * mana stones, tools and talismans, capability and biome names, and fixed attribute-modifier
 * UUIDs. Loc turns a path into a ResourceLocation under the mod id. GetArmourUUID picks one of
 * three four-element UUID arrays by modifier operation. Every value is set when the class
 * initialises.
 */
package moe.tallazo.sleepymagic.util;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.ResourceLocation;

public final class ModData
{
    /**
     * Namespace for every ResourceLocation built by Loc; changing it changes every name derived
     * from it.
     */
    public static final String MODID = "sleepymagic";
    
	public static final String TALISMANS = "talismans";
	
	/**
	 * Each element name appears in three forms, the bare essence, an _ore variant and a _block
	 * variant, so the five elements give fifteen names.
	 */
	public static final String ESSENCE_FIRE = "essence_fire";
	public static final String ESSENCE_WATER = "essence_water";
	public static final String ESSENCE_WOOD = "essence_wood";
	public static final String ESSENCE_EARTH = "essence_earth";
	public static final String ESSENCE_METAL = "essence_metal";
	public static final String ESSENCE_FIRE_ORE = "essence_fire_ore";
	public static final String ESSENCE_WATER_ORE = "essence_water_ore";
	public static final String ESSENCE_WOOD_ORE = "essence_wood_ore";
	public static final String ESSENCE_EARTH_ORE = "essence_earth_ore";
	public static final String ESSENCE_METAL_ORE = "essence_metal_ore";
	public static final String ESSENCE_FIRE_BLOCK = "essence_fire_block";
	public static final String ESSENCE_WATER_BLOCK = "essence_water_block";
	public static final String ESSENCE_WOOD_BLOCK = "essence_wood_block";
	public static final String ESSENCE_EARTH_BLOCK = "essence_earth_block";
	public static final String ESSENCE_METAL_BLOCK = "essence_metal_block";
	
	/**
	 * One mana stone name per element, matching the five essence elements above.
	 */
	public static final String MANA_STONE_FIRE= "mana_stone_fire";
	public static final String MANA_STONE_WATER = "mana_stone_water";
	public static final String MANA_STONE_WOOD = "mana_stone_wood";
	public static final String MANA_STONE_EARTH = "mana_stone_earth";
	public static final String MANA_STONE_METAL = "mana_stone_metal";
	
	public static final String INSCRIPTION_BRUSH = "inscription_brush";
	
	// Basic
	public static final String TALISMAN_BLANK = "talisman_blank";

	// Elements
	public static final String TALISMAN_METAL = "talisman_metal";
	public static final String TALISMAN_WOOD = "talisman_wood";
	public static final String TALISMAN_EARTH = "talisman_earth";
	public static final String TALISMAN_FIRE = "talisman_fire";
	public static final String TALISMAN_WATER = "talisman_water";
	public static final String TALISMAN_FIVE_ELEMENTS = "talisman_five_elements";
	
	//  Abilities
	public static final String TALISMAN_FLIGHT = "talisman_flight";
	public static final String TALISMAN_GREATER_FLIGHT = "talisman_greater_flight";
	
	public static final String TALISMAN_PROTECTION = "talisman_protection";
	public static final String TALISMAN_GREATER_PROTECTION = "talisman_greater_protection";
	
	public static final String TALISMAN_MINOR_TELEPORTATION = "talisman_minor_teleportation";
	public static final String TALISMAN_TELEPORTATION = "talisman_teleportation";
	public static final String TALISMAN_GREATER_TELEPORTATION = "talisman_greater_teleportation";
	
	// Crafting
	public static final String TALISMAN_BOOK = "talisman_book";
	public static final String TALISMAN_FORGE = "talisman_forge";
	
	// Armour
	public static final String TALISMAN_CHEST = "talisman_armour_chest";
	/**
	 * These names, like the chest name above, carry the talisman_armour_ prefix, while their
	 * constants are named TALISMAN_CHEST, TALISMAN_HELMET and so on.
	 */
	public static final String TALISMAN_HELMET = "talisman_armour_helmet";
	public static final String TALISMAN_LEGGINGS ="talisman_armour_leggings";
	public static final String TALISMAN_BOOTS = "talisman_armour_boots";
	
	// Capabilities
	public static final String CAP_PLAYER_DATA = "player_data";
	public static final String CAP_MANA = "mana";
	
	// Attribute Modifier UUID
	public static final String ARMOUR_TALISMAN_PROTECTION_UUID = "594ab1b7-3bdd-47ca-b205-e4ed5d73ba25";
	/**
	 * Kept as strings, unlike the UUID arrays below; the two values differ, so modifiers built
	 * from them cannot be mistaken for one another.
	 */
	public static final String ARMOUR_TOUGHNESS_TALISMAN_PROTECTION_UUID = "2f0c1d42-6f01-4c21-8fb2-ce72d21e0b06";
	
	// Biome Names
	public static final String BIOME_WILDLANDS = "wildlands";
	public static final String BIOME_WILDLANDS_DEVESTATED = "wildlands_devestated";
	public static final String BIOME_ICY_WASTES = "icy_wastes";
	
	/**
	 * Joins MODID and the path with a colon, so Loc(TALISMAN_FIRE) yields
	 * sleepymagic:talisman_fire.
	 */
	public static ResourceLocation Loc( String loc )
    {
        return new ResourceLocation(MODID + ":" + loc );
    }
	
	/**
	 * Three parallel arrays of four UUIDs each, parsed once when the class initialises, so the
	 * same operation always maps to the same identifiers.
	 */
	public static final UUID[] ARMOUR_FIRST_UUID = {
		UUID.fromString( "3a068ccc-a40a-42e9-b1e3-f69ee7ecccdb" ),
		UUID.fromString( "fce1ac18-9475-4ecb-b7c9-d79a3094cb63" ),
		UUID.fromString( "f7dc47bb-b9bf-4ff8-b869-cc9f100f48cd" ),
		UUID.fromString( "766aa3f4-b9d9-4d80-9921-d90fcfff164f" )		
	};
	public static final UUID[] ARMOUR_SECOND_UUID = {
		UUID.fromString( "dbeac922-cc48-4a69-a612-9c3dc2ccfcf2" ),
		UUID.fromString( "c3f3b080-ea99-4a55-88dc-7236fddf350e" ),
		UUID.fromString( "43e23d05-34eb-4a07-b760-282f14e07e9c" ),
		UUID.fromString( "87ff265e-9074-45a8-bfb9-b141f57b1de8" )		
	};
	public static final UUID[] ARMOUR_THIRD_UUID = {
		UUID.fromString( "43c9a9e1-bcfa-4e91-a3df-1480f172cd61" ),
		UUID.fromString( "70f621d5-8860-4379-99ad-ac5b6ed915b4" ),
		UUID.fromString( "97396672-9479-464b-84ae-ca310b4a3564" ),
		UUID.fromString( "ba78a9de-29de-4345-930b-f2a8639f625a" )		
	};
	/**
	 * Maps ADDITION to the first array, MULTIPLY_BASE to the second and MULTIPLY_TOTAL to the
	 * third; a null op throws NullPointerException from the switch. The returned array is the
	 * shared static instance, so writing into it changes it for every caller.
	 */
	public static final UUID[] GetArmourUUID( AttributeModifier.Operation op )
	{
		switch( op )
		{
		case ADDITION:
			return ARMOUR_FIRST_UUID;
		case MULTIPLY_BASE:
			return ARMOUR_SECOND_UUID;
		case MULTIPLY_TOTAL:
			return ARMOUR_THIRD_UUID;
		// Any other operation value falls back to the first array.
		default:
			return ARMOUR_FIRST_UUID;
		}
	}
}
