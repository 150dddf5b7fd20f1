// Stand-in for Minecraft's WritableLevelData: a level's saved settings: time, spawn, weather, difficulty and rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public interface WritableLevelData {
	long m_6792_();
	long m_6793_();
	int m_6789_();
	int m_6527_();
	int m_6526_();
	float m_6790_();
	boolean m_5474_();
	boolean m_5466_();
	boolean m_6533_();
	boolean m_6534_();
	Difficulty m_5472_();
	GameRules m_5470_();
	void m_6395_(int x);
	void m_6397_(int y);
	void m_6400_(int z);
	void m_7113_(float angle);
	void m_5565_(boolean raining);
}
