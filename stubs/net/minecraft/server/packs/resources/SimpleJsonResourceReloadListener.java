// Stand-in for Minecraft's SimpleJsonResourceReloadListener: reads every data/<namespace>/<folder>/**.json, then hands them over by id.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String folder;

    public SimpleJsonResourceReloadListener(Gson gson, String folder) { this.gson = gson; this.folder = folder; }

    protected abstract void m_5787_(Map<ResourceLocation, JsonElement> data, ResourceManager manager, ProfilerFiller profiler);

    /**
     * Reading and applying happen in one synchronous call here, while Minecraft reads the files in
     * a prepare step off the main thread and applies them later.
     */
    @Override public void reload(ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> data = new HashMap<>();
        for (Map.Entry<ResourceLocation, Path> file : manager.listResources(folder, id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = file.getKey().m_135815_();
            try (Reader reader = Files.newBufferedReader(file.getValue())) {
                data.put(ResourceLocation.fromNamespaceAndPath(file.getKey().m_135827_(), path.substring(folder.length() + 1, path.length() - 5)), gson.fromJson(reader, JsonElement.class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        m_5787_(data, manager, profiler);
    }
}
