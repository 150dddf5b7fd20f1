// Stand-in for Minecraft's SoundType: the sounds of breaking and placing a block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(SoundEvent breakSound, SoundEvent placeSound) {
	public static final SoundType STONE = new SoundType(SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace("block.stone.break")), SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace("block.stone.place")));

	public SoundEvent m_56775_() { return breakSound; }
	public SoundEvent m_56777_() { return placeSound; }
}
