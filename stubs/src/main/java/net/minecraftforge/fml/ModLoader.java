// Stand-in for Forge 28 class net.minecraftforge.fml.ModLoader: finds the mods on the classpath, constructs and sets them up.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    private static final String[] VANILLA = { "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects", "net.minecraft.entity.EntityType" };

    private final Set<Field> holders = new LinkedHashSet<>();
    private boolean loaded;

    public static ModLoader get() {
        return INSTANCE;
    }

    public void loadMods(Path gameDir) {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            load(gameDir);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException("Mod construction failed", e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    public void clientSetup(Supplier<Minecraft> minecraft) {
        postToMods(() -> new FMLClientSetupEvent(minecraft));
    }

    private void load(Path gameDir) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (String name : VANILLA) {
            Class.forName(name, true, loader);
        }
        CapabilityItemHandler.register();
        scanFields(CapabilityItemHandler.class);

        Map<String, Class<?>> modClasses = new LinkedHashMap<>();
        Map<Class<?>, String> subscribers = new LinkedHashMap<>();
        List<String> modIds = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<String> ids = new ArrayList<>();
            for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods")) {
                ids.add(mod.<String>get("modId"));
            }
            modIds.addAll(ids);
            for (String className : classNames(Paths.get(toml.toURI()).getParent().getParent())) {
                Class<?> c = Class.forName(className, false, loader);
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && ids.contains(mod.value())) {
                    modClasses.put(mod.value(), c);
                }
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) {
                    subscribers.put(c, sub.modid().isEmpty() ? ids.get(0) : sub.modid());
                }
                scanFields(c);
            }
        }

        for (String id : modIds) {
            Class<?> modClass = modClasses.get(id);
            if (modClass == null) {
                throw new IllegalStateException("No @Mod class found for mod " + id);
            }
            ModList.get().addMod(id);
            ModLoadingContext.get().setActiveNamespace(id);
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
            for (Map.Entry<Class<?>, String> sub : subscribers.entrySet()) {
                if (sub.getValue().equals(id)) {
                    boolean modBus = sub.getKey().getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                    (modBus ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(sub.getKey());
                }
            }
        }
        ModLoadingContext.get().setActiveNamespace("minecraft");

        // Register events go out only for these seven registries, and each is followed by filling
        // the matching @ObjectHolder fields; Forge fires one for every registry.
        register(ForgeRegistries.BLOCKS);
        register(ForgeRegistries.ITEMS);
        register(ForgeRegistries.POTIONS);
        register(ForgeRegistries.BIOMES);
        register(ForgeRegistries.ENTITIES);
        register(ForgeRegistries.TILE_ENTITIES);
        register(ForgeRegistries.CONTAINERS);
        postToMods(FMLCommonSetupEvent::new);
    }

    private static List<String> classNames(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(n -> n.endsWith(".class") && !n.endsWith("-info.class"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .sorted().collect(Collectors.toList());
        }
    }

    private void scanFields(Class<?> c) {
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                if (f.isAnnotationPresent(ObjectHolder.class)) {
                    holders.add(f);
                }
                if (f.isAnnotationPresent(CapabilityInject.class)) {
                    CapabilityManager.INSTANCE.injectCapability(f);
                }
            }
        }
    }

    private <V extends IForgeRegistryEntry<V>> void register(IForgeRegistry<V> registry) throws IllegalAccessException {
        postToMods(() -> new RegistryEvent.Register<>(registry));
        for (Field f : holders) {
            if (registry.getRegistrySuperType().isAssignableFrom(f.getType())) {
                // The entry comes from the field's own annotation value alone; Forge also takes a
                // namespace from a class-level @ObjectHolder.
                V value = registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
                if (f.getType().isInstance(value)) {
                    f.setAccessible(true);
                    f.set(null, value);
                }
            }
        }
    }

    private void postToMods(Supplier<? extends Event> event) {
        for (String id : ModList.get().getModIds()) {
            ModLoadingContext.get().setActiveNamespace(id);
            FMLJavaModLoadingContext.get().getModEventBus().post(event.get());
        }
        ModLoadingContext.get().setActiveNamespace("minecraft");
    }
}
