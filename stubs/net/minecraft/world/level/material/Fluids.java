// Stand-in for Minecraft's Fluids: empty, water (infinite, placeable) and lava (placeable).
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

/**
 * Builds the empty fluid, water and lava. Each one named with a block id creates its own liquid
 * block in its constructor, so its legacy block is that block's default state, while the empty
 * fluid falls back to air. The fluid type and bucket come through suppliers and are read on each
 * call, not at construction.
 */
public class Fluids {
	public static final Fluid f_76191_ = new Vanilla(null, () -> ForgeMod.EMPTY_TYPE.get(), () -> Items.f_41852_, false);
	public static final Fluid f_76193_ = new Vanilla("minecraft:water", () -> ForgeMod.WATER_TYPE.get(), () -> Items.f_42447_, true);
	public static final Fluid f_76195_ = new Vanilla("minecraft:lava", () -> ForgeMod.LAVA_TYPE.get(), () -> Items.f_42448_, false);

	private static final class Vanilla extends Fluid {
		private final Supplier<FluidType> type;
		private final Supplier<Item> bucket;
		private final boolean infinite;
		private final Block block;

		Vanilla(String block, Supplier<FluidType> type, Supplier<Item> bucket, boolean infinite) {
			this.type = type; this.bucket = bucket; this.infinite = infinite;
			this.block = block == null ? null : new LiquidBlock(block, this);
		}
		public FluidType getFluidType() { return type.get(); }
		public Item m_6859_() { return bucket.get(); }
		public boolean canConvertToSource(FluidState state, Level level, BlockPos pos) { return infinite; }
		public BlockState createLegacyBlock(FluidState state) { return block == null ? super.createLegacyBlock(state) : block.m_49966_(); }
	}
}
