// Stand-in for Minecraft's PreparableReloadListener: something that reloads itself from the server's data when data packs load.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;

public interface PreparableReloadListener {
    void reload(ResourceManager manager, ProfilerFiller profiler);
}
