// Stand-in for Minecraft's ResourceKey: an interned (registry name, location) key, so keys compare by identity.
package net.minecraft.resources;

import net.minecraft.core.Registry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceKey<T> {
    private static final Map<List<ResourceLocation>, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation registry, location;
    private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(List.of(registry, location), k -> new ResourceKey<>(registry, location));
    }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return create(registry.location, location); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return create(ResourceLocation.withDefaultNamespace("root"), location); }
    public ResourceLocation m_135782_() { return location; }
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
