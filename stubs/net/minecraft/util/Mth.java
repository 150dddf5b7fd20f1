// Stand-in for Minecraft's Mth: the small maths helpers the code calls.
package net.minecraft.util;

public class Mth {
	public static int m_14045_(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
	public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
	public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
	public static float m_14187_(float value) { return value - (float)Math.floor(value); }
	public static int m_144952_(int value) { return value * value; }
}
