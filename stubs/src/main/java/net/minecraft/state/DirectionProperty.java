// Stand-in for Minecraft 1.14.4 class net.minecraft.state.DirectionProperty: property over some directions.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import java.util.Collection;
import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
    private final String name;
    private final ImmutableList<Direction> values;

    public DirectionProperty(String name, Direction... values) {
        this.name = name;
        // Duplicate directions are kept in this stub, whereas Minecraft stores allowed values in a
        // set, which drops them.
        this.values = ImmutableList.copyOf(values);
    }

    @Override
    public String getName() { return name; }
    @Override
    public Collection<Direction> getAllowedValues() { return values; }
}
