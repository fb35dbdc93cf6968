// Stand-in for Minecraft 1.14.4 class net.minecraft.server.MinecraftServer: the integrated server with its worlds, players, commands and loot tables.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class MinecraftServer {
    private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private Commands commands;
    private LootTableManager lootTableManager;

    public MinecraftServer(Path gameDir) {
    }

    public void startServer() {
        for (DimensionType type : new DimensionType[] {DimensionType.field_223227_a_, DimensionType.THE_NETHER, DimensionType.THE_END}) {
            worlds.put(type, new ServerWorld(this, type));
        }
        commands = new Commands();
        lootTableManager = new LootTableManager();
        lootTableManager.loadVanillaChests();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
    }

    public ServerWorld func_71218_a(DimensionType type) { return worlds.get(type); }
    public PlayerList func_184103_al() { return playerList; }
    public Commands getCommandManager() { return commands; }
    public LootTableManager getLootTableManager() { return lootTableManager; }

    /**
     * Only ticks each world; Minecraft's tick also runs the network and counts ticks.
     */
    public void tick() {
        for (ServerWorld world : worlds.values()) world.tick();
    }

    /**
     * Only logs players out; Minecraft's stop also saves players and worlds.
     */
    public void stopServer() {
        for (ServerPlayerEntity player : playerList.getPlayers()) playerList.playerLoggedOut(player);
    }
}
