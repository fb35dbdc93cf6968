// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.container.INamedContainerProvider: makes a named container.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/**
 * In the game, createMenu is inherited from IContainerProvider.
 */
public interface INamedContainerProvider {
    ITextComponent func_145748_c_();
    @Nullable
    Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player);
}
