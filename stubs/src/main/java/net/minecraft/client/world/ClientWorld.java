// Stand-in for Minecraft 1.14.4 class net.minecraft.client.world.ClientWorld: client world; blocks and tile entities go through the integrated server's world (stand-in for chunk sync).
package net.minecraft.client.world;

import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ClientWorld extends World {
    private final ServerWorld server;

    public ClientWorld(MinecraftServer server, DimensionType type) {
        super(server.func_71218_a(type).field_73011_w, true);
        this.server = server.func_71218_a(type);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return server.func_180495_p(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return server.func_175625_s(pos);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Writes reach the server world directly; in Minecraft a client-side set changes only the
        // client's copy.
        return server.func_180501_a(pos, state, flags);
    }
}
