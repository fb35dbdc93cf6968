// Stand-in for Minecraft 1.14.4 class net.minecraft.block.BlockState: immutable block + property values.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;

public class BlockState {
    private final Block block;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;

    BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }
    public Material func_185904_a() { return block.getMaterial(); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.getName() + " on " + block.getRegistryName());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!values.containsKey(property) || !property.getAllowedValues().contains(value))
            throw new IllegalArgumentException("Cannot set " + property.getName() + " to " + value + " on " + block.getRegistryName());
        Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(values);
        map.put(property, value);
        // A new instance is built on each call, so states must be compared with equals here, while
        // Minecraft returns a cached shared instance for each value combination.
        return new BlockState(block, ImmutableMap.copyOf(map));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() { return 31 * block.hashCode() + values.hashCode(); }
}
