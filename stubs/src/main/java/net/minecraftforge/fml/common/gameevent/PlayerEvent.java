// Stand-in for Forge 28 class net.minecraftforge.fml.common.gameevent.PlayerEvent: player login, logout and dimension change events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) {
            super(player);
        }
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(PlayerEntity player) {
            super(player);
        }
    }

    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        private final DimensionType from;
        private final DimensionType to;

        public PlayerChangedDimensionEvent(PlayerEntity player, DimensionType from, DimensionType to) {
            super(player);
            this.from = from;
            this.to = to;
        }

        public DimensionType getFrom() {
            return from;
        }

        public DimensionType getTo() {
            return to;
        }
    }
}
