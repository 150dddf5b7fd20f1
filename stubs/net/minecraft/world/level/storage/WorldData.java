// Stand-in for Minecraft's WorldData: a saved world's data, holding its overworld's level data.
package net.minecraft.world.level.storage;

public interface WorldData {
	ServerLevelData m_5996_();
	String m_5462_();
}
