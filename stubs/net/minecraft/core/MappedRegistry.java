// Stand-in for Minecraft's MappedRegistry: the one registry implementation; ids follow registration order; with a default key it is a DefaultedRegistry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.*;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final List<T> byId = new ArrayList<>();
    private final Map<ResourceLocation, T> byLocation = new HashMap<>();
    private final Map<T, Holder.Reference<T>> holders = new IdentityHashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) { this.key = key; this.defaultKey = defaultKey; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> h = holder(value);
        // Only a value that is already registered is refused, and a repeated id replaces the name
        // lookup; Minecraft refuses duplicate ids too.
        if (h.m_205785_() != null) throw new IllegalStateException(id + " is already registered as " + h.m_205785_());
        h.bindKey(ResourceKey.m_135785_(key, id));
        byId.add(value);
        byLocation.put(id, value);
        return h;
    }
    public Holder.Reference<T> holder(T value) { return holders.computeIfAbsent(value, v -> { Holder.Reference<T> h = Holder.Reference.m_254896_(this, null); h.m_247654_(v); return h; }); }
    private T fallback() { return defaultKey == null ? null : byLocation.get(defaultKey); }
    public T m_7745_(ResourceLocation id) { T v = id == null ? null : byLocation.get(id); return v != null ? v : fallback(); }
    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byLocation.get(id)); }
    public ResourceLocation m_7981_(T value) { Holder.Reference<T> h = holders.get(value); return h != null && h.m_205785_() != null ? h.m_205785_().m_135782_() : defaultKey; }
    public int m_7447_(T value) { int i = byId.indexOf(value); return i >= 0 || fallback() == null ? i : byId.indexOf(fallback()); }
    public T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : fallback(); }
    public int m_13562_() { return byId.size(); }
    public Optional<Holder.Reference<T>> m_203300_(int id) { return id >= 0 && id < byId.size() ? Optional.of(holder(byId.get(id))) : Optional.empty(); }
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        // Looks up only the key's location, so a key from another registry with the same location
        // still matches; Minecraft's lookup uses the whole key.
        T v = byLocation.get(key.m_135782_());
        if (v == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return holder(v);
    }
    public ResourceLocation m_122315_() { return defaultKey; }
    public Iterator<T> iterator() { return Collections.unmodifiableList(byId).iterator(); }
    public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
