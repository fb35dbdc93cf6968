// Stand-in for Forge 28 class net.minecraftforge.common.ForgeHooks: posts the travel and attack events.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class ForgeHooks {
    public static boolean onTravelToDimension(Entity entity, DimensionType dimension) {
        return !MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity));
    }

    /**
     * Skips the check on the held item's left-click handling that Forge also applies.
     */
    public static boolean onPlayerAttackTarget(PlayerEntity player, Entity target) {
        return !MinecraftForge.EVENT_BUS.post(new AttackEntityEvent());
    }
}
