// Stand-in for Minecraft 1.14.4 class net.minecraft.network.datasync.EntityDataManager: entity values by key with a dirty flag.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EntityDataManager {
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public <T> void register(DataParameter<T> key, T value) { values.put(key.id, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataParameter<T> key) { return (T) values.get(key.id); }

    /**
     * Only marks dirty here; Minecraft also tells the entity which key changed.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!Objects.equals(values.get(key.id), value)) {
            values.put(key.id, value);
            dirty = true;
        }
    }

    public boolean isDirty() { return dirty; }

    public void setClean() { dirty = false; }
}
