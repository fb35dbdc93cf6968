// Stand-in for Minecraft 1.14.4 class net.minecraft.client.Minecraft: the client singleton with player, world and screen.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    public Screen currentScreen;
    public final FontRenderer fontRenderer = new FontRenderer();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public int width = 427;
    public int height = 240;
    private final TextureManager textureManager = new TextureManager();
    private MinecraftServer integratedServer;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(Screen screen) {
        // The old screen gets no removed() call, and null with no world stays null, unlike
        // Minecraft's fallback to the main menu.
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public MinecraftServer getIntegratedServer() {
        return integratedServer;
    }

    public void setIntegratedServer(MinecraftServer server) {
        integratedServer = server;
    }
}
