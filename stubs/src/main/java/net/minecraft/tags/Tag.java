// Stand-in for Minecraft 1.14.4 class net.minecraft.tags.Tag: a named set of things, resolved on first use.
package net.minecraft.tags;

import java.util.Collection;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;

public class Tag<T> {
    private final ResourceLocation id;
    private final Supplier<Collection<T>> contents;
    private Collection<T> elements;

    public Tag(ResourceLocation id, Supplier<Collection<T>> contents) {
        this.id = id;
        this.contents = contents;
    }

    public ResourceLocation getId() { return id; }
    public boolean contains(T t) { return getAllElements().contains(t); }

    public Collection<T> getAllElements() {
        if (elements == null) elements = contents.get();
        return elements;
    }
}
