/*
 * Drives the talisman book through the shared client. It uses the item on the client and on a
 * fresh server player, switches sections by button, mouse click and key code 256, steps the page
 * arrows, and renders every page of each section. use puts the book in the main hand, clears the
 * world's recorded sounds, calls the item and then restores the previous stack. open calls use on
 * the client world and player and casts the screen that results. The @AfterEach close passes null
 * to func_147108_a, and the test that checks no screen opens after a server-side use relies on
 * this, calling close itself first.
 */
package moe.tallazo.sleepymagic.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import moe.tallazo.sleepymagic.TestGame;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import moe.tallazo.sleepymagic.util.gui.SubPage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BookTest {
    /**
     * TestGame caches the game, so every test instance gets the same client.
     */
    private final Minecraft mc = TestGame.mc();

    @AfterEach
    void close() {
        mc.func_147108_a(null);
    }

    private ActionResult<ItemStack> use(World world, PlayerEntity player, ItemStack book) {
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        player.setHeldItem(Hand.MAIN_HAND, book);
        // Clearing first means playedSounds afterwards holds only the sounds of this use.
        world.playedSounds.clear();
        try {
            return book.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        } finally {
            // Restores the previous stack even if the call throws, so one test's book never stays
            // in the player's hand.
            player.setHeldItem(Hand.MAIN_HAND, held);
        }
    }

    private static ItemStack book() {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sleepymagic:talisman_book")));
    }

    private TalismanBookScreen open() {
        use(mc.field_71441_e, mc.field_71439_g, book());
        return (TalismanBookScreen) mc.currentScreen;
    }

    @Test
    void bookOpensScreenOnClientOnly() {
        ItemStack book = book();
        ActionResult<ItemStack> r = use(mc.field_71441_e, mc.field_71439_g, book);
        // On the client the use returns FAIL, gives back the same stack with its count of 1, plays
        // one sound and opens the screen.
        assertEquals(ActionResultType.FAIL, r.func_188397_a());
        assertSame(book, r.func_188398_b());
        assertEquals(1, book.func_190916_E());
        assertEquals(Collections.singletonList(SoundEvents.field_219617_ah), mc.field_71441_e.playedSounds);
        TalismanBookScreen s = assertInstanceOf(TalismanBookScreen.class, mc.currentScreen);
        assertEquals("Talisman Book", s.getTitle().getString());
        close();

        PlayerEntity p = TestGame.newPlayer();
        // A new server player gets the same FAIL result and sound, but no screen opens on the
        // client.
        r = use(p.field_70170_p, p, book);
        assertEquals(ActionResultType.FAIL, r.func_188397_a());
        assertEquals(Collections.singletonList(SoundEvents.field_219617_ah), p.field_70170_p.playedSounds);
        assertNull(mc.currentScreen);
    }

    @Test
    void sectionsArrowsAndClosing() {
        TalismanBookScreen s = open();
        assertRoot(s, true);
        s.render(0, 0, 0f);
        // The root view draws exactly two blits.
        assertEquals(2, s.blits.size());

        s.t_Introduction.onPress();
        assertRoot(s, false);
        assertSame(s.IntroductionPage, s.ActivePage);
        // The introduction shows no arrows at all, unlike the eleven-page talisman section.
        assertFalse(s.prev_page.visible || s.next_page.visible);
        // Key code 256 on a section returns to the root and clears ActivePage. Pressed again from
        // the root, it closes the screen.
        s.keyPressed(256, 0, 0);
        assertRoot(s, true);
        assertNull(s.ActivePage);

        Button talismans = s.t_Talismans;
        // A click one pixel inside the button with mouse button 0 is handled and opens the
        // section, like onPress.
        assertTrue(s.mouseClicked(talismans.x + 1, talismans.y + 1, 0));
        SubPage page = s.TalismanPage;
        // Indices run from 0 to 10. At 0, prev is inactive and pressing it stays at 0. Twelve
        // presses of next stop at 10, where next turns inactive.
        assertEquals(11, page.NumPages());
        arrows(s, false, true);
        s.prev_page.onPress();
        assertEquals(0, page.GetIndex());
        s.next_page.onPress();
        arrows(s, true, true);
        for (int i = 0; i < 12; i++) s.next_page.onPress();
        assertEquals(10, page.GetIndex());
        arrows(s, true, false);
        s.prev_page.onPress();
        assertEquals(9, page.GetIndex());

        s.t_Exit.onPress();
        assertRoot(s, true);
        // Leaving by Exit resets the section's index to 0.
        assertEquals(0, page.GetIndex());
        assertFalse(s.prev_page.visible || s.next_page.visible);
        s.keyPressed(256, 0, 0);
        assertNull(mc.currentScreen);
    }

    @Test
    void everyPageDrawsAndKeepsItsIndex() {
        TalismanBookScreen s = open();
        List<Item> socketables = new ArrayList<>();
        for (TalismanBookScreen.State state : new TalismanBookScreen.State[] {
                TalismanBookScreen.State.INTRO, TalismanBookScreen.State.TALISMANS, TalismanBookScreen.State.ARMOUR }) {
            s.SetState(state);
            SubPage page = s.ActivePage;
            for (int i = 0; i < page.NumPages(); i++) {
                mc.fontRenderer.drawn.clear();
                mc.itemRenderer.rendered.clear();
                page.SetPage(i);
                // Renders twice per page to show that rendering does not move the index. Each page
                // must draw text and items, and no text may still contain a raw "sleepymagic."
                // key.
                s.render(0, 0, 1f);
                s.render(0, 0, 1f);
                assertEquals(i, page.GetIndex());
                assertFalse(mc.fontRenderer.drawn.isEmpty());
                assertFalse(mc.itemRenderer.rendered.isEmpty());
                for (String t : mc.fontRenderer.drawn) assertFalse(t.contains("sleepymagic."), t);
                // Every ARMOUR page after the first adds its first rendered item, so the twelve
                // expected items mean the section has thirteen pages.
                if (state == TalismanBookScreen.State.ARMOUR && i > 0)
                    socketables.add(mc.itemRenderer.rendered.get(0).func_77973_b());
            }
            s.onClose();
        }
        assertEquals(Arrays.asList(ItemList.talisman_blank, ItemList.talisman_fire, ItemList.talisman_metal,
                ItemList.talisman_wood, ItemList.talisman_water, ItemList.talisman_earth,
                ItemList.talisman_five_elements, ItemList.talisman_flight, ItemList.talisman_greater_flight,
                ItemList.talisman_protection, ItemList.talisman_greater_protection, Items.field_151156_bN),
                socketables);
    }

    private static void assertRoot(TalismanBookScreen s, boolean shown) {
        for (Button b : new Button[] { s.t_Introduction, s.t_Talismans, s.t_Armour, s.t_Exit }) {
            assertEquals(shown, b.visible);
            // A label containing "sleepymagic." would be an untranslated key.
            assertFalse(b.getMessage().contains("sleepymagic."));
        }
        if (shown) assertFalse(s.prev_page.visible || s.next_page.visible);
    }

    private static void arrows(TalismanBookScreen s, boolean prev, boolean next) {
        // Both arrows stay visible inside a multi-page section. Only their active flags show
        // whether pressing one moves the page.
        assertTrue(s.prev_page.visible && s.next_page.visible);
        assertEquals(prev, s.prev_page.active);
        assertEquals(next, s.next_page.active);
    }
}
