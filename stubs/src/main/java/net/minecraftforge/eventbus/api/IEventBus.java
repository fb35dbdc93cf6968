// Stand-in for Forge 28 class net.minecraftforge.eventbus.api.IEventBus: register handlers and post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    boolean post(Event event);
}
