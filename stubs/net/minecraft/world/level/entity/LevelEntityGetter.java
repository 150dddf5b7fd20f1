// Stand-in for Minecraft's LevelEntityGetter: looks up a level's entities by id, UUID, box and type.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.phys.AABB;

public interface LevelEntityGetter<T> {
	T m_142597_(int id);
	T m_142694_(UUID uuid);
	Iterable<T> m_142273_();
	void m_142232_(AABB box, Consumer<T> action);
	<U extends T> void m_142137_(EntityTypeTest<T, U> test, AABB box, AbortableIterationConsumer<U> action);
	<U extends T> void m_142690_(EntityTypeTest<T, U> test, AbortableIterationConsumer<U> action);
}
