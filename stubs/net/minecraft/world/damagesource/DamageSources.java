// Stand-in for Minecraft's DamageSources: makes the damage sources the code asks for.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource(new DamageType("player"), player, Set.of()); }
}
