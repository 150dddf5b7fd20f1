// Stand-in for Minecraft's Goat: a living entity that may be a screaming goat.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Goat extends LivingEntity {
    private boolean screaming;
    public Goat(EntityType<? extends Goat> type, Level level) { super(type, level); }
    public boolean m_149397_() { return screaming; }
}
