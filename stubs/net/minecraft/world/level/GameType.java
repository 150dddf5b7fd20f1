// Stand-in for Minecraft's GameType: a player's game mode.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void m_46398_(Abilities abilities) { abilities.f_35937_ = this == CREATIVE; }
}
