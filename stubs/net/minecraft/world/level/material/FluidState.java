// Stand-in for Minecraft's FluidState: a fluid in a block, as a source or flowing.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;
	private final boolean source;

	public FluidState(Fluid fluid, boolean source) { this.fluid = fluid; this.source = source; }
	public Fluid m_76152_() { return fluid; }
	public boolean m_76178_() { return fluid == Fluids.f_76191_; }
	public boolean m_76170_() { return source && !m_76178_(); }
	public BlockState m_76188_() { return fluid.createLegacyBlock(this); }
}
