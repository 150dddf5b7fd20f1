// Stand-in for Minecraft's BucketPickup: a block whose fluid a bucket can take.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BucketPickup {
	ItemStack m_142598_(Level level, BlockPos pos, BlockState state);
	default Optional<SoundEvent> getPickupSound(BlockState state) { return Optional.empty(); }
}
