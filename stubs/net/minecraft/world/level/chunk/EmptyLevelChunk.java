// Stand-in for Minecraft's EmptyLevelChunk: a chunk that holds only air.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A chunk that gives the air state at every position and no block entity.
 */
public class EmptyLevelChunk extends ChunkAccess {
	private final Level level;

	public EmptyLevelChunk(Level level, ChunkPos pos, Holder<Biome> biome) { super(pos); this.level = level; }
	public BlockState m_8055_(BlockPos pos) { return Blocks.f_50016_.m_49966_(); }
	public BlockEntity m_7702_(BlockPos pos) { return null; }
}
