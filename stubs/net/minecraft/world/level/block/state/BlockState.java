// Stand-in for Minecraft's BlockState: a block with its property values; one shared instance per combination.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A block with fixed property values; changing a value checks the property and the value, then
 * fetches the shared state from the block's cache.
 */
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public Block m_60734_() { return block; }
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if(!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if(!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.stateOf(changed);
	}
	public SoundType m_60827_() { return block.getSoundType(this); }
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.use(this, level, hit.m_82425_(), player, hand, hit); }
	public FluidState m_60819_() { return block.fluidState(this); }
	/**
	 * A block's collision shape and whether a fluid can replace it both come from its solid flag
	 * alone, unlike Minecraft's per-block shapes.
	 */
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.isSolid() ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
	public boolean m_60722_(Fluid fluid) { return !block.isSolid(); }
	public ItemStack getCloneItemStack(HitResult target, BlockGetter level, BlockPos pos, Player player) { return new ItemStack(block.asItem()); }
	public float getEnchantPowerBonus(Level level, BlockPos pos) { return block.getEnchantPowerBonus(this, level, pos); }
	public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
