// Stand-in for Minecraft's LiquidBlock: the block of a placed fluid; a bucket takes it away.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.SoundActions;

/**
 * The block of a placed fluid: it reports its fluid's source state, and a bucket empties it to
 * air.
 */
public class LiquidBlock extends Block implements BucketPickup {
	private final Fluid fluid;

	public LiquidBlock(String name, Fluid fluid) { super(name, false); this.fluid = fluid; }
	public FluidState fluidState(BlockState state) { return fluid.m_76145_(); }
	/**
	 * Takes the fluid at any level, where Minecraft only picks up a source block.
	 */
	public ItemStack m_142598_(Level level, BlockPos pos, BlockState state) {
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
		return new ItemStack(fluid.m_6859_());
	}
	public Optional<SoundEvent> getPickupSound(BlockState state) { return Optional.ofNullable(fluid.getFluidType().getSound(SoundActions.BUCKET_FILL)); }
}
