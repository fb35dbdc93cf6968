// Stand-in for Minecraft 1.14.4 class net.minecraft.command.CommandSource: who runs a command and where replies go.
package net.minecraft.command;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final ServerPlayerEntity player;
    private final int permissionLevel;

    public CommandSource(MinecraftServer server, @Nullable ServerPlayerEntity player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Nullable
    public Entity getEntity() {
        return player;
    }

    /**
     * Delivered without Minecraft's red styling; with no player it prints to standard output.
     */
    public void sendErrorMessage(ITextComponent message) {
        deliver(message);
    }

    private void deliver(ITextComponent message) {
        if (player != null) {
            player.func_145747_a(message);
        } else {
            System.out.println(message.getString());
        }
    }
}
