// Stand-in for Minecraft's LevelTicks: a level's scheduled ticks, kept in a list.
package net.minecraft.world.ticks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

/**
 * Scheduled ticks kept in a list that is only ever added to.
 */
public class LevelTicks<T> implements LevelTickAccess<T> {
	private final List<ScheduledTick<T>> ticks = new ArrayList<>();

	public boolean m_183582_(BlockPos pos, T type) { return ticks.stream().anyMatch(tick -> tick.type() == type && tick.pos().equals(pos)); }
	/**
	 * Both lookups give the same answer here.
	 */
	public boolean m_183588_(BlockPos pos, T type) { return m_183582_(pos, type); }
	public void m_183393_(ScheduledTick<T> tick) { ticks.add(tick); }
	public int m_183574_() { return ticks.size(); }
}
