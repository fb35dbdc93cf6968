// Stand-in for Forge 28 class net.minecraftforge.event.ForgeEventFactory: posts the bucket-use event.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ForgeEventFactory {
    @Nullable
    public static ActionResult<ItemStack> onBucketUse(PlayerEntity player, World world, ItemStack stack, @Nullable RayTraceResult target) {
        FillBucketEvent event = new FillBucketEvent(player);
        // Forge also handles an ALLOW result by returning the filled bucket, which this stub never
        // does.
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return new ActionResult<>(ActionResultType.FAIL, stack);
        }
        return null;
    }
}
