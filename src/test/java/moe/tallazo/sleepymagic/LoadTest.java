/*
 * Checks that starting the test game fills every registry holder, both capabilities, the client
 * proxy and the config file, and that the config can be loaded from another file and back. The
 * first test also runs the sockets command once to show it is registered. The second loads a
 * partial TOML, then reloads the game's own file in a finally block so RESTORE_HEALTH_FROM_ARMOUR
 * is true again for later tests.
 */
package moe.tallazo.sleepymagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import moe.tallazo.sleepymagic.proxy.ClientProxy;
import moe.tallazo.sleepymagic.referenceholders.BiomeList;
import moe.tallazo.sleepymagic.referenceholders.BlockList;
import moe.tallazo.sleepymagic.referenceholders.ContainerList;
import moe.tallazo.sleepymagic.referenceholders.EffectList;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import moe.tallazo.sleepymagic.referenceholders.TileEntityList;
import moe.tallazo.sleepymagic.util.Config;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

public class LoadTest {

    @Test
    public void loadingFillsHoldersCapabilitiesConfigAndCommand() throws Exception {
        // Called only to start the game, which has to happen before the holder fields are read.
        TestGame.mc();
        for (Class<?> holder : new Class<?>[] {BlockList.class, ItemList.class, EffectList.class, TileEntityList.class, ContainerList.class}) {
            for (Field f : holder.getFields()) {
                // Every public @ObjectHolder field on these classes must be filled, except
                // TALISMAN_SHIELDING, which is expected to stay null.
                if (f.isAnnotationPresent(ObjectHolder.class) && !f.getName().equals("TALISMAN_SHIELDING")) {
                    assertNotNull(f.get(null), holder.getSimpleName() + "." + f.getName());
                }
            }
        }
        assertNull(EffectList.TALISMAN_SHIELDING);
        assertEquals("sleepymagic:wildlands", BiomeList.WildLands.getRegistryName().toString());
        assertNotNull(SleepyMagicMod.PLAYER_SAVE);
        assertNotNull(SleepyMagicMod.CAP_MANA);
        assertTrue(SleepyMagicMod.proxy instanceof ClientProxy);

        // The game must have written its config to the standard path, with both keys at their
        // default of true.
        String config = new String(Files.readAllBytes(TestGame.gameDir().resolve("config/sleepymagic-common.toml")), "UTF-8");
        assertTrue(config.contains("restore_health_from_armour = true"), config);
        assertTrue(config.contains("spireSilverfish = true"), config);

        ServerPlayerEntity player = TestGame.newPlayer();
        player.setHeldItem(net.minecraft.util.Hand.MAIN_HAND, new ItemStack(ItemList.talisman_armour_chest));
        // The result 1 is the count of targets acted on, here the one player named on the command
        // line.
        assertEquals(1, TestGame.server().getCommandManager().handleCommand(player.getCommandSource(), "/sleepymagic sockets set 4 " + player.name));
    }

    @Test
    public void configFileIsReadBackAndKeysMissingFromItAreWritten() throws Exception {
        Path own = TestGame.gameDir().resolve("config/sleepymagic-common.toml");
        Path other = Files.createTempFile("sleepymagic", ".toml");
        Files.write(other, "[common]\nrestore_health_from_armour = false\n".getBytes("UTF-8"));
        try {
            // The temp file sets only restore_health_from_armour, so loading it must read false
            // for that key, fill spireSilverfish with its default of true, and write the missing
            // key back with its comment.
            Config.loadConfig(Config.COMMON_CONFIG, other);
            assertFalse(Config.RESTORE_HEALTH_FROM_ARMOUR.get());
            assertTrue(Config.WILDLANDS_SPIRE_SILVERFISH.get());
            String written = new String(Files.readAllBytes(other), "UTF-8");
            assertTrue(written.contains("spireSilverfish = true") && written.contains("#Enable Rare Infested Blocks"), written);
        } finally {
            Config.loadConfig(Config.COMMON_CONFIG, own);
        }
        assertTrue(Config.RESTORE_HEALTH_FROM_ARMOUR.get());
    }
}
