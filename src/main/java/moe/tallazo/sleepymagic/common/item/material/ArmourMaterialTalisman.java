/*
 * Defines one shared armour material whose per-slot values come from two four-entry tables indexed
 * by the slot's func_188454_b index. The other overrides return constants, a fixed sound, the name
 * "talisman" and an ingredient built from the mod item tag ModData.Loc("talismans").
 */
package moe.tallazo.sleepymagic.common.item.material;

import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public class ArmourMaterialTalisman implements IArmorMaterial {
	public static IArmorMaterial ARMOUR_MATERIAL_TALISMAN = new ArmourMaterialTalisman();

	
	/**
	 * Both tables need an entry for every index that func_188454_b can return, or the lookups
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11}; //FEET, LEGS, CHEST, HEAD
	private static final int[] DAMAGE_REDUCTION = new int[] {1, 3, 3, 2}; //FEET, LEGS, CHEST, HEAD
	
	@Override
	public int func_200896_a(EquipmentSlotType slotIn) {
	    // Scales the table entry by 20, so index 2 gives 20 * 16 = 320.
	    return 20 * ArmourMaterialTalisman.MAX_DAMAGE_ARRAY[slotIn.func_188454_b()];
	}

	@Override
	public int func_200902_b(EquipmentSlotType slotIn) {
	    return ArmourMaterialTalisman.DAMAGE_REDUCTION[slotIn.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
	    return 30;
	}

	@Override
	public SoundEvent func_200899_b() {
	    return SoundEvents.field_187719_p;
	}

	@Override
	public Ingredient func_200898_c() {
	    return Ingredient.func_199805_a(ItemTags.func_199903_a().func_199915_b(ModData.Loc("talismans")));
	}

	@Override
	public String func_200897_d() {
	    return "talisman";
	}

	@Override
	public float func_200901_e() {
	    return 0.0F;
	}
}
