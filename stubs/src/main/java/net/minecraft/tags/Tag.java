// Stand-in for Minecraft 1.14.4 class net.minecraft.tags.Tag: a set of things, resolved on first use.
package net.minecraft.tags;

import java.util.Collection;
import java.util.function.Supplier;

public class Tag<T> {
    private final Supplier<Collection<T>> contents;
    private Collection<T> elements;

    public Tag(Supplier<Collection<T>> contents) {
        this.contents = contents;
    }

    public boolean contains(T t) { return getAllElements().contains(t); }

    public Collection<T> getAllElements() {
        if (elements == null) elements = contents.get();
        return elements;
    }
}
