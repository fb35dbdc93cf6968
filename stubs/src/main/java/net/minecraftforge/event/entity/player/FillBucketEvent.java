// Stand-in for Forge 28 class net.minecraftforge.event.entity.player.FillBucketEvent: posted when a bucket-like item is used.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class FillBucketEvent extends Event {
    private final PlayerEntity player;

    public FillBucketEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
