/*
 * Armour piece that holds socketed talismans in its stack and routes its per-tick calls, attribute
 * modifiers and tooltip through them. Each socket item is handled by its own ISocketable item when
 * it has one, else by CustomSocketableHelper.Instance, and slot indexes count empty sockets too.
 * ISocketed.ReadSocketedItems and WriteSocketedItems are how this class reads and writes the
 * socket list, and SetSockets resizes that list while keeping the leading items.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moe.tallazo.sleepymagic.common.item.material.ArmourMaterialTalisman;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.common.socket.ISocketed;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.apache.commons.lang3.tuple.Pair;

public class TalismanArmour extends ArmorItem implements ISocketed {
    public TalismanArmour(EquipmentSlotType slot, Properties builder) {
        super(ArmourMaterialTalisman.ARMOUR_MATERIAL_TALISMAN, slot, builder);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Chest, feet and head share layer_1 and legs use layer_2; any other slot gets null.
        switch (slot) {
            case CHEST: return  "sleepymagic:textures/models/armor/talisman_layer_1.png"; //chest
            case FEET: return  "sleepymagic:textures/models/armor/talisman_layer_1.png"; //feet
            case HEAD: return  "sleepymagic:textures/models/armor/talisman_layer_1.png"; // head
            case LEGS: return  "sleepymagic:textures/models/armor/talisman_layer_2.png"; // legs
            default: break;
        }
        return null;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a( stack,  world,  tooltip,  flagIn);
        NonNullList<ItemStack> socketed = ISocketed.ReadSocketedItems(stack);
        // Stacks with no socket list keep only the base tooltip, without the Socketed header.
        if (socketed.size() == 0) {
            return;
        }
        int emptyCount = 0;
        for (ItemStack t : socketed) {
            if (t.func_190926_b()) {
                emptyCount++;
            }
        }
        tooltip.add(new StringTextComponent(""));
        // The header counts filled over total, e.g. three sockets with one empty gives Socketed
        // (2/3).
        tooltip.add(new StringTextComponent("Socketed (" + (socketed.size() - emptyCount) + "/" + socketed.size() + ")"));

        // Pairs of description and count, so equal descriptions show as one line with a count
        // prefix.
        ArrayList<Pair<String, Integer>> tooltips = new ArrayList<>();
        String current = "";
        for (ItemStack t : socketed) {
            if (t.func_190926_b()) {
                continue;
            }
            boolean foundTip = false;
            if (t.func_77973_b() instanceof ISocketable) {
                current = ((ISocketable) t.func_77973_b()).getDescription(t);
            } else {
                if (CustomSocketableHelper.Instance.IsCustomSocketable(t)) {
                    current = CustomSocketableHelper.Instance.GetCustomSocketable(t).getDescription(t);
                } else {
                    // Items with neither ISocketable nor a custom socketable entry still take a
                    // line with this fixed text.
                    current = "INVALID SLOT DESCRIPTION!!!";
                }
            }

            // A merged pair is appended and the old one removed, so it moves to the end:
            // descriptions A, B, A give the lines B then 2x A. The break right after the change
            // stops the loop before the list's iterator is used again.
            for (Pair<String, Integer> tips : tooltips) {
                if (tips.getLeft().contentEquals(current)) {
                    tooltips.add(Pair.of(current, tips.getRight() + 1));
                    tooltips.remove(tips);
                    foundTip = true;
                    break;
                }
            }
            if (!foundTip) {
                tooltips.add(Pair.of(current, 1));
            }
        }

        for (Pair<String, Integer> tips : tooltips) {
           // A count of 1 shows the bare description; higher counts prefix it, as in 2x.
           tooltip.add(new StringTextComponent(((tips.getRight()) > 1 ? (tips.getRight() + "x ") : "") + tips.getLeft()));
        }
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        super.onArmorTick(stack,world,player);
        // socketNum also advances past empty sockets, so each talisman gets its real slot
        // position.
        int socketNum = 0;
        for (ItemStack tal : ISocketed.ReadSocketedItems(stack)) {
            if (!tal.func_190926_b()) {
                if (tal.func_77973_b() instanceof ISocketable) {
                    ((ISocketable) tal.func_77973_b()).OnArmourTick(tal, stack, player, socketNum);
                } else if (CustomSocketableHelper.Instance.IsCustomSocketable(tal)) {
                    CustomSocketableHelper.Instance.GetCustomSocketable(tal).OnArmourTick(tal, stack, player, socketNum);
                }
            }
            socketNum++;
        }
    }

    /**
     * Adds the modifiers of the socketed items to the armour's own. A modifier whose UUID is already present
     * under the same attribute is merged into it by summing the amounts, so no UUID appears twice.
     * @param equipmentSlot the slot the armour is being checked for
     * @param stack the armour
     * @return the Attribute Modifiers for the armour
     */
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        // Socket modifiers are added only for the armour's own slot, as given by func_185083_B_;
        // otherwise the base map is returned as is.
        if (stack != null && equipmentSlot == this.func_185083_B_()) {
            int socketNum = 0;
            HashMultimap<String, AttributeModifier> socketModifiers = HashMultimap.create();
            boolean insertedValue = false;
            for (ItemStack tal : ISocketed.ReadSocketedItems(stack)) {
                // Cleared per socket so each talisman's modifiers are merged once and never
                // carried into the next slot.
                socketModifiers.clear();
                if (!tal.func_190926_b()) {
                    if (tal.func_77973_b() instanceof ISocketable) {
                        ((ISocketable) tal.func_77973_b()).getAttributeModifiers(tal, stack, equipmentSlot, socketModifiers, socketNum);
                    } else if (CustomSocketableHelper.Instance.IsCustomSocketable(tal)) {
                        CustomSocketableHelper.Instance.GetCustomSocketable(tal).getAttributeModifiers(tal, stack, equipmentSlot, socketModifiers, socketNum);
                    }
                }
                socketNum++;
                for (Map.Entry<String, AttributeModifier> attrib : socketModifiers.entries()) {
                    if (multimap.containsKey(attrib.getKey())) {
                        insertedValue = false;
                        // A UUID match merges into one modifier: names joined with a comma,
                        // amounts summed, operation kept from the existing one. If two Earth
                        // talismans get the same UUID from ModData.GetArmourUUID, they end as one
                        // 2.0 modifier named Earth Talisman, Earth Talisman. The break ends the
                        // loop over the live view right after it is changed.
                        for (AttributeModifier mappedAttrib : multimap.get(attrib.getKey())) {
                            if (mappedAttrib.func_111167_a().equals(attrib.getValue().func_111167_a())) {
                                multimap.remove(attrib.getKey(), mappedAttrib);
                                multimap.put(attrib.getKey(),
                                        new AttributeModifier(mappedAttrib.func_111167_a(), mappedAttrib.func_111166_b() + ", " + attrib.getValue().func_111166_b(),
                                                mappedAttrib.func_111164_d() + attrib.getValue().func_111164_d(), mappedAttrib.func_220375_c()));
                                insertedValue = true;
                                break;
                            }
                        }
                        // The key exists but no modifier there has this UUID, so it is added
                        // alongside them.
                        if (!insertedValue) {
                            multimap.put(attrib.getKey(), attrib.getValue());
                        }
                    } else {
                        multimap.put(attrib.getKey(), attrib.getValue());
                    }
                }
            }
        }
        return multimap;
    }

    @Override
    public int NumberOfSockets(ItemStack stack) {
        return ISocketed.ReadSocketedItems(stack).size();
    }

    @Override
    public void SetSockets(ItemStack stack, int count) {

        NonNullList<ItemStack> slots = ISocketed.ReadSocketedItems(stack);
        // Count is clamped to 0 through MAX_SOCKETS, so -3 becomes 0, and a count equal to the
        // current size writes nothing.
        count = Math.min(MAX_SOCKETS, Math.max(0, count));
        if (slots.size() == count) {
            return;
        }
        // Growing keeps every current item in its slot and fills the new tail with field_190927_a.
        if (slots.size() < count) {
            NonNullList<ItemStack> newSlots = NonNullList.func_191197_a(count, ItemStack.field_190927_a);
            for (int i = 0; i < slots.size(); i++) {
                newSlots.set(i, slots.get(i));
            }
            ISocketed.WriteSocketedItems(newSlots, stack);
        }
        // Shrinking keeps the first count items; e.g. three sockets cut to one keep only slot 0,
        // and the rest are left out of the written list.
        if (slots.size() > count) {
            NonNullList<ItemStack> newSlots = NonNullList.func_191197_a(count, ItemStack.field_190927_a);
            for (int i = 0; i < count; i++) {
                newSlots.set(i, slots.get(i));
            }
            ISocketed.WriteSocketedItems(newSlots, stack);
        }

    }

    @Override
    public int DefaultSockets() {
        return 2;
    }
}
