// Stand-in for Minecraft 1.14.4 class net.minecraft.server.management.PlayerList: logs players in and out of the integrated server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
    // What a logout saves and the next login of that name reads back: the stand-in for the world's player data files.
    private final Map<String, CompoundNBT> playerData = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public ServerPlayerEntity playerLoggedIn(String name, int permissionLevel) {
        ServerWorld world = server.func_71218_a(DimensionType.field_223227_a_);
        ServerPlayerEntity player = new ServerPlayerEntity(server, world, name, new PlayerInteractionManager(world));
        player.permissionLevel = permissionLevel;
        player.func_70012_b(0.5, 64, 0.5, 0, 0);
        new ServerPlayNetHandler(server, new NetworkManager(), player);
        if (playerData.containsKey(name)) {
            player.read(playerData.get(name));
            // As on a real join, the game mode sets the abilities after the saved data is read.
            player.field_71134_c.setGameType(player.field_71134_c.func_73081_b());
        }
        players.put(name, player);
        world.addEntity(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void playerLoggedOut(ServerPlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playerData.put(player.name, player.writeWithoutTypeId(new CompoundNBT()));
        player.field_70170_p.removeEntity(player);
        players.values().remove(player);
    }

    public List<ServerPlayerEntity> getPlayers() { return new ArrayList<>(players.values()); }

    public ServerPlayerEntity getPlayerByUsername(String name) { return players.get(name); }

    public void func_187243_f(ServerPlayerEntity player) {
    }

    public void func_72354_b(ServerPlayerEntity player, ServerWorld world) {
    }

    public void func_72385_f(ServerPlayerEntity player) {
    }
}
