// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.IHasContainer: a screen showing a container.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
    T getContainer();
}
