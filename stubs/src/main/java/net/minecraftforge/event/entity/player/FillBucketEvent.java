// Stand-in for Forge 28 class net.minecraftforge.event.entity.player.FillBucketEvent: posted when a bucket-like item is used.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.HasResult;

@Cancelable
@HasResult
public class FillBucketEvent extends Event {
    private final PlayerEntity player;
    private final ItemStack current;
    private final World world;
    private final RayTraceResult target;
    private ItemStack result;

    public FillBucketEvent(PlayerEntity player, ItemStack current, World world, @Nullable RayTraceResult target) {
        this.player = player;
        this.current = current;
        this.world = world;
        this.target = target;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public World getWorld() {
        return world;
    }

    @Nullable
    public RayTraceResult getTarget() {
        return target;
    }

    public ItemStack getFilledBucket() {
        return result;
    }

    public void setFilledBucket(ItemStack bucket) {
        result = bucket;
    }
}
