/*
 * Checks how talisman armour stores sockets and what sockets give: the creative tab, socket counts
 * and tag layout, tooltips, merged attribute modifiers, each socketable's modifiers and
 * description, the sockets command with its range and permission checks, and the armour material.
 * Helpers turn socket lists, modifier maps and tooltips into strings so a whole result can be
 * compared at once; for example, fire followed by an empty socket reads "talisman_fire*1 -". The
 * game is loaded once before all tests.
 */
package moe.tallazo.sleepymagic;

import static moe.tallazo.sleepymagic.TestGame.*;
import static moe.tallazo.sleepymagic.referenceholders.ItemList.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import moe.tallazo.sleepymagic.common.item.material.ArmourMaterialTalisman;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.util.ModData;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SocketsTest {
    /**
     * Loads the game once so the registry holders are filled before any test reads them.
     */
    @BeforeAll
    static void load() { mc(); }

    /**
     * One socket per argument, with null leaving that socket empty.
     */
    private static ItemStack armour(Item piece, Item... socketed) {
        ItemStack s = new ItemStack(piece);
        NonNullList<ItemStack> l = NonNullList.func_191197_a(socketed.length, ItemStack.field_190927_a);
        for (int i = 0; i < socketed.length; i++) if (socketed[i] != null) l.set(i, new ItemStack(socketed[i]));
        ISocketed.WriteSocketedItems(l, s);
        return s;
    }

    /**
     * Empty sockets show as "-" and filled ones as "path*count", joined by spaces; no sockets
     * gives "".
     */
    private static String sockets(ItemStack s) {
        return ISocketed.ReadSocketedItems(s).stream().map(t -> t.func_190926_b() ? "-" : t.func_77973_b().getRegistryName().func_110623_a() + "*" + t.func_190916_E()).collect(Collectors.joining(" "));
    }

    /**
     * Entries are sorted, so the multimap's iteration order cannot change the string.
     */
    private static String mods(Multimap<String, AttributeModifier> m) {
        return m.entries().stream().map(e -> e.getKey() + "=" + e.getValue().func_111164_d()).sorted().collect(Collectors.joining(", "));
    }

    private static List<String> tooltip(ItemStack s) {
        List<ITextComponent> t = new ArrayList<>();
        s.func_77973_b().func_77624_a(s, overworld(), t, ITooltipFlag.TooltipFlags.NORMAL);
        return t.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    /**
     * Keeps registry order, which the tab test compares against.
     */
    private static List<Item> modItems() {
        List<Item> l = new ArrayList<>();
        for (Item i : ForgeRegistries.ITEMS) if (i.getRegistryName().getNamespace().equals(ModData.MODID)) l.add(i);
        return l;
    }

    private static List<String> names(List<Item> items) {
        return items.stream().map(i -> i.getRegistryName().func_110623_a()).collect(Collectors.toList());
    }

    @Test
    void creativeTabHoldsEveryModItemWithFiveElementsIcon() {
        // Filling the tab must list exactly the mod's items in registry order, and every shown
        // stack must have a name that differs from its raw translation key.
        ItemGroup tab = SleepyMagicMod.Instance.itemGroup;
        NonNullList<ItemStack> shown = NonNullList.create();
        tab.fill(shown);
        assertEquals(names(modItems()), names(shown.stream().map(ItemStack::func_77973_b).collect(Collectors.toList())));
        assertSame(talisman_five_elements, tab.getIcon().func_77973_b());
        assertEquals("Talismans", I18n.func_135052_a("itemGroup." + tab.getTabLabel()));
        for (ItemStack s : shown) assertNotEquals(s.func_77973_b().getTranslationKey(), s.func_200301_q().getString());
    }

    @Test
    void armourHasTwoSocketsTicksItsSocketsAndNamesItsTextures() {
        ItemStack fresh = new ItemStack(talisman_armour_chest);
        // A fresh chest has two empty sockets, and its tooltip is a blank line followed by the
        // "0/2" count.
        assertEquals("- -", sockets(fresh));
        assertEquals(Arrays.asList("", "Socketed (0/2)"), tooltip(fresh));

        ServerPlayerEntity p = newPlayer();
        // Five elements goes in socket 0 and greater flight in socket 2; two ticks leave haste and
        // jump boost at level 0, each with 119 ticks left.
        p.setItemStackToSlot(EquipmentSlotType.CHEST, armour(talisman_armour_chest, talisman_five_elements, null, talisman_greater_flight));
        p.tick();
        p.tick();
        EffectInstance haste = p.func_70660_b(Effects.field_76422_e), jump = p.func_70660_b(Effects.field_76430_j);
        assertEquals(0, haste.func_76458_c());
        assertEquals(119, haste.func_76459_b());
        assertEquals(119, jump.func_76459_b());
        assertEquals(0, jump.func_76458_c());

        // Leggings use layer 2, other armour slots use layer 1, and hand slots have no texture;
        // substring(12) drops the "sleepymagic:" prefix to find the file among resources.
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            String tex = talisman_armour_chest.getArmorTexture(fresh, p, slot, null);
            String want = slot == EquipmentSlotType.LEGS ? "talisman_layer_2" : "talisman_layer_1";
            if (slot.func_188453_a() == EquipmentSlotType.Group.HAND) assertNull(tex);
            else assertEquals("sleepymagic:textures/models/armor/" + want + ".png", tex);
            if (tex != null) assertNotNull(getClass().getClassLoader().getResource("assets/sleepymagic/" + tex.substring(12)));
        }
    }

    @Test
    void tooltipCountsFilledSocketsAndGroupsRepeats() {
        // Five sockets with four filled: water is listed, the two fires are grouped as "2x", and
        // essence, which is not socketable, gives the invalid line.
        ItemStack s = armour(talisman_armour_helmet, talisman_fire, null, talisman_water, talisman_fire, essence_fire);
        assertEquals(Arrays.asList("", "Socketed (4/5)", "Water Talisman (Attack Speed +0.15)", "2x Fire Talisman (Attack Damage +1)",
                "INVALID SLOT DESCRIPTION!!!"), tooltip(s));
        // A helmet written with zero sockets has no tooltip lines at all.
        assertEquals(Arrays.asList(), tooltip(armour(talisman_armour_helmet)));
    }

    @Test
    void socketModifiersMergeIntoOneModifierPerUuidAndAttribute() {
        Item chest = talisman_armour_chest;
        // Sockets hold a star, wood, fire, two blanks and one empty socket. Modifiers of the same
        // attribute merge: max health 2 + 1 = 3, attack damage 1 + 1 = 2, armour 1 + 1 = 2, shown
        // beside the piece's own armour of 3.
        ItemStack s = armour(chest, Items.field_151156_bN, talisman_wood, talisman_fire, talisman_blank, null, talisman_blank);
        Multimap<String, AttributeModifier> m = chest.getAttributeModifiers(EquipmentSlotType.CHEST, s);
        assertEquals("generic.armor=2.0, generic.armor=3.0, generic.armorToughness=0.0, generic.attackDamage=2.0, generic.maxHealth=3.0", mods(m));
        // Asked for the wrong slot, the chest gives no modifiers.
        assertEquals("", mods(chest.getAttributeModifiers(EquipmentSlotType.LEGS, s)));

        ServerPlayerEntity p = newPlayer();
        p.func_110140_aT().func_111147_b(m);
        // Applied to a player, armour comes to 3 + 2 = 5 and maximum health to 20 + 3 = 23.
        assertEquals(5, p.getAttribute(SharedMonsterAttributes.field_188791_g).getValue());
        assertEquals(23, p.getMaxHealth());
    }

    @Test
    void eachSocketableGivesItsModifiersAndDescription() {
        // Each row is a socketable, the text added after its name in its description, and its
        // sorted modifier string; a non-talisman such as the star goes through
        // CustomSocketableHelper.
        Object[][] rows = {
            {talisman_blank, " (Armor +1)", "generic.armor=1.0"},
            {talisman_fire, " (Attack Damage +1)", "generic.attackDamage=1.0"},
            {talisman_water, " (Attack Speed +0.15)", "generic.attackSpeed=0.15"},
            {talisman_earth, " ", "generic.knockbackResistance=1.0"},
            {talisman_wood, " (Max Health +1)", "generic.maxHealth=1.0"},
            {talisman_metal, " (Armor Toughness +1)", "generic.armorToughness=1.0"},
            {talisman_five_elements, " (Haste I)", ""},
            {talisman_flight, " (Speed +0.01)", "generic.movementSpeed=0.01"},
            {talisman_greater_flight, "(Jump Boost I, Flying Speed +0.5)", "generic.flyingSpeed=0.5"},
            {talisman_protection, " (Armor +3)", "generic.armor=3.0"},
            {talisman_greater_protection, "(Armor +2, Armor Toughness +4)", "generic.armor=2.0, generic.armorToughness=4.0"},
            {talisman_minor_teleportation, " ", ""},
            {talisman_teleportation, " ", ""},
            {talisman_greater_teleportation, " ", ""},
            {Items.field_151156_bN, " (Max Health +2, Attack Damage +1)", "generic.attackDamage=1.0, generic.maxHealth=2.0"}};
        for (Object[] r : rows) {
            ItemStack s = new ItemStack((Item) r[0]);
            ISocketable sock = s.func_77973_b() instanceof ISocketable ? (ISocketable) s.func_77973_b() : CustomSocketableHelper.Instance.GetCustomSocketable(s);
            Multimap<String, AttributeModifier> m = HashMultimap.create();
            sock.getAttributeModifiers(s, new ItemStack(talisman_armour_helmet), EquipmentSlotType.HEAD, m, 0);
            assertEquals(r[2], mods(m), s.func_200301_q().getString());
            // With a helmet in the HEAD slot, every modifier uses ModData.ARMOUR_FIRST_UUID[3].
            for (AttributeModifier a : m.values()) assertEquals(ModData.ARMOUR_FIRST_UUID[3], a.func_111167_a());
            assertEquals(s.func_200301_q().getString() + r[1], sock.getDescription(s));
            // The GUI description is a key that has a translation.
            assertNotEquals(sock.getGUIDescription(s), I18n.func_135052_a(sock.getGUIDescription(s)));
        }
    }

    @Test
    void socketsAreWrittenToTheStackAndReadBack() {
        ItemStack essence = new ItemStack(essence_fire);
        // Essence is not socketed, so writing to it leaves the stack with no tag, and reading
        // gives no sockets.
        ISocketed.WriteSocketedItems(NonNullList.func_191197_a(1, new ItemStack(talisman_fire)), essence);
        assertNull(essence.func_77978_p());
        assertEquals("", sockets(essence));

        ItemStack s = new ItemStack(talisman_armour_boots);
        s.func_196085_b(5);
        // Thirteen entries are written but only twelve read back, so the water at index 12 is
        // lost; the count of 2 and the boots' damage of 5 are kept.
        NonNullList<ItemStack> l = NonNullList.func_191197_a(13, ItemStack.field_190927_a);
        l.set(0, new ItemStack(talisman_fire, 2));
        l.set(11, new ItemStack(talisman_metal));
        l.set(12, new ItemStack(talisman_water));
        ISocketed.WriteSocketedItems(l, s);
        assertEquals("talisman_fire*2 - - - - - - - - - - talisman_metal*1", sockets(s));
        assertEquals(5, s.func_77952_i());

        ItemStack three = armour(talisman_armour_boots, talisman_earth, null, talisman_wood);
        assertEquals("talisman_earth*1 - talisman_wood*1", sockets(three));
        ((CompoundNBT) three.func_179543_a("sleepymagic").func_150295_c("items", 10).get(0)).func_74774_a("slot", (byte) 7);
        assertEquals("- - talisman_wood*1", sockets(three));
    }

    @Test
    void setSocketsClampsToZeroToTwelveAndKeepsLeadingSockets() {
        ISocketed boots = (ISocketed) talisman_armour_boots;
        ItemStack fresh = new ItemStack(talisman_armour_boots);
        // Setting the default two sockets on a fresh stack writes no tag.
        boots.SetSockets(fresh, 2);
        assertNull(fresh.func_77978_p());

        ItemStack s = armour(talisman_armour_boots, talisman_fire, talisman_water);
        // 15 is capped at 12 with the first two sockets kept, 1 cuts off the rest, and -1 gives 0.
        boots.SetSockets(s, 15);
        assertEquals("talisman_fire*1 talisman_water*1 - - - - - - - - - -", sockets(s));
        boots.SetSockets(s, 1);
        assertEquals("talisman_fire*1", sockets(s));
        boots.SetSockets(s, -1);
        assertEquals(0, boots.NumberOfSockets(s));
    }

    private static int run(ServerPlayerEntity p, String command) {
        // Returns the command's result number, which the tests compare with the count of targets
        // acted on.
        return server().getCommandManager().handleCommand(p.getCommandSource(), command);
    }

    @Test
    void socketsCommandSetsTheHeldArmourOfEachTarget() {
        ServerPlayerEntity a = newPlayer(), b = newPlayer();
        // a holds armour with two filled sockets; b holds a plain talisman, which the command must
        // not change.
        a.setHeldItem(Hand.MAIN_HAND, armour(talisman_armour_chest, talisman_fire, talisman_water));
        b.setHeldItem(Hand.MAIN_HAND, new ItemStack(talisman_fire));
        assertEquals(1, run(a, "/sleepymagic sockets set 1 @s"));
        assertEquals("talisman_fire*1", sockets(a.func_184614_ca()));
        assertEquals(1, run(a, "/sleepymagic sockets set 3 " + a.name));
        assertEquals("talisman_fire*1 - -", sockets(a.func_184614_ca()));
        assertEquals(1, run(a, "/sleepymagic sockets set 0 @p"));
        assertEquals("", sockets(a.func_184614_ca()));
        // Targeting everyone returns the full player count even though b's non-armour stack stays
        // untagged.
        assertEquals(server().func_184103_al().getPlayers().size(), run(a, "/sleepymagic sockets set 2 @a"));
        assertEquals("- -", sockets(a.func_184614_ca()));
        assertNull(b.func_184614_ca().func_77978_p());

        a.messages.clear();
        // 13 and -1 are rejected with result 0 and a message each, leaving the sockets as they
        // were.
        assertEquals(0, run(a, "/sleepymagic sockets set 13 @s"));
        assertEquals(0, run(a, "/sleepymagic sockets set -1 @s"));
        assertEquals("- -", sockets(a.func_184614_ca()));
        assertTrue(a.messages.get(0).getString().contains("more than 12"), a.messages.toString());
        assertTrue(a.messages.get(1).getString().contains("less than 0"), a.messages.toString());

        // Logged in with 1 as the second argument, op1 is refused with result 0 and one message;
        // op2, with 2, can run it.
        ServerPlayerEntity op1 = server().func_184103_al().playerLoggedIn("SocketsOp1", 1);
        ServerPlayerEntity op2 = server().func_184103_al().playerLoggedIn("SocketsOp2", 2);
        op1.setHeldItem(Hand.MAIN_HAND, armour(talisman_armour_chest));
        op2.setHeldItem(Hand.MAIN_HAND, armour(talisman_armour_chest));
        assertEquals(0, run(op1, "/sleepymagic sockets set 4 @s"));
        assertEquals(1, op1.messages.size());
        assertEquals("", sockets(op1.func_184614_ca()));
        assertEquals(1, run(op2, "/sleepymagic sockets set 4 @s"));
        assertEquals("- - - -", sockets(op2.func_184614_ca()));
    }

    @Test
    void materialGivesSlotTablesAndIsRepairedByTalismans() {
        Item[] pieces = {talisman_armour_boots, talisman_armour_leggings, talisman_armour_chest, talisman_armour_helmet};
        // Durability and base armour per piece, in the order boots, leggings, chest, helmet.
        int[] durability = {260, 300, 320, 220}, defence = {1, 3, 3, 2};
        for (int i = 0; i < 4; i++) {
            assertEquals(durability[i], pieces[i].getMaxDamage());
            EquipmentSlotType slot = ((ArmorItem) pieces[i]).func_185083_B_();
            assertEquals("generic.armor=" + defence[i] + ".0, generic.armorToughness=0.0", mods(pieces[i].getAttributeModifiers(slot, new ItemStack(pieces[i]))));
        }
        IArmorMaterial m = ArmourMaterialTalisman.ARMOUR_MATERIAL_TALISMAN;
        assertEquals(30, m.func_200900_a());
        assertSame(SoundEvents.field_187719_p, m.func_200899_b());
        Ingredient repair = m.func_200898_c();
        // The repair ingredient accepts a mod item exactly when that item is an ISocketable.
        for (Item i : modItems()) assertEquals(i instanceof ISocketable, repair.test(new ItemStack(i)), i.getRegistryName().toString());
    }
}
