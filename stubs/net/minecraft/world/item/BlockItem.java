// Stand-in for Minecraft's BlockItem: an item that stands for a block.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    public Block m_40614_() { return block; }
    @Override public String m_5524_() { return BuiltInRegistries.f_257033_.m_7981_(this).m_214296_("block"); }
}
