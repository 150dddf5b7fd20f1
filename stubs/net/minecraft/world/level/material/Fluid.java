// Stand-in for Minecraft's Fluid (with Forge's additions): a kind of fluid, its Forge fluid type, bucket and source state.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

/**
 * A fluid with one shared source state and a bucket; by default it never forms new sources and
 * places air.
 */
public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this, true);

	protected Fluid() {}
	public abstract FluidType getFluidType();
	public abstract Item m_6859_();
	public Holder.Reference<Fluid> m_205069_() { return BuiltInRegistries.f_257020_.holder(this); }
	/**
	 * Each fluid has only this source state here, with no flowing levels.
	 */
	public FluidState m_76145_() { return defaultState; }
	public boolean m_6212_(Fluid fluid) { return fluid == this; }
	public boolean canConvertToSource(FluidState state, Level level, BlockPos pos) { return false; }
	public BlockState createLegacyBlock(FluidState state) { return Blocks.f_50016_.m_49966_(); }
}
