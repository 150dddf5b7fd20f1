// Stand-in for Minecraft's ArmorStand: a living entity that shows equipment, with arms and base plate options.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean showArms, noBasePlate;
    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
    public void m_31675_(boolean showArms) { this.showArms = showArms; }
    public void m_31678_(boolean noBasePlate) { this.noBasePlate = noBasePlate; }
}
