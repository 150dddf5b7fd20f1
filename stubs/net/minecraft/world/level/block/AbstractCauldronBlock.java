// Stand-in for Minecraft's AbstractCauldronBlock: a cauldron; using an item on it runs that item's interaction for this kind of cauldron.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class AbstractCauldronBlock extends Block {
	private final Map<Item, CauldronInteraction> interactions;

	public AbstractCauldronBlock(String name, Map<Item, CauldronInteraction> interactions, Property<?>... properties) { super(name, true, properties); this.interactions = interactions; }
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		CauldronInteraction interaction = interactions.get(stack.m_41720_());
		return interaction == null ? InteractionResult.PASS : interaction.m_175710_(state, level, pos, player, hand, stack);
	}
}
