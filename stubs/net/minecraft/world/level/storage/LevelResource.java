// Stand-in for Minecraft's LevelResource: a named file or folder inside a world's save folder.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {}
