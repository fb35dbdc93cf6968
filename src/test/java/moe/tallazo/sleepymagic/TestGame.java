package moe.tallazo.sleepymagic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.dimension.DimensionType;

/**
 * The one game the tests share: loaded once per JVM through the start's own load step.
 */
public final class TestGame {
    private static Minecraft mc;
    private static int players;

    public static synchronized Minecraft mc() {
        if (mc == null) {
            try {
                mc = Main.load(Files.createTempDirectory("sleepymagic"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return mc;
    }

    public static Path gameDir() {
        mc();
        return net.minecraftforge.fml.loading.FMLPaths.GAMEDIR.get();
    }

    public static MinecraftServer server() {
        return mc().getIntegratedServer();
    }

    public static ServerWorld world(DimensionType type) {
        return server().func_71218_a(type);
    }

    public static ServerWorld overworld() {
        return world(DimensionType.field_223227_a_);
    }

    /** The client's own player on the server: what it opens or is sent reaches the client. */
    public static ServerPlayerEntity dev() {
        return server().func_184103_al().getPlayerByUsername("Dev");
    }

    /** A fresh server player (permission 4) for one test, logged in like any other. */
    public static synchronized ServerPlayerEntity newPlayer() {
        return server().func_184103_al().playerLoggedIn("Tester" + (++players), 4);
    }
}
