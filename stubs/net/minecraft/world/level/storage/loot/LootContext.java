// Stand-in for Minecraft's LootContext: what a loot or advancement predicate is checked against: a level, an entity and a place.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public record LootContext(Level level, Entity entity, Vec3 origin) {}
