/*
 * Tests the flight, protection and teleportation talismans by calling their item methods on
 * players and mobs, then checking result types, effect durations and amplifiers, armour values,
 * stack counts, positions and dimensions. The static block starts the game through TestGame.mc()
 * and registers this class on the Forge event bus, so onTravel and onChanged record dimension
 * events into the shared travels list. Players, mobs and clicks come from helpers statically
 * imported from TalismanUseTest. bound writes a destination into a fresh stack, and tooltip
 * flattens an item's tooltip into one string for comparison.
 */
package moe.tallazo.sleepymagic;

import static moe.tallazo.sleepymagic.TalismanUseTest.*;
import static moe.tallazo.sleepymagic.referenceholders.EffectList.*;
import static moe.tallazo.sleepymagic.referenceholders.ItemList.*;
import static net.minecraft.entity.SharedMonsterAttributes.*;
import static net.minecraft.util.ActionResultType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.common.item.TalismanTeleportation;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class TalismanEffectTest {
    /**
     * Static and shared by every test; only greaterTalismanChangesDimension clears it, just before
     * the one use whose events it counts, so events from earlier tests do not affect that check.
     */
    static final List<Event> travels = new ArrayList<>();

    static {
        // Runs before any test here, so the game exists before the handlers below are registered.
        TestGame.mc();
        // The class object is registered rather than an instance, so only the static
        // @SubscribeEvent methods receive events.
        MinecraftForge.EVENT_BUS.register(TalismanEffectTest.class);
    }

    @SubscribeEvent
    public static void onTravel(EntityTravelToDimensionEvent e) {
        travels.add(e);
    }

    @SubscribeEvent
    public static void onChanged(PlayerEvent.PlayerChangedDimensionEvent e) {
        travels.add(e);
    }

    static World nether() {
        return TestGame.world(DimensionType.THE_NETHER);
    }

    static boolean flying(PlayerEntity p) {
        return p.field_71075_bZ.field_75101_c && p.field_71075_bZ.field_75100_b;
    }

    static String armour(PlayerEntity p) {
        // Joins the two attribute values with "/" as doubles; amplifier 0 reads "5.0/2.0", and
        // amplifier 3 reads "20.0/8.0", which is four times both.
        return p.getAttribute(field_188791_g).getValue() + "/" + p.getAttribute(field_189429_h).getValue();
    }

    /**
     * The stored destination always has y 70, whatever the stack; the count may be up to 64, which
     * the stacking test needs.
     */
    static ItemStack bound(Item item, int count, int x, int z, World w) {
        ItemStack s = new ItemStack(item, count);
        ((TalismanTeleportation) item).WriteNBT(s, new BlockPos(x, 70, z), w);
        return s;
    }

    @Test
    public void flightLetsSurvivalPlayersFlyUntilItEnds() {
        ServerPlayerEntity p = holding(talisman_flight, 3);
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(300, p.func_70660_b(TALISMAN_FLIGHT).func_76459_b());
        assertTrue(flying(p));
        assertEquals(2, count(p));
        // After exactly 300 ticks, the length the talisman grants, the effect is gone and both
        // flying flags are off.
        for (int i = 0; i < 300; i++) p.tick();
        assertFalse(p.func_70644_a(TALISMAN_FLIGHT));
        assertFalse(p.field_71075_bZ.field_75101_c || p.field_71075_bZ.field_75100_b);

        ServerPlayerEntity g = holding(talisman_greater_flight, 1);
        assertTrue(useOn(g, mob(TestGame.overworld(), 7800, 0)));
        // The duration is read from the user g, not the mob, so using the greater talisman on an
        // entity still grants flight to its holder.
        assertEquals(3600, g.func_70660_b(TALISMAN_FLIGHT).func_76459_b());
    }

    @Test
    public void flightSkipsWhileMoreIsLeftAndSparesCreative() {
        ServerPlayerEntity p = holding(talisman_flight, 3);
        p.func_195064_c(new EffectInstance(TALISMAN_FLIGHT, 301));
        assertEquals(PASS, rightClick(p));
        assertEquals(3, count(p));
        ServerPlayerEntity q = holding(talisman_flight, 3);
        q.func_195064_c(new EffectInstance(TALISMAN_FLIGHT, 300));
        assertEquals(SUCCESS, rightClick(q));
        assertEquals(2, count(q));

        // For creative and spectator players, the effect's removal must leave the flying flags as
        // they were.
        for (GameType mode : new GameType[] {GameType.CREATIVE, GameType.SPECTATOR}) {
            ServerPlayerEntity s = TestGame.newPlayer();
            s.field_71134_c.setGameType(mode);
            s.field_71075_bZ.field_75100_b = true;
            s.func_195064_c(new EffectInstance(TALISMAN_FLIGHT, 100));
            s.removePotionEffect(TALISMAN_FLIGHT);
            assertTrue(flying(s), mode.name());
        }
    }

    @Test
    public void protectionRaisesArmourByItsAmplifier() {
        ServerPlayerEntity p = holding(talisman_protection, 2);
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(3000, p.func_70660_b(TALISMAN_PROTECTION).func_76459_b());
        assertEquals("5.0/2.0", armour(p));
        assertEquals(1, count(p));

        ServerPlayerEntity g = holding(talisman_greater_protection, 1);
        assertEquals(SUCCESS, rightClick(g));
        assertEquals(3, g.func_70660_b(TALISMAN_PROTECTION).func_76458_c());
        assertEquals("20.0/8.0", armour(g));
    }

    @Test
    public void protectionYieldsOnlyToHigherAmplifier() {
        ServerPlayerEntity p = holding(talisman_protection, 5);
        ServerPlayerEntity strong = holding(talisman_protection, 5);
        // Amplifier 3 for only 100 ticks still blocks an amplifier-0 talisman: the check is by
        // strength, not by time left.
        strong.func_195064_c(new EffectInstance(TALISMAN_PROTECTION, 100, 3));
        assertEquals(PASS, rightClick(strong));
        assertEquals(5, count(strong));

        // Using it on the strong player returns true and costs one; the amplifier read next is p's
        // own effect, not the target's.
        assertTrue(useOn(p, strong));
        assertEquals(0, p.func_70660_b(TALISMAN_PROTECTION).func_76458_c());
        assertEquals(4, count(p));

        // A target holding a longer amplifier-0 effect does not block use either; the talisman is
        // spent again, leaving 3.
        LivingEntity longer = mob(TestGame.overworld(), 7800, 4);
        longer.func_195064_c(new EffectInstance(TALISMAN_PROTECTION, 4000, 0));
        assertTrue(useOn(p, longer));
        assertEquals(3, count(p));
    }

    @Test
    public void firstUseBindsTheSpotIntoANewTalisman() {
        ServerPlayerEntity p = holding(talisman_minor_teleportation, 3);
        TalismanTeleportation t = (TalismanTeleportation) talisman_minor_teleportation;
        // Clicking the block at y 63 binds y 64, the space above it; the plain right click binds
        // the player's own spot at 0,64,0. Each of the three uses spends one from hand and adds a
        // bound talisman to the inventory. The two bound to the block stack in slot 1, and the
        // other lands in slot 2.
        assertEquals(SUCCESS, useOnBlock(p, new BlockPos(7910, 63, 0)));
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(SUCCESS, useOnBlock(p, new BlockPos(7910, 63, 0)));
        assertEquals(0, count(p));
        ItemStack first = p.field_71071_by.field_70462_a.get(1), second = p.field_71071_by.field_70462_a.get(2);
        assertEquals(2, first.func_190916_E());
        assertEquals(new BlockPos(7910, 64, 0), t.GetStoredCoordinatesUnsafe(first));
        assertEquals(new BlockPos(0, 64, 0), t.GetStoredCoordinatesUnsafe(second));

        ServerPlayerEntity full = holding(talisman_minor_teleportation, 1);
        // With slots 1 to 35 filled there is no room for the bound talisman, so the use fails and
        // the held stack keeps its one item.
        for (int i = 1; i < 36; i++) full.field_71071_by.field_70462_a.set(i, new ItemStack(essence_fire));
        assertEquals(FAIL, rightClick(full));
        assertEquals(1, count(full));
    }

    @Test
    public void talismansStackOnlyWhenBoundAlike() {
        TalismanTeleportation t = (TalismanTeleportation) talisman_teleportation;
        World w = TestGame.overworld(), n = nether();
        ItemStack a = bound(t, 1, 1, 3, w);
        // 1 plus 63 makes 64 and stacks, while 1 plus 64 does not. A different talisman item, a
        // different z, a different dimension, or two unbound stacks never stack.
        assertTrue(t.TalismanStackable(a, bound(t, 63, 1, 3, w)));
        assertFalse(t.TalismanStackable(a, bound(t, 64, 1, 3, w)));
        assertFalse(t.TalismanStackable(a, bound(talisman_minor_teleportation, 1, 1, 3, w)));
        assertFalse(t.TalismanStackable(a, bound(t, 1, 1, 4, w)));
        assertFalse(t.TalismanStackable(a, bound(t, 1, 1, 3, n)));
        assertFalse(t.TalismanStackable(new ItemStack(t), new ItemStack(t)));
    }

    @Test
    public void teleportsWithinRangeAndDimensionOnly() {
        World w = TestGame.overworld();
        ServerPlayerEntity p = TestGame.newPlayer();
        // The player is 100 blocks from the destination, inside the minor talisman's 250 range,
        // and lands at 8000,70,0.
        p.func_70012_b(8100.5, 64, 0.5, 0, 0);
        p.setHeldItem(Hand.MAIN_HAND, bound(talisman_minor_teleportation, 2, 8000, 0, w));
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(new BlockPos(8000, 70, 0), p.func_180425_c());
        assertEquals(1, count(p));

        // At 300.5 blocks the minor talisman fails, leaves the player in place and costs nothing.
        p.func_70012_b(8300.5, 64, 0.5, 0, 0);
        assertEquals(FAIL, rightClick(p));
        assertEquals(8300.5, p.field_70165_t);
        assertEquals(1, count(p));

        // The infinite-range talisman succeeds; the player ends on the block's centre, x 8000.5.
        p.setHeldItem(Hand.MAIN_HAND, bound(talisman_teleportation, 1, 8000, 0, w));
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(8000.5, p.field_70165_t);
        // A non-greater talisman bound in the nether fails from the overworld; the player's world
        // is unchanged and none is spent.
        p.setHeldItem(Hand.MAIN_HAND, bound(talisman_teleportation, 1, 0, 0, nether()));
        assertEquals(FAIL, rightClick(p));
        assertSame(w, p.field_70170_p);
        assertEquals(1, count(p));
    }

    @Test
    public void greaterTalismanChangesDimension() {
        World n = nether();
        ServerPlayerEntity p = TestGame.newPlayer();
        // The bound x is 29999990, but the player is asserted to land at x 29999872.0.
        p.setHeldItem(Hand.MAIN_HAND, bound(talisman_greater_teleportation, 2, 29999990, -5, n));
        travels.clear();
        assertEquals(SUCCESS, rightClick(p));
        assertTrue(p.field_70170_p == n && n.getEntities().contains(p));
        assertEquals(2.9999872E7, p.field_70165_t);
        assertEquals(1, count(p));
        // Exactly two events in order: the travel event for p, then the changed event from
        // field_223227_a_ to the nether.
        assertEquals(2, travels.size());
        assertSame(p, ((EntityTravelToDimensionEvent) travels.get(0)).getEntity());
        PlayerEvent.PlayerChangedDimensionEvent changed = (PlayerEvent.PlayerChangedDimensionEvent) travels.get(1);
        assertEquals(DimensionType.field_223227_a_, changed.getFrom());
        assertEquals(DimensionType.THE_NETHER, changed.getTo());
    }

    @Test
    public void clientMirrorsTheServersDecision() {
        // The stack from client() is replaced by one bound in the client player's own world.
        ClientPlayerEntity c = client(talisman_minor_teleportation, 2);
        c.setHeldItem(Hand.MAIN_HAND, bound(talisman_minor_teleportation, 2, 8000, 0, c.field_70170_p));
        c.func_70012_b(8100.5, 64, 0.5, 0, 0);
        // On the client the use succeeds and costs one, yet the player's x stays 8100.5. Out of
        // range it fails and nothing is spent.
        assertEquals(SUCCESS, rightClick(c));
        assertEquals(8100.5, c.field_70165_t);
        assertEquals(1, count(c));
        c.func_70012_b(8300.5, 64, 0.5, 0, 0);
        assertEquals(FAIL, rightClick(c));
        assertEquals(1, count(c));
    }

    @Test
    public void tooltipShowsRangeAndDestination() {
        // Each tooltip has three lines, the middle one empty; an unbound talisman shows "Not Set".
        assertEquals("[Usable Between Dimensions, , Destination: x=1, y=70, z=-3 (The Nether).]", tooltip(bound(talisman_greater_teleportation, 1, 1, -3, nether())));
        assertEquals("[250 Range (Within Dimension), , Destination: Not Set.]", tooltip(new ItemStack(talisman_minor_teleportation)));
        assertEquals("[Infinite Range (Within Dimension), , Destination: Not Set.]", tooltip(new ItemStack(talisman_teleportation)));
    }

    static String tooltip(ItemStack s) {
        List<ITextComponent> lines = new ArrayList<>();
        // Passes a null world and the NORMAL flag to the item's tooltip method.
        s.func_77973_b().func_77624_a(s, null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        List<String> out = new ArrayList<>();
        for (ITextComponent l : lines) out.add(l.getString());
        // List.toString joins the lines as "[a, , b]", which is the form the expected strings use.
        return out.toString();
    }
}
