// Stand-in for Forge 28 class net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: one event bus per mod.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private final Map<String, IEventBus> buses = new HashMap<>();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return buses.computeIfAbsent(ModLoadingContext.get().getActiveNamespace(), id -> new EventBus());
    }
}
