// Stand-in for Minecraft 1.14.4 class net.minecraft.state.IProperty: a block state property and its values.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();
    Collection<T> getAllowedValues();
}
