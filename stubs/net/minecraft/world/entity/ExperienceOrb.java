// Stand-in for Minecraft's ExperienceOrb: an entity worth some experience points, merged from a count of orbs.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class ExperienceOrb extends Entity {
    public int f_147072_ = 1;
    private int value;
    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
    public ExperienceOrb(Level level, double x, double y, double z, int value) { this(EntityType.f_20570_, level); m_6034_(x, y, z); this.value = value; }
    public int m_20801_() { return value; }
    @Override public void m_6123_(Player player) {
        if (player.f_36101_ != 0 || m_213877_() || MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, this))) return;
        player.f_36101_ = 2;
        player.m_7938_(this, 1);
        // All merged orbs pay out at once without mending repairs; Minecraft pays one orb's value
        // per touch after repairs.
        player.m_6756_(value * f_147072_);
        m_146870_();
    }
}
