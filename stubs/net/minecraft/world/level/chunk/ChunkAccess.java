// Stand-in for Minecraft's ChunkAccess: a chunk at its position, read as blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess implements BlockGetter {
	protected final ChunkPos chunkPos;

	protected ChunkAccess(ChunkPos chunkPos) { this.chunkPos = chunkPos; }
	public ChunkPos getPos() { return chunkPos; }
}
