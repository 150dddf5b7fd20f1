// Stand-in for Minecraft's DamageSource: what hurt an entity, with the damage type tags it carries.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Set<TagKey<DamageType>> tags;
    public DamageSource(DamageType type, Entity attacker, Set<TagKey<DamageType>> tags) { this.tags = tags; }
    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
