// Stand-in for Minecraft's PrimaryLevelData: a world's data kept in memory: its rules, difficulty, spawn and rain.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

/**
 * World data held only in memory: spawn, angle and rain are plain fields, and both time getters
 * return the public game time.
 */
public class PrimaryLevelData implements ServerLevelData, WorldData {
	private final String name;
	private final GameRules rules = new GameRules();
	/**
	 * Difficulty is fixed at normal and has no setter here.
	 */
	private final Difficulty difficulty = Difficulty.NORMAL;
	private int x, y, z;
	private float angle;
	private boolean raining;
	public long gameTime;

	public PrimaryLevelData(String name) { this.name = name; }
	public ServerLevelData m_5996_() { return this; }
	public String m_5462_() { return name; }
	public long m_6792_() { return gameTime; }
	public long m_6793_() { return gameTime; }
	public int m_6789_() { return x; }
	public int m_6527_() { return y; }
	public int m_6526_() { return z; }
	public float m_6790_() { return angle; }
	public boolean m_5474_() { return false; }
	public boolean m_5466_() { return false; }
	public boolean m_6533_() { return false; }
	public boolean m_6534_() { return raining; }
	public Difficulty m_5472_() { return difficulty; }
	public GameRules m_5470_() { return rules; }
	public void m_6395_(int x) { this.x = x; }
	public void m_6397_(int y) { this.y = y; }
	public void m_6400_(int z) { this.z = z; }
	public void m_7113_(float angle) { this.angle = angle; }
	public void m_5565_(boolean raining) { this.raining = raining; }
}
