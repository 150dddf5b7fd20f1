// Stand-in for Minecraft's BlockItem: an item that stands for a block; used on a block face it places its block in the air there.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    public Block m_40614_() { return block; }
    @Override public InteractionResult m_6225_(UseOnContext context) {
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (context.m_43725_().m_8055_(pos).m_60734_() != Blocks.f_50016_ || !context.m_43725_().m_46597_(pos, block.m_49966_())) return InteractionResult.FAIL;
        if (!context.m_43723_().m_7500_()) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
    @Override public String m_5524_() { return BuiltInRegistries.f_257033_.m_7981_(this).m_214296_("block"); }
}
