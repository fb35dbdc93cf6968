// Stand-in for Minecraft 1.14.4 class net.minecraft.world.ServerWorld: a server world of one dimension.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server, DimensionType type) {
        super(type.create(null), false);
        this.server = server;
    }

    public MinecraftServer func_73046_m() { return server; }

    /**
     * Ignores keepData, while in Forge it decides whether the entity's capabilities stay valid.
     */
    public void removeEntity(Entity entity, boolean keepData) { removeEntity(entity); }

    public void func_217447_b(ServerPlayerEntity player) { addEntity(player); }
}
