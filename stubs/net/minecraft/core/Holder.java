// Stand-in for Minecraft's Holder: a registry entry's value with its key and tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public interface Holder<T> {
    T m_203334_();
    boolean m_203656_(TagKey<T> tag);
    Stream<TagKey<T>> m_203616_();
    static <T> Holder<T> m_205709_(T value) { Reference<T> h = new Reference<>(null); h.m_247654_(value); return h; }

    class Reference<T> implements Holder<T> {
        public final Set<TagKey<T>> tags = new HashSet<>();
        private ResourceKey<T> key;
        private T value;
        private Reference(ResourceKey<T> key) { this.key = key; }
        public static <T> Reference<T> m_254896_(Object owner, ResourceKey<T> key) { return new Reference<>(key); }
        /**
         * Gives null for a holder with no key, where Minecraft's throws.
         */
        public ResourceKey<T> m_205785_() { return key; }
        public void bindKey(ResourceKey<T> key) { this.key = key; }
        public void m_247654_(T value) { this.value = value; }
        /**
         * Gives null when unbound; Minecraft throws IllegalStateException instead.
         */
        public T m_203334_() { return value; }
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
        public Stream<TagKey<T>> m_203616_() { return tags.stream(); }
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
