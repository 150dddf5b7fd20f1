// Stand-in for Minecraft's RandomizableContainerBlockEntity: a container block (a chest) that may still hold an unopened loot table.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class RandomizableContainerBlockEntity extends BlockEntity implements Container {
	public ResourceLocation f_59605_;
	private final SimpleContainer items;

	public RandomizableContainerBlockEntity(BlockPos pos, BlockState state, int size) { super(pos, state); items = new SimpleContainer(size); }
	public void m_59640_(Player player) { f_59605_ = null; } // loot tables are not modelled: opening only uses the table up
	public int m_6643_() { return items.m_6643_(); }
	public boolean m_7983_() { return items.m_7983_(); }
	public ItemStack m_8020_(int slot) { return items.m_8020_(slot); }
	public ItemStack m_7407_(int slot, int count) { return items.m_7407_(slot, count); }
	public ItemStack m_8016_(int slot) { return items.m_8016_(slot); }
	public void m_6836_(int slot, ItemStack stack) { items.m_6836_(slot, stack); }
	public void m_6596_() {}
	public boolean m_6542_(Player player) { return true; }
	public void m_6211_() { items.m_6211_(); }
}
