// Stand-in for Minecraft 1.14.4 class net.minecraft.client.main.Main: loads the mod, starts a single-player game, reads chat commands from stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Unlike Minecraft's client entry point, which opens the game window, this reads only
     * --gameDir, logs in a player named Dev and runs each non-blank stdin line as a command,
     * printing its replies and result until input ends.
     */
    public static void main(String[] args) throws IOException {
        Path gameDir = Paths.get("run");
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDir = Paths.get(args[i + 1]);
            }
        }
        MinecraftServer server = load(gameDir).getIntegratedServer();
        ServerPlayerEntity player = server.func_184103_al().getPlayerByUsername("Dev");
        System.out.println("Loaded " + String.join(", ", ModList.get().getModIds()) + "; logged in as Dev. Type commands, e.g. /sleepymagic sockets set 3 Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty()) {
                continue;
            }
            List<ITextComponent> messages = player.messages;
            int seen = messages.size();
            int result = server.getCommandManager().handleCommand(player.getCommandSource(), line.trim());
            for (ITextComponent message : messages.subList(seen, messages.size())) {
                System.out.println(message.getString());
            }
            System.out.println("Result: " + result);
        }
        server.func_184103_al().playerLoggedOut(player);
        server.stopServer();
        System.out.println("Stopped");
    }

    public static Minecraft load(Path gameDir) {
        ModLoader.get().loadMods(gameDir);
        Minecraft mc = new Minecraft();
        ModLoader.get().clientSetup(() -> mc);
        MinecraftServer server = new MinecraftServer(gameDir);
        server.startServer();
        mc.setIntegratedServer(server);
        ClientWorld world = new ClientWorld(server, DimensionType.field_223227_a_);
        mc.field_71441_e = world;
        mc.field_71439_g = new ClientPlayerEntity(world, "Dev");
        world.addEntity(mc.field_71439_g);
        server.func_184103_al().playerLoggedIn("Dev", 4);
        return mc;
    }
}
