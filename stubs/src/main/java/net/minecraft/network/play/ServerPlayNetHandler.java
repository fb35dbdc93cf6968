// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.ServerPlayNetHandler: records the packets and mod messages sent to a player.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler {
    public final List<Object> sentPackets = new ArrayList<>();
    private final NetworkManager netManager;
    private final ServerPlayerEntity player;

    public ServerPlayNetHandler(MinecraftServer server, NetworkManager netManager, ServerPlayerEntity player) {
        this.netManager = netManager;
        this.player = player;
        player.field_71135_a = this;
    }

    public void func_147359_a(IPacket<?> packet) { sentPackets.add(packet); }

    public NetworkManager func_147362_b() { return netManager; }

    /**
     * Only moves the player here; Minecraft also sends the client a position packet.
     */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) { player.func_70012_b(x, y, z, yaw, pitch); }
}
