// Stand-in for Minecraft's ChunkPos: a chunk's column coordinates.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
	public static final ChunkPos f_186419_ = new ChunkPos(0, 0);
}
