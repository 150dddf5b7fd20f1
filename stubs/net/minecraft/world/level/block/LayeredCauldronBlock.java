// Stand-in for Minecraft's LayeredCauldronBlock: a cauldron filled to a level of 1 to 3.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
	public static final IntegerProperty f_153514_ = IntegerProperty.create("level", 1, 3);

	public LayeredCauldronBlock(String name, Map<Item, CauldronInteraction> interactions) { super(name, interactions, f_153514_); }
}
