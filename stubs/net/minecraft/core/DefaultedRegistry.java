// Stand-in for Minecraft's DefaultedRegistry: a registry whose misses give its default entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface DefaultedRegistry<T> extends Registry<T> {
    ResourceLocation m_122315_();
}
