// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.server.SRespawnPacket: keeps the dimension and game type.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.DimensionType;

public class SRespawnPacket implements IPacket<Object> {
    public final DimensionType dimension;
    public final GameType gameType;

    /**
     * World type is dropped; Minecraft's packet carries it too.
     */
    public SRespawnPacket(DimensionType dimension, WorldType worldType, GameType gameType) {
        this.dimension = dimension;
        this.gameType = gameType;
    }
}
