// Stand-in for Minecraft's GameEvent: a named event in the world (what vibrations react to).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	public static final GameEvent f_157769_ = new GameEvent("fluid_place");
	public static final GameEvent f_157816_ = new GameEvent("fluid_pickup");
	private final String name;

	public GameEvent(String name) { this.name = name; }
	public String toString() { return "GameEvent{" + name + "}"; }

	public record Context(Entity sourceEntity, BlockState affectedState) {}
}
