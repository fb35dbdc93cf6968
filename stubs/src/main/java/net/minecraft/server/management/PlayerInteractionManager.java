// Stand-in for Minecraft 1.14.4 class net.minecraft.server.management.PlayerInteractionManager: a player's game mode and block breaking.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.ServerWorld;

public class PlayerInteractionManager {
    public ServerPlayerEntity player;
    private ServerWorld world;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(ServerWorld world) { this.world = world; }

    public GameType func_73081_b() { return gameType; }

    /**
     * Syncs nothing; Minecraft also sends abilities and game mode to clients.
     */
    public void setGameType(GameType type) {
        gameType = type;
        PlayerAbilities abilities = player.field_71075_bZ;
        abilities.field_75098_d = type == GameType.CREATIVE;
        abilities.field_75101_c = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        abilities.disableDamage = abilities.field_75101_c;
        if (type != GameType.CREATIVE) abilities.field_75100_b = type == GameType.SPECTATOR;
    }

    public void func_73080_a(ServerWorld world) { this.world = world; }

    /**
     * Always clears the block without drops; Minecraft checks game mode and tool first.
     */
    public boolean tryHarvestBlock(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_176208_a(world, pos, state, player);
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        state.func_177230_c().func_176206_d(world, pos, state);
        return true;
    }
}
