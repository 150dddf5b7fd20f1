// Stand-in for Minecraft's LevelTickAccess: the ticks a level has scheduled for one kind of thing.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
	boolean m_183582_(BlockPos pos, T type);
	boolean m_183588_(BlockPos pos, T type);
	void m_183393_(ScheduledTick<T> tick);
	int m_183574_();
}
