// Stand-in for Minecraft's CauldronInteraction: what using an item on a cauldron does, per cauldron kind and item.
package net.minecraft.core.cauldron;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

@FunctionalInterface
public interface CauldronInteraction {
    Map<Item, CauldronInteraction> f_175606_ = new HashMap<>(), f_175607_ = new HashMap<>(), f_175608_ = new HashMap<>();
    InteractionResult m_175710_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);
}
