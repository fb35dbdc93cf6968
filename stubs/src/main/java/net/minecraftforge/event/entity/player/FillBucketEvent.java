// Stand-in for Forge 28 class net.minecraftforge.event.entity.player.FillBucketEvent: posted when a bucket-like item is used.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.HasResult;

@Cancelable
@HasResult
public class FillBucketEvent extends Event {
    private final PlayerEntity player;
    private ItemStack result;

    public FillBucketEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public ItemStack getFilledBucket() {
        return result;
    }
}
