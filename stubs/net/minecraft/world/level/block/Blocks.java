// Stand-in for Minecraft's Blocks: the blocks the code names.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;

/**
 * Creates the four blocks used: air and three cauldrons.
 */
public class Blocks {
	public static final Block f_50016_ = new Block("minecraft:air", false);
	public static final Block f_50256_ = new AbstractCauldronBlock("minecraft:cauldron", CauldronInteraction.f_175606_);
	public static final Block f_152476_ = new LayeredCauldronBlock("minecraft:water_cauldron", CauldronInteraction.f_175607_);
	public static final Block f_152477_ = new AbstractCauldronBlock("minecraft:lava_cauldron", CauldronInteraction.f_175608_);
}
