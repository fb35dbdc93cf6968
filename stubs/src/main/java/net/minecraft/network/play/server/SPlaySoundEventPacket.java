// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.server.SPlaySoundEventPacket: keeps the sound type and position.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<Object> {
    public final int soundType;
    public final BlockPos pos;

    public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean global) {
        this.soundType = soundType;
        this.pos = pos;
    }
}
