// Stand-in for Minecraft 1.14.4 class net.minecraft.state.StateContainer: the properties of an owner and its base state.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) { this.baseState = baseState; }

    public S func_177621_b() { return baseState; }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(IProperty<?>... properties) {
            for (IProperty<?> p : properties) values.put(p, p.getAllowedValues().iterator().next());
            return this;
        }

        /**
         * Makes only the base state, with each property at its first value, while Minecraft makes
         * a state for every combination of values.
         */
        public StateContainer<O, S> create(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(factory.apply(owner, ImmutableMap.copyOf(values)));
        }
    }
}
