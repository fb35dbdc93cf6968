// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.ScreenManager: container type to screen factories.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A second registration overwrites the first here; Minecraft throws IllegalStateException.
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static void openScreen(ContainerType<?> type, Minecraft mc, Container container, ITextComponent title) {
        IScreenFactory<Container, ?> factory = (IScreenFactory<Container, ?>) FACTORIES.get(type);
        // A missing factory throws here; Minecraft logs a warning and opens nothing.
        if (factory == null) {
            throw new IllegalStateException("No screen registered for container type " + type.getRegistryName());
        }
        Screen screen = factory.create(container, mc.field_71439_g.field_71071_by, title);
        mc.field_71439_g.openContainer = container;
        mc.func_147108_a(screen);
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
