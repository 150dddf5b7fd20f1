// Stand-in for Minecraft's Registry: named, numbered entries with their holders.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Optional;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();
    /**
     * Minecraft's Registry has no such method; registration goes through WritableRegistry with a
     * resource key.
     */
    Holder.Reference<T> register(ResourceLocation id, T value);
    Holder.Reference<T> holder(T value);
    T m_7745_(ResourceLocation id);
    Optional<T> m_6612_(ResourceLocation id);
    ResourceLocation m_7981_(T value);
    int m_7447_(T value);
    T m_7942_(int id);
    int m_13562_();
    Optional<Holder.Reference<T>> m_203300_(int id);
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
    @SuppressWarnings("unchecked")
    static <T> T m_122965_(Registry<?> registry, ResourceLocation id, T value) { ((Registry<T>) registry).register(id, value); return value; }
}
