// Stand-in for Minecraft's LevelLightEngine: a level's light (lighting is not modelled).
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkSource;

public class LevelLightEngine {
	public LevelLightEngine(ChunkSource chunks, boolean blockLight, boolean skyLight) {}
}
