// Stand-in for Forge 28 class net.minecraftforge.common.capabilities.CapabilityManager: registers capabilities, fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
    private final Set<Field> fields = new LinkedHashSet<>();

    /**
     * Null storage or factory is accepted here, while Forge rejects both.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (capabilities.containsKey(type)) {
            throw new IllegalArgumentException("Capability " + type.getName() + " is already registered");
        }
        Capability<T> cap = new Capability<>(storage, factory);
        capabilities.put(type, cap);
        for (Field f : fields) {
            if (f.getAnnotation(CapabilityInject.class).value() == type) {
                set(f, cap);
            }
        }
    }

    public void injectCapability(Field field) {
        Capability<?> cap = capabilities.get(field.getAnnotation(CapabilityInject.class).value());
        if (fields.add(field) && cap != null) {
            set(field, cap);
        }
    }

    private static void set(Field field, Capability<?> cap) {
        try {
            field.setAccessible(true);
            field.set(null, cap);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot inject " + field, e);
        }
    }
}
