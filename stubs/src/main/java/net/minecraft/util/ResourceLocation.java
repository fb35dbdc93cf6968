// Stand-in for Minecraft 1.14.4 class net.minecraft.util.ResourceLocation: a namespaced id "ns:path".
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;

    public ResourceLocation(String id) {
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    public ResourceLocation(String ns, String path) {
        // Throws IllegalArgumentException here, while Minecraft throws ResourceLocationException.
        if (!ns.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in id " + ns + ":" + path);
        this.namespace = ns.isEmpty() ? "minecraft" : ns;
        this.path = path;
    }

    public String func_110623_a() { return path; }
    public String getNamespace() { return namespace; }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    /**
     * Compares whole "ns:path" strings, while Minecraft compares the path first and then the
     * namespace.
     */
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
