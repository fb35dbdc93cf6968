/*
 * Tests the fire, water, earth, wood and metal talismans, the shared cost rule in
 * lowerDurabilityOrShrink, the inscription brush's container item, essence ore harvesting and
 * talisman burn times. Its static helpers also serve TalismanEffectTest. They make players holding
 * a stack and spawn mobs, and they call an item's right-click, entity-use and block-use methods
 * directly with the main hand. count reads the held stack's size, and each test tracks it to see
 * when a use costs an item. onBucket cancels FillBucketEvent only for bucketPlayer; the class is
 * registered on the bus partway through the water test.
 */
package moe.tallazo.sleepymagic;

import static moe.tallazo.sleepymagic.referenceholders.ItemList.*;
import static net.minecraft.util.ActionResultType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.common.item.TalismanBaseItem;
import moe.tallazo.sleepymagic.referenceholders.BlockList;

import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TalismanUseTest {
    /**
     * Set only during the last check of the water test and reset to null afterwards, so bucket
     * events from other players are left uncancelled.
     */
    static PlayerEntity bucketPlayer;

    static {
        TestGame.mc();
    }

    @SubscribeEvent
    public static void onBucket(FillBucketEvent e) {
        // Sets the cancel state from the comparison, true only for bucketPlayer.
        e.setCanceled(e.getPlayer() == bucketPlayer);
    }

    /**
     * A new server player from TestGame with a stack of count items in the main hand.
     */
    static ServerPlayerEntity holding(Item item, int count) {
        ServerPlayerEntity p = TestGame.newPlayer();
        p.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, count));
        return p;
    }

    /**
     * Creates an entity of type field_200725_aD in w at y 64 and adds it to w; tests give each mob
     * its own x and z.
     */
    static LivingEntity mob(World w, double x, double z) {
        LivingEntity e = EntityType.field_200725_aD.create(w);
        e.func_70012_b(x, 64, z, 0, 0);
        w.addEntity(e);
        return e;
    }

    static ClientPlayerEntity client(Item item, int count) {
        // Built on TestGame.mc().field_71441_e rather than a server world, so client-side branches
        // run.
        ClientPlayerEntity c = new ClientPlayerEntity(TestGame.mc().field_71441_e, "ClientTester");
        c.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, count));
        return c;
    }

    static ActionResultType rightClick(PlayerEntity p) {
        // Calls the held item's right-click method with the player's own world and returns just
        // the result type.
        return p.func_184614_ca().func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188397_a();
    }

    static boolean useOn(PlayerEntity p, LivingEntity target) {
        ItemStack s = p.func_184614_ca();
        // Returns the boolean from the held item's entity-interaction method.
        return s.func_77973_b().func_111207_a(s, p, target, Hand.MAIN_HAND);
    }

    static ActionResultType useOnBlock(PlayerEntity p, BlockPos pos) {
        // Builds a hit on the UP face of pos, at the block's corner vector, not inside it.
        return p.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(pos), Direction.UP, pos, false)));
    }

    static void lookDownAt(PlayerEntity p, World w, BlockPos pos) {
        // Places a field_150348_b block, then puts the player centred on top with pitch 90, so
        // they look straight down at it.
        w.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
        p.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, 0, 90);
    }

    static int count(PlayerEntity p) {
        // The size of the main-hand stack; 0 once the last talisman is spent.
        return p.func_184614_ca().func_190916_E();
    }

    @Test
    public void fireIgnitesDryTargetsAndLightsBlocks() {
        ServerWorld w = TestGame.overworld();
        ServerPlayerEntity p = holding(talisman_fire, 3);
        LivingEntity target = mob(w, 7300, 0);
        assertTrue(useOn(p, target));
        // After 199 ticks the target is still burning and the 200th tick puts it out, so fire
        // lasts 200 ticks.
        for (int i = 0; i < 199; i++) target.tick();
        assertTrue(target.func_70027_ad());
        target.tick();
        assertFalse(target.func_70027_ad());
        assertEquals(2, count(p));

        LivingEntity immune = mob(w, 7300, 2), wet = mob(w, 7300, 4);
        immune.immuneToFire = true;
        w.func_180501_a(wet.func_180425_c(), Blocks.field_150355_j.func_176223_P(), 3);
        // A fire-immune mob, a mob standing in water, and an entity created in the client world
        // but never added all refuse fire, and none costs a talisman.
        for (LivingEntity t : new LivingEntity[] {immune, wet, EntityType.field_200725_aD.create(TestGame.mc().field_71441_e)}) assertFalse(useOn(p, t));
        assertEquals(2, count(p));

        BlockPos stone = new BlockPos(7302, 63, 0);
        w.func_180501_a(stone, Blocks.field_150348_b.func_176223_P(), 3);
        assertEquals(SUCCESS, useOnBlock(p, stone));
        // Using fire on a block lights the space above it.
        assertEquals(Blocks.FIRE, w.func_180495_p(stone.up()).func_177230_c());
        assertEquals(1, count(p));

        // With field_75098_d set, the use still succeeds but the count stays 1.
        p.field_71075_bZ.field_75098_d = true;
        assertTrue(useOn(p, mob(w, 7300, 6)));
        assertEquals(1, count(p));
    }

    @Test
    public void waterQuenchesFillsCauldronsAndPlacesWater() {
        ServerWorld w = TestGame.overworld();
        ServerPlayerEntity p = holding(talisman_water, 9);
        LivingEntity target = mob(w, 7400, 0);
        target.func_70015_d(5);
        p.func_70015_d(5);
        // The first use puts out the burning target; the second, with the target no longer
        // burning, puts out the user; with nobody burning the third fails. Two are spent, 9 to 7.
        assertTrue(useOn(p, target));
        assertTrue(!target.func_70027_ad() && p.func_70027_ad());
        assertTrue(useOn(p, target));
        assertFalse(p.func_70027_ad());
        assertFalse(useOn(p, target));
        assertEquals(7, count(p));

        BlockPos cauldron = new BlockPos(7400, 63, 10);
        lookDownAt(p, w, cauldron);
        w.func_180501_a(cauldron, Blocks.field_150383_bp.func_176223_P(), 3);
        // An empty cauldron is filled to level 3; a full one gives FAIL and costs nothing.
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(3, (int) w.func_180495_p(cauldron).func_177229_b(CauldronBlock.field_176591_a));
        assertEquals(FAIL, rightClick(p));
        assertEquals(6, count(p));

        BlockPos stone = new BlockPos(7402, 63, 10);
        lookDownAt(p, w, stone);
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(Blocks.field_150355_j, w.func_180495_p(stone.up()).func_177230_c());
        assertEquals(5, count(p));

        ServerWorld nether = TestGame.world(DimensionType.THE_NETHER);
        p.func_70029_a(nether);
        lookDownAt(p, nether, stone);
        nether.playedSounds.clear();
        // In the nether the use succeeds and costs one, but the space stays air and the sound
        // field_187646_bt plays.
        assertEquals(SUCCESS, rightClick(p));
        assertTrue(nether.func_175623_d(stone.up()));
        assertTrue(nether.playedSounds.contains(SoundEvents.field_187646_bt));
        assertEquals(4, count(p));

        MinecraftForge.EVENT_BUS.register(TalismanUseTest.class);
        bucketPlayer = p;
        // The bucket event is cancelled for p, so the use fails and the count stays at 4.
        assertEquals(FAIL, rightClick(p));
        bucketPlayer = null;
        assertEquals(4, count(p));
    }

    @Test
    public void earthCuresPoisonOnTargetOrUser() {
        ServerPlayerEntity p = holding(talisman_earth, 5);
        LivingEntity target = mob(TestGame.overworld(), 7500, 0);
        target.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
        // Cures the target's poison; with no poison on the target or the user, entity use fails
        // and right-click passes, both free.
        assertTrue(useOn(p, target));
        assertFalse(target.func_70644_a(Effects.field_76436_u));
        assertFalse(useOn(p, target));
        assertEquals(PASS, rightClick(p));
        assertEquals(4, count(p));

        p.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
        // A poisoned user is cured by right-click, spending one.
        assertEquals(SUCCESS, rightClick(p));
        assertFalse(p.func_70644_a(Effects.field_76436_u));
        assertEquals(3, count(p));
    }

    @Test
    public void woodGivesAbsorptionUnlessStrongerIsActive() {
        ServerPlayerEntity p = holding(talisman_wood, 5);
        assertEquals(SUCCESS, rightClick(p));
        // Grants field_76444_x for 1200 ticks.
        assertEquals(1200, p.func_70660_b(Effects.field_76444_x).func_76459_b());
        assertEquals(4, count(p));

        LivingEntity stronger = mob(TestGame.overworld(), 7600, 0), longer = mob(TestGame.overworld(), 7600, 2);
        stronger.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 1));
        longer.func_195064_c(new EffectInstance(Effects.field_76444_x, 1500, 0));
        // Higher amplifier 1, or amplifier 0 lasting 1500 ticks (more than 1200), each block the
        // use at no cost.
        assertFalse(useOn(p, stronger));
        assertFalse(useOn(p, longer));
        assertEquals(4, count(p));

        ClientPlayerEntity c = client(talisman_wood, 2);
        c.field_70170_p.playedSounds.clear();
        // On the client, the use succeeds, plays the sound field_187893_gW and spends one, but no
        // effect is applied.
        assertEquals(SUCCESS, rightClick(c));
        assertFalse(c.func_70644_a(Effects.field_76444_x));
        assertTrue(c.field_70170_p.playedSounds.contains(SoundEvents.field_187893_gW));
        assertEquals(1, count(c));
    }

    @Test
    public void metalStrikesOrRepairsEveryDamagedItem() {
        ServerPlayerEntity p = holding(talisman_metal, 5);
        LivingEntity target = mob(TestGame.overworld(), 7700, 0);
        // The user stands at x 7725, east of the target at 7700. The hit leaves the target at 18
        // health and pushes it toward negative x.
        p.func_70012_b(7725, 64, 0, 0, 0);
        assertTrue(useOn(p, target));
        assertEquals(18, target.func_110143_aJ(), 0.001);
        assertTrue(target.motion.field_72450_a < 0);
        assertEquals(4, count(p));
        // A second strike right away is refused; field_70737_aN is zeroed before the sneaking use.
        assertFalse(useOn(p, target));

        ItemStack held = damagedBrush(5);
        target.setHeldItem(Hand.MAIN_HAND, held);
        target.field_70737_aN = 0;
        p.setSneaking(true);
        // Sneaking repairs the target's held item instead: damage 5 drops to 2.
        assertTrue(useOn(p, target));
        assertEquals(2, held.func_77952_i());
        assertEquals(3, count(p));

        ItemStack inMain = damagedBrush(2), worn = damagedBrush(7);
        p.field_71071_by.field_70462_a.set(5, inMain);
        p.field_71071_by.field_70460_b.set(0, worn);
        // Right-click repairs damaged items in the user's main inventory and armour. Damage 7
        // drops to 4, and damage 2 stops at 0.
        assertEquals(SUCCESS, rightClick(p));
        assertEquals(0, inMain.func_77952_i());
        assertEquals(4, worn.func_77952_i());
        assertEquals(2, count(p));
    }

    static ItemStack damagedBrush(int damage) {
        ItemStack s = new ItemStack(inscription_brush);
        s.func_196085_b(damage);
        return s;
    }

    @Test
    public void costIsDurabilityOnServerElseOneItem() {
        ServerPlayerEntity p = TestGame.newPlayer();
        TalismanBaseItem item = (TalismanBaseItem) talisman_water;
        ClientPlayerEntity c = client(talisman_water, 1);
        ItemStack brush = damagedBrush(0), talisman = new ItemStack(talisman_water, 3);
        // Against a server player, the brush gains one damage and the talisman stack loses one.
        // Against the client player, the brush is untouched, but the talisman stack still loses
        // one, 3 to 1. A brush at damage 127 is used up entirely.
        item.lowerDurabilityOrShrink(brush, p);
        item.lowerDurabilityOrShrink(talisman, p);
        item.lowerDurabilityOrShrink(brush, c);
        item.lowerDurabilityOrShrink(talisman, c);
        assertEquals(1, brush.func_77952_i());
        assertEquals(1, talisman.func_190916_E());
        ItemStack worn = damagedBrush(127);
        item.lowerDurabilityOrShrink(worn, p);
        assertTrue(worn.func_190926_b());
        // With field_75098_d set, neither stack changes.
        p.field_71075_bZ.field_75098_d = true;
        item.lowerDurabilityOrShrink(brush, p);
        item.lowerDurabilityOrShrink(talisman, p);
        assertEquals(1, brush.func_77952_i());
        assertEquals(1, talisman.func_190916_E());
    }

    @Test
    public void brushStaysBehindUntilItsLastUse() {
        ItemStack fresh = damagedBrush(0), last = damagedBrush(127);
        Item brush = inscription_brush;
        assertTrue(brush.hasContainerItem(fresh));
        assertSame(brush, brush.getContainerItem(fresh).func_77973_b());
        // The container item is the brush with one more damage, 5 to 6; at damage 127 it is empty,
        // so the last use leaves nothing behind.
        assertEquals(6, brush.getContainerItem(damagedBrush(5)).func_77952_i());
        assertTrue(brush.getContainerItem(last).func_190926_b());
    }

    @Test
    public void essenceOresNeedPickaxeAndDropExperience() {
        net.minecraft.block.Block ore = BlockList.essence_fire_ore;
        assertEquals(ToolType.PICKAXE, ore.getHarvestTool(ore.func_176223_P()));
        Set<Integer> xp = new TreeSet<>();
        // 300 draws cover exactly 1 to 6; the last argument, the silk touch level, set to 1 gives
        // 0 experience.
        for (int i = 0; i < 300; i++) xp.add(ore.getExpDrop(ore.func_176223_P(), TestGame.overworld(), BlockPos.field_177992_a, 0, 0));
        assertEquals("[1, 2, 3, 4, 5, 6]", xp.toString());
        assertEquals(0, ore.getExpDrop(ore.func_176223_P(), TestGame.overworld(), BlockPos.field_177992_a, 0, 1));
    }

    @Test
    public void talismansBurnForTheirSetLength() {
        // Burn times differ per talisman: fire 400, water 50, wood 800.
        assertEquals(400, talisman_fire.getBurnTime(new ItemStack(talisman_fire)));
        assertEquals(50, talisman_water.getBurnTime(new ItemStack(talisman_water)));
        assertEquals(800, talisman_wood.getBurnTime(new ItemStack(talisman_wood)));
    }
}
