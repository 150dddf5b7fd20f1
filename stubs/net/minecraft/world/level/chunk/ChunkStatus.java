// Stand-in for Minecraft's ChunkStatus: how far a chunk has been generated (only its type is used).
package net.minecraft.world.level.chunk;

public class ChunkStatus {}
