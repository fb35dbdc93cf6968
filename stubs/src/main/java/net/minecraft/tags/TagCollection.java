// Stand-in for Minecraft 1.14.4 class net.minecraft.tags.TagCollection: tags read from data/<ns>/tags/<folder>/ on the classpath.
package net.minecraft.tags;

import com.google.common.io.Resources;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.ResourceLocation;

public class TagCollection<T> {
    private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]"), STRING = Pattern.compile("\"([^\"]*)\"");
    private final Function<ResourceLocation, T> lookup;
    private final String folder;
    private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

    public TagCollection(Function<ResourceLocation, T> lookup, String folder) {
        this.lookup = lookup;
        this.folder = folder;
    }

    public Tag<T> func_199915_b(ResourceLocation id) { return tags.computeIfAbsent(id, k -> new Tag<>(() -> read(k))); }

    private Collection<T> read(ResourceLocation id) {
        Set<T> out = new LinkedHashSet<>();
        URL url = TagCollection.class.getClassLoader().getResource("data/" + id.getNamespace() + "/tags/" + folder + "/" + id.func_110623_a() + ".json");
        if (url == null) return out;
        try {
            Matcher values = VALUES.matcher(Resources.toString(url, StandardCharsets.UTF_8));
            // Reads only the strings in "values", while Minecraft also follows "#" tag references
            // and "replace"; here a "#" entry throws from ResourceLocation.
            for (Matcher m = STRING.matcher(values.find() ? values.group(1) : ""); m.find(); ) {
                T t = lookup.apply(new ResourceLocation(m.group(1)));
                if (t != null) out.add(t);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}
