// Stand-in for Minecraft's BlockEntity (with Forge's capabilities): the data a block keeps at its position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
	private final BlockPos pos;
	private Level level;

	public BlockEntity(BlockPos pos, BlockState state) { this.pos = pos; }
	public BlockPos getBlockPos() { return pos; }
	public void setLevel(Level level) { this.level = level; }
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }
}
