// Stand-in for Minecraft's Block: a kind of block, solid or not, with its states (one per combination of property values).
package net.minecraft.world.level.block;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A block kind with a name and a solid flag, whose states are built on demand and cached per map
 * of property values, so equal values give one shared state; the default state takes each
 * property's first value.
 */
public class Block {
	private final String name;
	private final boolean solid;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private final BlockState defaultState;

	public Block(String name, boolean solid, Property<?>... properties) {
		this.name = name;
		this.solid = solid;
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		Arrays.stream(properties).forEach(property -> values.put(property, property.getPossibleValues().get(0)));
		defaultState = stateOf(values);
	}
	public BlockState m_49966_() { return defaultState; }
	public BlockState stateOf(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), copy -> new BlockState(this, copy)); }
	public Holder.Reference<Block> m_204297_() { return BuiltInRegistries.BLOCK.holder(this); }
	public boolean isSolid() { return solid; }
	/**
	 * Every block here sounds like stone, where Minecraft gives each block its own sound type.
	 */
	public SoundType getSoundType(BlockState state) { return SoundType.STONE; }
	public FluidState fluidState(BlockState state) { return Fluids.f_76191_.m_76145_(); }
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public float getEnchantPowerBonus(BlockState state, Level level, BlockPos pos) { return 0; }
	public Item asItem() {
		for(Item item : BuiltInRegistries.f_257033_) if(item instanceof BlockItem blockItem && blockItem.m_40614_() == this) return item;
		return Items.f_41852_;
	}
	public String toString() { return "Block{" + name + "}"; }
}
