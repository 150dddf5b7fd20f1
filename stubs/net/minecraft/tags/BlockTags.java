// Stand-in for Minecraft's BlockTags: the block tags the code names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13079_ = TagKey.m_203882_(Registries.BLOCK, ResourceLocation.withDefaultNamespace("beacon_base_blocks"));
    public static final TagKey<Block> f_278486_ = TagKey.m_203882_(Registries.BLOCK, ResourceLocation.withDefaultNamespace("enchantment_power_transmitter"));
}
