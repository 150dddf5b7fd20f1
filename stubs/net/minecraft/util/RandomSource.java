// Stand-in for Minecraft's RandomSource: a seeded source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	private RandomSource(Random random) { this.random = random; }
	public static RandomSource m_216327_() { return new RandomSource(new Random()); }
	public static RandomSource m_216335_(long seed) { return new RandomSource(new Random(seed)); }
	public void m_188584_(long seed) { random.setSeed(seed); }
	public int m_188505_() { return random.nextInt(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
}
