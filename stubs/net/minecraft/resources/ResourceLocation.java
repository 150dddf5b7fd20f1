// Stand-in for Minecraft's ResourceLocation: a namespace:path identifier.
package net.minecraft.resources;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;
    /**
     * Nothing is checked here, while Minecraft throws ResourceLocationException for a namespace or
     * path with characters outside its allowed sets.
     */
    private ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }
    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    public String m_214296_(String prefix) { return prefix + "." + namespace + "." + path.replace('/', '.'); }
    public String m_269108_(String prefix, String suffix) { return m_214296_(prefix) + "." + suffix; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public int compareTo(ResourceLocation o) { int c = path.compareTo(o.path); return c != 0 ? c : namespace.compareTo(o.namespace); }
    public String toString() { return namespace + ':' + path; }
}
