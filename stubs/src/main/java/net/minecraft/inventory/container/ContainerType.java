// Stand-in for Minecraft 1.14.4 class net.minecraft.inventory.container.ContainerType: registered factory of a container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    /**
     * In the game this is client-only, but this stub lets any side call it.
     */
    public T create(int windowId, PlayerInventory inv) { return factory.create(windowId, inv); }

    @Override
    public T create(int windowId, PlayerInventory inv, PacketBuffer data) {
        return factory instanceof IContainerFactory ? ((IContainerFactory<T>) factory).create(windowId, inv, data) : create(windowId, inv);
    }

    public interface IFactory<T> {
        T create(int windowId, PlayerInventory inv);
    }
}
