/*
 * Covers the player's mana and saved-health capabilities: how they attach, serialise, clamp,
 * travel in MessageMana packets, and respond to mana stones, login, logout, relogin and dimension
 * change. The client player's mana persists from one test to the next, so tests that change it
 * reset it with SetFrom(new Mana()). Switching restore_health_from_armour off always goes through
 * restoreHealthOff, which reloads the game's own config afterwards. Tests log out the players they
 * create.
 */
package moe.tallazo.sleepymagic;

import static moe.tallazo.sleepymagic.common.manatypes.ManaTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import moe.tallazo.sleepymagic.common.capability.entity.IMana;
import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.Mana;
import moe.tallazo.sleepymagic.common.manatypes.ManaType;
import moe.tallazo.sleepymagic.common.network.message.MessageMana;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.referenceholders.EffectList;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import moe.tallazo.sleepymagic.util.Config;
import moe.tallazo.sleepymagic.util.server.TeleportationUtil;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class PlayerDataTest {
    /**
     * Both lookups give null when the capability is absent instead of throwing.
     */
    private static IMana mana(PlayerEntity p) { return p.getCapability(SleepyMagicMod.CAP_MANA).orElse(null); }

    private static IPlayerSave save(PlayerEntity p) { return p.getCapability(SleepyMagicMod.PLAYER_SAVE).orElse(null); }

    private static PlayerEntity client() { return TestGame.mc().field_71439_g; }

    /**
     * Logging out through the server's player list runs the logout handlers that store health, and
     * keeps players from piling up across tests.
     */
    private static void logout(ServerPlayerEntity... ps) {
        for (ServerPlayerEntity p : ps) TestGame.server().func_184103_al().playerLoggedOut(p);
    }

    /**
     * The game's own config is reloaded in the finally block, so restore_health_from_armour is
     * back on even if r throws.
     */
    private static void restoreHealthOff(Runnable r) throws Exception {
        Path toml = Files.createTempFile("sleepymagic", ".toml");
        Files.write(toml, "[common]\nrestore_health_from_armour = false\n".getBytes());
        Config.loadConfig(Config.COMMON_CONFIG, toml);
        try {
            r.run();
        } finally {
            Config.loadConfig(Config.COMMON_CONFIG, TestGame.gameDir().resolve("config/sleepymagic-common.toml"));
        }
    }

    /** Chest armour with a nether star socketed: +2 maximum health, not yet applied. */
    private static ServerPlayerEntity armoured(ServerPlayerEntity p) {
        ItemStack chest = new ItemStack(ItemList.talisman_armour_chest);
        // A one-entry list gives the chest exactly one socket, filled with the star.
        ISocketed.WriteSocketedItems(NonNullList.func_191197_a(1, new ItemStack(Items.field_151156_bN)), chest);
        p.setItemStackToSlot(EquipmentSlotType.CHEST, chest);
        return p;
    }

    /**
     * The stack is put in the main hand first, because the item's use call reads the stack from
     * that hand.
     */
    private static ActionResult<ItemStack> use(ItemStack stack, PlayerEntity p, World w) {
        p.setHeldItem(Hand.MAIN_HAND, stack);
        return stack.func_77973_b().func_77659_a(w, p, Hand.MAIN_HAND);
    }

    /**
     * The capacity is stored as a float under "C" only when it is given; null leaves the stone
     * with no tag, so its default applies.
     */
    private static ItemStack stone(String type, Float capacity) {
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sleepymagic", "mana_stone_" + type)));
        if (capacity != null) s.getOrCreateTag().func_74776_a("C", capacity);
        return s;
    }

    @Test
    void capabilitiesAttachToPlayersOnlyAndRoundTripThroughNbt() {
        ServerPlayerEntity a = TestGame.newPlayer();
        // A non-player entity gets neither capability.
        ItemEntity item = new ItemEntity(TestGame.overworld(), 0, 64, 0, new ItemStack(Items.field_151156_bN));
        assertFalse(item.getCapability(SleepyMagicMod.CAP_MANA).isPresent());
        assertFalse(item.getCapability(SleepyMagicMod.PLAYER_SAVE).isPresent());

        save(a).setHealth(7);
        mana(a).setMaximum(Fire, 10);
        mana(a).setCurrent(Fire, 4);
        mana(a).setMaximum(Water, 20);
        mana(a).setMaximum(Earth, 30);
        mana(a).setCurrent(Earth, 30);
        // Serialising a and loading the result into b must keep the types in the order they were
        // added (Fire, Water, Earth); Water's current is 0 because it was never set.
        CompoundNBT nbt = a.serializeCaps();
        ServerPlayerEntity b = TestGame.newPlayer();
        b.deserializeCaps(nbt);
        assertEquals(7, save(b).getHealth());
        assertEquals(Arrays.asList(Fire, Water, Earth), mana(b).getTypes());
        assertEquals(10, mana(b).getMaximum(Fire));
        assertEquals(4, mana(b).getCurrent(Fire));
        assertEquals(20, mana(b).getMaximum(Water));
        assertEquals(0, mana(b).getCurrent(Water));
        assertEquals(30, mana(b).getCurrent(Earth));

        // The type of entry "0" under "sleepymagic:mana" is changed to "Void", which is not a mana
        // type; loading drops that entry and keeps the rest.
        nbt.func_74775_l("sleepymagic:mana").func_74775_l("0").func_74778_a("T", "Void");
        ServerPlayerEntity c = TestGame.newPlayer();
        c.deserializeCaps(nbt);
        assertEquals(Arrays.asList(Water, Earth), mana(c).getTypes());
        assertEquals(30, mana(c).getMaximum(Earth));
        logout(a, b, c);
    }

    @Test
    void manaKeepsCurrentWithinMaximum() {
        Mana m = new Mana();
        // Setting current for a type with no maximum creates no entry.
        m.setCurrent(Fire, 5);
        assertTrue(m.getTypes().isEmpty());
        m.setMaximum(Fire, 10);
        assertEquals(0, m.getCurrent(Fire));
        // Current is clamped into 0..maximum: 15 becomes 10 and -3 becomes 0.
        m.setCurrent(Fire, 15);
        assertEquals(10, m.getCurrent(Fire));
        m.setCurrent(Fire, -3);
        assertEquals(0, m.getCurrent(Fire));
        m.setCurrent(Fire, 8);
        // Lowering the maximum to 6 pulls the current of 8 down to 6.
        m.setMaximum(Fire, 6);
        assertEquals(6, m.getCurrent(Fire));

        m.setMaximum(Water, 4);
        // regenerateAll adds to each type and then clamps: Fire 6 - 2 = 4, Water 0 - 2 stays 0;
        // then Fire 4 + 5 = 9 is capped at 6 and Water 0 + 5 is capped at 4.
        m.regenerateAll(-2);
        assertEquals(4, m.getCurrent(Fire));
        assertEquals(0, m.getCurrent(Water));
        m.regenerateAll(5);
        assertEquals(6, m.getCurrent(Fire));
        assertEquals(4, m.getCurrent(Water));

        // A maximum of 0 removes the type, and a missing type reports a maximum of 0 while the
        // others stay as they were.
        m.setMaximum(Fire, 0);
        assertEquals(Collections.singletonList(Water), m.getTypes());
        assertEquals(0, m.getMaximum(Fire));
        assertEquals(4, m.getMaximum(Water));
        assertEquals(4, m.getCurrent(Water));
    }

    @Test
    void manaMessageLayoutHandlerAndSendHelpers() {
        Mana m = new Mana();
        m.setMaximum(Fire, 10);
        m.setCurrent(Fire, 4);
        PacketBuffer buf = new PacketBuffer();
        // The packet holds an int count, then for each type its name, its maximum as a float and
        // its current as a float; nothing follows.
        MessageMana.encode(new MessageMana(m), buf);
        assertEquals(1, buf.readInt());
        assertEquals("Fire", buf.func_218666_n());
        assertEquals(10f, buf.readFloat());
        assertEquals(4f, buf.readFloat());
        assertFalse(buf.isReadable());

        buf = new PacketBuffer();
        buf.writeInt(2);
        // A hand-built packet with two entries, one of them naming the unknown type "Void".
        buf.func_180714_a("Void").writeFloat(5).writeFloat(5);
        buf.func_180714_a("Water").writeFloat(8).writeFloat(3);
        MessageMana decoded = MessageMana.decode(buf);
        mana(client()).SetFrom(new Mana());
        NetworkEvent.Context onServer = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER);
        // Handled in the server direction, the message is marked handled but the client's mana
        // stays empty; only the client direction applies it, giving Water 8 of 3.
        MessageMana.handle(decoded, () -> onServer);
        assertTrue(onServer.getPacketHandled());
        assertTrue(mana(client()).getTypes().isEmpty());
        MessageMana.handle(decoded, () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT));
        assertEquals(8, mana(client()).getMaximum(Water));
        assertEquals(3, mana(client()).getCurrent(Water));

        ServerPlayerEntity a = TestGame.newPlayer(), b = TestGame.newPlayer(), c = TestGame.newPlayer();
        mana(a).setMaximum(Earth, 12);
        MessageMana toA = new MessageMana(mana(a));
        // Sending to a player other than dev only records the packet on that player's connection
        // and leaves client mana untouched; sending to dev applies it to the client.
        SleepyMagicMod.Network.sendToPlayer(toA, a);
        assertTrue(a.field_71135_a.sentPackets.contains(toA));
        assertFalse(mana(client()).getTypes().contains(Earth));
        SleepyMagicMod.Network.sendToPlayer(toA, TestGame.dev());
        assertEquals(Collections.singletonList(Earth), mana(client()).getTypes());
        assertEquals(12, mana(client()).getMaximum(Earth));

        // Measured from at: b is 10 blocks away in x and c is 10.5 away in z, so a radius of 10
        // reaches a and b (the boundary is inclusive) but not c.
        Vec3d at = new Vec3d(-7321.5, 64, 9113.5);
        a.func_70012_b(at.field_72450_a, 64, at.field_72449_c, 0, 0);
        b.func_70012_b(at.field_72450_a + 10, 64, at.field_72449_c, 0, 0);
        c.func_70012_b(at.field_72450_a, 64, at.field_72449_c + 10.5, 0, 0);
        MessageMana around = new MessageMana(), all = new MessageMana();
        SleepyMagicMod.Network.sendToAllAround(around, TestGame.overworld(), at, 10);
        assertTrue(a.field_71135_a.sentPackets.contains(around) && b.field_71135_a.sentPackets.contains(around));
        assertFalse(c.field_71135_a.sentPackets.contains(around));
        assertEquals(12, mana(client()).getMaximum(Earth));
        // Sending to the world reaches every other overworld player, and the empty message,
        // applied through dev, clears the client's mana.
        SleepyMagicMod.Network.sendToWorld(all, TestGame.overworld());
        for (PlayerEntity p : TestGame.overworld().func_217369_A()) {
            if (p != TestGame.dev()) assertTrue(((ServerPlayerEntity) p).field_71135_a.sentPackets.contains(all));
        }
        assertTrue(mana(client()).getTypes().isEmpty());
        // Resets the client's mana so later tests start from none.
        mana(client()).SetFrom(new Mana());
        logout(a, b, c);
    }

    @Test
    void manaStonesRaiseTheirTypesMaximumAndAreUsedUpOnlyThen() {
        ServerPlayerEntity p = TestGame.newPlayer();
        String[] names = {"fire", "water", "wood", "earth", "metal"};
        ManaType[] types = {Fire, Water, Wood, Earth, Metal};
        for (int i = 0; i < names.length; i++) {
            // A stone with no "C" tag raises its type's maximum to 50, fills current to 50 and is
            // used up, returning an empty stack; the server player gets no chat message.
            ActionResult<ItemStack> r = use(stone(names[i], null), p, TestGame.overworld());
            assertEquals(ActionResultType.SUCCESS, r.func_188397_a());
            assertTrue(r.func_188398_b().func_190926_b());
            assertEquals(50, mana(p).getMaximum(types[i]));
            assertEquals(50, mana(p).getCurrent(types[i]));
        }
        assertTrue(p.messages.isEmpty());

        ItemStack same = stone("fire", 50f);
        // A capacity of 50 does not exceed the Fire maximum already set, so use returns PASS with
        // the same unchanged stack.
        ActionResult<ItemStack> r = use(same, p, TestGame.overworld());
        assertEquals(ActionResultType.PASS, r.func_188397_a());
        assertSame(same, r.func_188398_b());
        assertEquals(1, same.func_190916_E());

        PlayerEntity c = client();
        mana(c).SetFrom(new Mana());
        c.messages.clear();
        ItemStack held = c.func_184586_b(Hand.MAIN_HAND);
        // On the client a capacity of 70 raises Water to 70 and sends the message checked below.
        assertTrue(use(stone("water", 70f), c, TestGame.mc().field_71441_e).func_188398_b().func_190926_b());
        assertEquals(70, mana(c).getMaximum(Water));
        assertEquals("Your maximum Water mana has increased too 70.0.", c.messages.get(0).getString());
        ItemStack renamed = stone("wood", null);
        // An empty tag with no "C" key still gives the default of 50.
        renamed.getOrCreateTag();
        assertTrue(use(renamed, c, TestGame.mc().field_71441_e).func_188398_b().func_190926_b());
        assertEquals(50, mana(c).getMaximum(Wood));
        // Puts back the client's held item, mana and messages so later tests see the state they
        // started with.
        c.setHeldItem(Hand.MAIN_HAND, held);
        mana(c).SetFrom(new Mana());
        c.messages.clear();
        logout(p);
    }

    @Test
    void loginSendsManaToTheClientAndLogoutStoresHealthWhenConfigured() throws Exception {
        // Logging in a new player must not change the client's mana; replaying the last packet
        // sent to that player as the client then copies the player's mana types to the client.
        mana(client()).setMaximum(Fire, 10);
        ServerPlayerEntity p = TestGame.newPlayer();
        assertEquals(Collections.singletonList(Fire), mana(client()).getTypes());
        List<Object> sent = p.field_71135_a.sentPackets;
        MessageMana.handle((MessageMana) sent.get(sent.size() - 1), () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT));
        assertEquals(mana(p).getTypes(), mana(client()).getTypes());
        p.func_70606_j(13);
        // With restore on, logout stores the current health of 13; with it off, the saved health
        // stays at its initial 0.
        logout(p);
        assertEquals(13, save(p).getHealth());

        ServerPlayerEntity q = TestGame.newPlayer();
        q.func_70606_j(9);
        restoreHealthOff(() -> logout(q));
        assertEquals(0, save(q).getHealth());
    }

    /** Logs the player out and back in under the same name, through the host. */
    private static ServerPlayerEntity relog(ServerPlayerEntity p) {
        logout(p);
        return TestGame.server().func_184103_al().playerLoggedIn(p.name, 4);
    }

    @Test
    void reloginReappliesSocketsRaisesHealthAndRestoresFlight() throws Exception {
        ServerPlayerEntity p = armoured(TestGame.newPlayer());
        // The chest's modifiers are applied by hand first so the maximum is 22; otherwise setting
        // health to 22 would be held at 20.
        p.func_110140_aT().func_111147_b(p.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().getAttributeModifiers(EquipmentSlotType.CHEST, p.func_184582_a(EquipmentSlotType.CHEST)));
        p.func_70606_j(22);
        p.func_195064_c(new EffectInstance(EffectList.TALISMAN_FLIGHT, 200));
        // After relogging, the star socket is applied again (maximum and health both 22) and the
        // flight effect turns both flight flags back on.
        ServerPlayerEntity back = relog(p);
        assertEquals(22, back.getMaxHealth());
        assertEquals(22, back.func_110143_aJ());
        assertTrue(back.field_71075_bZ.field_75101_c);
        assertTrue(back.field_71075_bZ.field_75100_b);

        back.func_70606_j(15);
        save(back).setHealth(5);
        // Posting login again with a saved 5 below the current 15 leaves health at 15.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(back));
        assertEquals(15, back.func_110143_aJ());

        ServerPlayerEntity q = armoured(TestGame.newPlayer());
        save(q).setHealth(22);
        // With restore off, a login event leaves both health and maximum at 20 despite the saved
        // 22 and the star socket.
        restoreHealthOff(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(q)));
        assertEquals(20, q.func_110143_aJ());
        assertEquals(20, q.getMaxHealth());
        logout(back, q);
    }

    @Test
    void dimensionTravelReappliesSocketsAndResendsHealth() {
        ServerPlayerEntity p = armoured(TestGame.newPlayer());
        assertEquals(20, p.getMaxHealth());
        // Marks the player's data as clean so the dirty check after the move shows it was changed
        // again.
        p.func_184212_Q().setClean();
        // Moving to the nether returns the same player, applies the socket (maximum 20 becomes 22)
        // and keeps health at 20.
        assertSame(p, TeleportationUtil.changeDimension(p, new BlockPos(5, 70, 5), DimensionType.THE_NETHER));
        assertEquals(22, p.getMaxHealth());
        assertTrue(p.func_184212_Q().isDirty());
        assertEquals(20, p.func_110143_aJ(), 1e-3);
        logout(p);
    }
}
