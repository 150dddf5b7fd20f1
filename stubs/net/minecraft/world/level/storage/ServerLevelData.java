// Stand-in for Minecraft's ServerLevelData: the level data of a server's world.
package net.minecraft.world.level.storage;

public interface ServerLevelData extends WritableLevelData {}
