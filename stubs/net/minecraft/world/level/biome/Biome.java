// Stand-in for Minecraft's Biome: a biome (none of its settings are used).
package net.minecraft.world.level.biome;

public class Biome {}
