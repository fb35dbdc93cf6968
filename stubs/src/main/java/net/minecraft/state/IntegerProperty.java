// Stand-in for Minecraft 1.14.4 class net.minecraft.state.IntegerProperty: property over an int range.
package net.minecraft.state;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import java.util.Collection;

public class IntegerProperty implements IProperty<Integer> {
    private final String name;
    private final Collection<Integer> values;

    public IntegerProperty(String name, int min, int max) {
        this.name = name;
        // Unlike Minecraft, a negative min or a max not above min is allowed.
        this.values = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
    }

    @Override
    public String getName() { return name; }
    @Override
    public Collection<Integer> getAllowedValues() { return values; }
}
