// Stand-in for Minecraft's LevelLightEngine: a level's light (lighting is not modelled; only which kinds exist is kept).
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkSource;

public class LevelLightEngine {
	private final ChunkSource chunks;
	private final boolean blockLight, skyLight;

	public LevelLightEngine(ChunkSource chunks, boolean blockLight, boolean skyLight) { this.chunks = chunks; this.blockLight = blockLight; this.skyLight = skyLight; }
}
