// Stand-in for Minecraft's ResourceManager: lists the data files under a folder of every namespace, each by its id (namespace:folder/name.json).
package net.minecraft.server.packs.resources;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Map<ResourceLocation, Path> listResources(String folder, Predicate<ResourceLocation> filter);
}
