// Stand-in for Forge 28 class net.minecraftforge.fml.network.NetworkHooks: opens a container on the server, and its screen on the client when the player is the client's.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class NetworkHooks {
    private static int windowId;

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        // Shared by all players and cycling from 1 to 100; Forge keeps a separate counter for each
        // player.
        windowId = windowId % 100 + 1;
        Container serverContainer = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (serverContainer == null) {
            return;
        }
        player.openContainer = serverContainer;
        Minecraft mc = Minecraft.func_71410_x();
        // Other players get no open packet, unlike in Forge.
        if (!player.name.equals(mc.field_71439_g.name)) {
            return;
        }
        PacketBuffer extraData = new PacketBuffer();
        extraData.writeBlockPos(pos);
        Container clientContainer = (Container) ((IForgeContainerType<?>) serverContainer.getType()).create(windowId, mc.field_71439_g.field_71071_by, extraData);
        ScreenManager.openScreen(serverContainer.getType(), mc, clientContainer, containerSupplier.func_145748_c_());
    }
}
