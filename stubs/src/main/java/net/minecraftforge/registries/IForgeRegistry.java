// Stand-in for Forge 28 class net.minecraftforge.registries.IForgeRegistry: named entries of one kind.
package net.minecraftforge.registries;

import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

/**
 * Forge's key lookups, such as getKey and containsKey, are absent.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    @Nullable
    V getValue(ResourceLocation key);

    Collection<V> getValues();

    Class<V> getRegistrySuperType();
}
