// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.player.ServerPlayerEntity: the server's player with connection and game mode.
package net.minecraft.entity.player;

import net.minecraft.command.CommandSource;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    public ServerPlayNetHandler field_71135_a;
    public boolean field_184851_cj;
    public int permissionLevel;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name, PlayerInteractionManager interactionManager) {
        super(world, name);
        field_71133_b = server;
        field_71134_c = interactionManager;
        interactionManager.player = this;
    }

    @Override
    public boolean func_175149_v() { return field_71134_c.func_73081_b() == GameType.SPECTATOR; }

    @Override
    public void func_71016_p() {
        if (field_71135_a != null) field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(field_71075_bZ));
    }

    public void func_223102_j(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
        if (field_71135_a != null) field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
    }

    /**
     * Takes the level from the permissionLevel field, where the game asks the server for this
     * player's operator level.
     */
    public CommandSource getCommandSource() { return new CommandSource(field_71133_b, this, permissionLevel); }
}
