// Stand-in for Minecraft's StatsCounter: the counts of a player's statistics.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.player.Player;

public class StatsCounter {
    private final Map<Stat<?>, Integer> counts = new HashMap<>();
    public void m_13023_(Player player, Stat<?> stat, int amount) { counts.merge(stat, amount, Integer::sum); }
}
