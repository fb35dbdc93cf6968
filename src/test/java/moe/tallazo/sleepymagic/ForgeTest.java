/*
 * Runs the talisman forge inside the test game: placing the block, opening its container and
 * screen, saving and reloading its inventory, breaking it, and the item handler's slot rules. Slot
 * 0 holds one armour piece and slots 1 to 12 mirror its sockets, so putting a stack in slot n
 * changes socket n-1 on the armour stack itself. Helpers place each forge at its own x offset from
 * 7300 so tests never share a block. Tests that open a screen put the client's earlier container
 * back in a finally block so later tests start from it.
 */
package moe.tallazo.sleepymagic;

import static org.junit.jupiter.api.Assertions.*;

import moe.tallazo.sleepymagic.client.gui.TalismanForgeScreen;
import moe.tallazo.sleepymagic.common.block.TalismanForgeBlock;
import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;
import moe.tallazo.sleepymagic.common.item.TalismanBaseItem;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.common.tile.TalismanForgeTile;
import moe.tallazo.sleepymagic.referenceholders.BlockList;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class ForgeTest {
    /**
     * Each test passes its own n, so forge(3) sits at (7303, 80, 7300) and never overlaps another
     * test's forge.
     */
    private static BlockPos forge(int n) {
        BlockPos pos = new BlockPos(7300 + n, 80, 7300);
        TestGame.overworld().func_180501_a(pos, BlockList.talisman_forge.func_176223_P(), 3);
        return pos;
    }

    /**
     * The cast requires the forge's handler to be the modifiable kind, because tests write slots
     * directly with setStackInSlot; a missing capability gives null.
     */
    private static IItemHandlerModifiable handler(BlockPos pos) {
        return (IItemHandlerModifiable) TestGame.overworld().func_175625_s(pos)
                .getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
    }

    /**
     * One socket is made per argument and a null argument leaves that socket empty, so
     * armour(fire, null, null) gives three sockets with only the first one filled.
     */
    private static ItemStack armour(Item... sockets) {
        ItemStack s = new ItemStack(ItemList.talisman_armour_chest);
        NonNullList<ItemStack> l = NonNullList.func_191197_a(sockets.length, ItemStack.field_190927_a);
        for (int i = 0; i < sockets.length; i++) if (sockets[i] != null) l.set(i, new ItemStack(sockets[i]));
        ISocketed.WriteSocketedItems(l, s);
        return s;
    }

    /**
     * Reads the stored socket list back off the stack; an empty socket yields the item an empty
     * stack reports, which one test compares with Items.field_190931_a.
     */
    private static Item socket(ItemStack armour, int i) {
        return ISocketed.ReadSocketedItems(armour).get(i).func_77973_b();
    }

    /**
     * The hit lands at the centre of the block's top face, x + 0.5, y + 1, z + 0.5, on the UP
     * side, as if the player clicked down onto the forge.
     */
    private static BlockRayTraceResult ray(BlockPos pos) {
        return new BlockRayTraceResult(new Vec3d(pos.func_177958_n() + .5, pos.func_177956_o() + 1, pos.func_177952_p() + .5), Direction.UP, pos, false);
    }

    /**
     * Uses the block as the dev player and asserts that succeeded; the cast fails if the screen
     * that opens is not a forge screen.
     */
    private static TalismanForgeScreen open(BlockPos pos) {
        BlockState state = TestGame.overworld().func_180495_p(pos);
        assertTrue(state.func_177230_c().func_220051_a(state, TestGame.overworld(), pos, TestGame.dev(), Hand.MAIN_HAND, ray(pos)));
        return (TalismanForgeScreen) TestGame.mc().currentScreen;
    }

    /**
     * Clearing the screen alone is not enough: the client player's container is also set back to
     * the one saved before, so no forge container is left open.
     */
    private static void close(Container before) {
        TestGame.mc().func_147108_a(null);
        TestGame.mc().field_71439_g.openContainer = before;
    }

    @Test
    void forgeIsPlacedFacingThePlacerOpensDropsItsArmourAndSaves() {
        Minecraft mc = TestGame.mc();
        ServerWorld w = TestGame.overworld();
        ServerPlayerEntity p = TestGame.newPlayer();
        BlockPos pos = new BlockPos(7300, 81, 7302);
        // The EAST facing asserted after placing depends on this value of 90 set on the placer.
        p.field_70177_z = 90;
        // Two forges are held so the test can see that placing used up exactly one.
        p.setHeldItem(Hand.MAIN_HAND, new ItemStack(ItemList.talisman_forge, 2));
        assertEquals(ActionResultType.SUCCESS, ItemList.talisman_forge.func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, ray(pos))));
        BlockState state = w.func_180495_p(pos);
        assertSame(BlockList.talisman_forge, state.func_177230_c());
        assertEquals(Direction.EAST, state.func_177229_b(TalismanForgeBlock.prop_facing));
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());

        // Saved so the finally block can restore the client player's container even if an
        // assertion fails.
        Container before = mc.field_71439_g.openContainer;
        try {
            // Using the block with the server world and server player opens a
            // TalismanForgeContainer on that player but no client screen; only open(), run as dev,
            // brings up the screen.
            assertTrue(state.func_177230_c().func_220051_a(state, w, pos, p, Hand.MAIN_HAND, ray(pos)));
            assertInstanceOf(TalismanForgeContainer.class, p.openContainer);
            assertNull(mc.currentScreen);
            TalismanForgeScreen screen = open(pos);
            // The screen's container must be a separate object from dev's open container.
            assertNotSame(TestGame.dev().openContainer, screen.getContainer());
            assertEquals("talisman_forge", screen.getTitle().getString());
            close(before);
            // Using the block with the client world and client player returns false and opens
            // nothing.
            assertFalse(state.func_177230_c().func_220051_a(state, mc.field_71441_e, pos, mc.field_71439_g, Hand.MAIN_HAND, ray(pos)));
            assertNull(mc.currentScreen);
        } finally {
            close(before);
        }

        // Fire sits in socket 0, and socket 1 is left empty.
        ItemStack armour = armour(ItemList.talisman_fire, null);
        handler(pos).setStackInSlot(0, armour);
        // The live forge is written to a fresh tag and read into a new tile, so the check below
        // sees only what was saved.
        TalismanForgeTile loaded = new TalismanForgeTile();
        CompoundNBT nbt = w.func_175625_s(pos).func_189515_b(new CompoundNBT());
        loaded.func_145839_a(nbt);
        assertTrue(nbt.func_74764_b("inv"));
        // The fire in socket 0 comes back in slot 1 of the reloaded handler, which shows the
        // armour and its sockets both persist under "inv".
        assertSame(ItemList.talisman_fire, loaded.handler.orElse(null).getStackInSlot(1).func_77973_b());

        // Harvesting through the player must leave the position empty and drop the armour as one
        // item with its sockets still on it.
        p.field_71134_c.tryHarvestBlock(pos);
        assertTrue(w.func_175623_d(pos));
        // The drop is the first item entity in the one-block box at pos; it is removed from the
        // world before the checks so it cannot leak into other tests.
        ItemEntity drop = w.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos, pos)).get(0);
        w.removeEntity(drop);
        assertSame(ItemList.talisman_armour_chest, drop.getItem().func_77973_b());
        assertSame(ItemList.talisman_fire, socket(drop.getItem(), 0));
    }

    @Test
    void forgeLoadsSocketsWritesThemBackAndDrawsOneCellPerSocket() {
        Minecraft mc = TestGame.mc();
        BlockPos pos = forge(1);
        Container before = mc.field_71439_g.openContainer;
        try {
            TalismanForgeScreen screen = open(pos);
            Container c = TestGame.dev().openContainer;
            ItemStack armour = armour(ItemList.talisman_fire, null, null);
            // Putting armour in slot 0 fills the socket slots from it: slot 1 gets the fire, slot
            // 2 stays empty, and slot 3 passes the check that slot 4 fails, matching the three
            // sockets.
            c.func_75139_a(0).func_75215_d(armour);
            assertSame(ItemList.talisman_fire, c.func_75139_a(1).func_75211_c().func_77973_b());
            assertTrue(c.func_75139_a(2).func_75211_c().func_190926_b());
            assertTrue(c.func_75139_a(3).func_111238_b());
            assertFalse(c.func_75139_a(4).func_111238_b());
            // Writing slot 2 changes socket 1 on the armour stack that sits in slot 0.
            c.func_75139_a(2).func_75215_d(new ItemStack(ItemList.talisman_earth));
            assertSame(ItemList.talisman_earth, socket(armour, 1));

            // The screen records each draw in blits; clearing the list first means only this
            // render's draws are counted.
            screen.blits.clear();
            screen.render(0, 0, 0);
            assertEquals(new ResourceLocation("sleepymagic", "textures/gui/talisman_forge_gui.png"), mc.func_110434_K().getBound());
            // Centres the 179 by 173 background; for example a 427 by 240 screen gives x = (427 -
            // 179) / 2 = 124 and y = (240 - 173) / 2 = 33 with integer division.
            int x = (screen.width - 179) / 2, y = (screen.height - 173) / 2;
            // Four draws means the background plus one cell per socket of the three-socket armour;
            // the last cell is 18 by 18 at x + 88, y + 14, taken from texture position (180, 0).
            assertEquals(4, screen.blits.size());
            assertArrayEquals(new int[] {x, y, 0, 0, 179, 173}, screen.blits.get(0));
            assertArrayEquals(new int[] {x + 88, y + 14, 180, 0, 18, 18}, screen.blits.get(3));

            // Taking the armour out must empty all twelve socket slots and make slot 1 fail the
            // same check slot 4 failed.
            c.func_75139_a(0).func_75215_d(ItemStack.field_190927_a);
            for (int i = 1; i < 13; i++) assertTrue(c.func_75139_a(i).func_75211_c().func_190926_b());
            assertFalse(c.func_75139_a(1).func_111238_b());
        } finally {
            close(before);
        }
    }

    @Test
    void handlerTakesArmourOnlyIntoAnEmptyForgeAndSocketablesOnlyUnderArmour() {
        IItemHandlerModifiable h = handler(forge(2));
        ItemStack fire = new ItemStack(ItemList.talisman_fire), armour = new ItemStack(ItemList.talisman_armour_chest);
        // With no armour in the forge, no socket slot accepts anything and slot 0 rejects a
        // non-armour talisman.
        assertFalse(h.isItemValid(1, fire));
        assertFalse(h.isItemValid(0, fire));
        assertTrue(h.isItemValid(0, armour));
        // A fresh chest piece has two sockets, so slot 2 (socket 1) accepts fire while slot 3 does
        // not.
        h.setStackInSlot(0, armour);
        assertTrue(h.isItemValid(2, fire));
        assertFalse(h.isItemValid(3, fire));
        // A nether star counts as a socketable in a socket slot, but essence_fire does not.
        assertTrue(h.isItemValid(1, new ItemStack(Items.field_151156_bN)));
        assertFalse(h.isItemValid(1, new ItemStack(ItemList.essence_fire)));
        h.setStackInSlot(2, fire);
        assertSame(ItemList.talisman_fire, socket(armour, 1));
        // Once slot 0 holds armour, a second armour piece is refused there.
        assertFalse(h.isItemValid(0, new ItemStack(ItemList.talisman_armour_helmet)));
        // Every one of the 13 slots holds at most one item.
        for (int i = 0; i < 13; i++) assertEquals(1, h.getSlotLimit(i));
    }

    @Test
    void shiftClickMovesBetweenForgeAndInventoryAndArmourSlotsKeepTheirRules() {
        ServerPlayerEntity p = TestGame.newPlayer();
        BlockPos pos = forge(3);
        // The container is built directly for a fresh player. The 13 forge slots come first, then
        // four armour slots (13 is the helmet, 14 the chest), so main inventory index 9 is
        // container slot 17, 10 is 18 and 11 is 19.
        TalismanForgeContainer c = new TalismanForgeContainer(1, TestGame.overworld(), pos, p.field_71071_by, p);
        PlayerInventory inv = p.field_71071_by;
        // The armour has three sockets with fire in socket 0, so two more stars fit.
        ItemStack armour = armour(ItemList.talisman_fire, null, null), stars = new ItemStack(Items.field_151156_bN, 3);
        inv.field_70462_a.set(9, armour);
        inv.field_70462_a.set(10, stars);
        inv.field_70462_a.set(11, new ItemStack(ItemList.essence_fire));

        // Shift-clicking stars while the forge is empty moves nothing: all three stay and slot 0
        // stays empty.
        c.func_82846_b(p, 18);
        assertEquals(3, stars.func_190916_E());
        assertFalse(c.func_75139_a(0).func_75216_d());
        // Shift-clicking the armour puts that same stack object into slot 0.
        c.func_82846_b(p, 17);
        assertSame(armour, c.func_75139_a(0).func_75211_c());
        assertTrue(inv.field_70462_a.get(9).func_190926_b());

        // Each shift-click moves one star into the next free socket; after sockets 1 and 2 are
        // filled the third click returns an empty stack, so 3 stars become 1.
        assertSame(Items.field_151156_bN, c.func_82846_b(p, 18).func_77973_b());
        c.func_82846_b(p, 18);
        assertTrue(c.func_82846_b(p, 18).func_190926_b());
        assertEquals(1, stars.func_190916_E());
        assertSame(Items.field_151156_bN, socket(armour, 2));
        // Essence is not socketable, so shift-clicking it leaves it where it was.
        c.func_82846_b(p, 19);
        assertSame(ItemList.essence_fire, inv.field_70462_a.get(11).func_77973_b());

        // Shift-clicking socket slot 2 sends its star back and merges it into the star stack (1
        // becomes 2) rather than using the empty index 9.
        c.func_82846_b(p, 2);
        assertEquals(2, stars.func_190916_E());
        assertTrue(c.func_75139_a(2).func_75211_c().func_190926_b());
        assertTrue(inv.field_70462_a.get(9).func_190926_b());
        // The fire from socket 0 has no stack to merge into, so it goes to the empty index 9, and
        // socket 0 then reads as empty.
        c.func_82846_b(p, 1);
        assertSame(ItemList.talisman_fire, inv.field_70462_a.get(9).func_77973_b());
        assertSame(Items.field_190931_a, socket(armour, 0));

        // Shift-clicking slot 0 equips the armour in the chest slot with its sockets on it, and
        // the forge's socket slots empty.
        c.func_82846_b(p, 0);
        ItemStack worn = inv.field_70460_b.get(2);
        assertSame(Items.field_151156_bN, socket(worn, 2));
        assertTrue(c.func_75139_a(3).func_75211_c().func_190926_b());

        // The armour goes back into the forge and a named stack of two fire talismans is
        // shift-clicked in: one item moves, keeping its "Named" display name, and one stays
        // behind.
        inv.field_70460_b.set(2, ItemStack.field_190927_a);
        c.func_75139_a(0).func_75215_d(worn);
        ItemStack named = new ItemStack(ItemList.talisman_fire, 2);
        named.getOrCreateTag().func_218657_a("display", new CompoundNBT());
        named.func_179543_a("display").func_74778_a("Name", "Named");
        inv.field_70462_a.set(9, named);
        c.func_82846_b(p, 17);
        assertEquals("Named", c.func_75139_a(1).func_75211_c().func_200301_q().getString());
        assertEquals(1, named.func_190916_E());
        // Every main slot except 5 to 8 is filled with essence and the chest slot is taken, so
        // shift-clicking the armour out puts it in index 5, the first free slot.
        for (int i = 0; i < 36; i++) if (i < 5 || i > 8) inv.field_70462_a.set(i, new ItemStack(ItemList.essence_fire));
        inv.field_70460_b.set(2, new ItemStack(ItemList.talisman_armour_chest));
        // This armour cannot go to the occupied chest slot, which is why it ends up in the main
        // inventory.
        c.func_82846_b(p, 0);
        assertSame(ItemList.talisman_armour_chest, inv.field_70462_a.get(5).func_77973_b());
        inv.field_70460_b.set(2, worn);

        // Adds a binding curse entry to the worn chest's enchantment list; slot 14 then refuses
        // taking it from the player until the player's field_75098_d flag is set.
        CompoundNBT curse = new CompoundNBT();
        curse.func_74778_a("id", "minecraft:binding_curse");
        ListNBT list = new ListNBT();
        list.add(curse);
        worn.func_77978_p().func_218657_a("Enchantments", list);
        assertFalse(c.func_75139_a(14).func_82869_a(p));
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(c.func_75139_a(14).func_82869_a(p));

        // The anonymous talisman says it can be equipped in any slot, yet helmet slot 13 still
        // rejects it while taking a real talisman helmet, so canEquip alone does not decide what
        // the slot accepts.
        Item socketHat = new TalismanBaseItem(new TalismanBaseItem.TalismanProperties()) {
            @Override
            public boolean canEquip(ItemStack stack, EquipmentSlotType slot, Entity entity) { return true; }
        };
        assertTrue(c.func_75139_a(13).func_75214_a(new ItemStack(ItemList.talisman_armour_helmet)));
        assertFalse(c.func_75139_a(13).func_75214_a(new ItemStack(socketHat)));
    }
}
