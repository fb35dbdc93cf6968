// Stand-in for Minecraft 1.14.4 class net.minecraft.item.ArmorItem: armour piece adding armour and toughness in its slot.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Right-clicking does not equip the piece here, unlike the game's armour, because the use hook
 * stays the base PASS.
 */
public class ArmorItem extends Item {
    private static final UUID[] MODIFIERS = {
        UUID.fromString("5b1f0c3e-7a51-4c8e-9d0a-1f4e2b7c0a01"), UUID.fromString("5b1f0c3e-7a51-4c8e-9d0a-1f4e2b7c0a02"),
        UUID.fromString("5b1f0c3e-7a51-4c8e-9d0a-1f4e2b7c0a03"), UUID.fromString("5b1f0c3e-7a51-4c8e-9d0a-1f4e2b7c0a04")};
    private final IArmorMaterial material;
    private final EquipmentSlotType slot;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties p) {
        // Overwrites any max damage already set in the properties. The game's armour fills it in
        // only when it is unset.
        super(p.func_200918_c(material.func_200896_a(slot)));
        this.material = material;
        this.slot = slot;
    }

    public EquipmentSlotType func_185083_B_() { return slot; }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        Multimap<String, AttributeModifier> map = super.getAttributeModifiers(slot, stack);
        if (slot == this.slot) {
            UUID id = MODIFIERS[slot.func_188454_b()];
            map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
            map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", material.func_200901_e(), AttributeModifier.Operation.ADDITION));
        }
        return map;
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlotType slot, Entity entity) { return slot == this.slot; }
}
