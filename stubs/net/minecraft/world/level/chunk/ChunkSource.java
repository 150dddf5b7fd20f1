// Stand-in for Minecraft's ChunkSource: where a level gets its chunks and light engine.
package net.minecraft.world.level.chunk;

import java.util.function.BooleanSupplier;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.lighting.LevelLightEngine;

public abstract class ChunkSource {
	public abstract ChunkAccess m_7587_(int x, int z, ChunkStatus status, boolean load);
	public abstract BlockGetter m_7653_();
	public abstract LevelLightEngine m_7827_();
	public abstract int m_8482_();
	public abstract String m_6754_();
	public abstract void m_201698_(BooleanSupplier hasTimeLeft, boolean tickChunks);
}
