// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.server.SServerDifficultyPacket: keeps the difficulty.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.world.Difficulty;

public class SServerDifficultyPacket implements IPacket<Object> {
    public final Difficulty difficulty;

    /**
     * Drops the lock flag Minecraft's packet keeps.
     */
    public SServerDifficultyPacket(Difficulty difficulty, boolean difficultyLocked) {
        this.difficulty = difficulty;
    }
}
