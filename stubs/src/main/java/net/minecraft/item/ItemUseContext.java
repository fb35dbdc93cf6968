// Stand-in for Minecraft 1.14.4 class net.minecraft.item.ItemUseContext: a player using an item on a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    final PlayerEntity player;
    final Hand hand;
    final BlockRayTraceResult ray;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult ray) {
        this.player = player;
        this.hand = hand;
        this.ray = ray;
    }

    public PlayerEntity func_195999_j() { return player; }
    /**
     * Reads the held stack on each call; Minecraft's context keeps the stack held when it was
     * built.
     */
    public ItemStack func_195996_i() { return player.func_184586_b(hand); }
    public BlockPos func_195995_a() { return ray.func_216350_a(); }
    public Direction func_196000_l() { return ray.func_216354_b(); }
    public World func_195991_k() { return player.field_70170_p; }
    public Direction func_195992_f() { return Direction.fromAngle(player.field_70177_z); }
}
