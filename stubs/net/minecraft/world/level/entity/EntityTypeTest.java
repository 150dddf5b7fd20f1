// Stand-in for Minecraft's EntityTypeTest: picks the entities of one type out of a wider type.
package net.minecraft.world.level.entity;

@FunctionalInterface
public interface EntityTypeTest<B, T extends B> {
	T tryCast(B value);
}
