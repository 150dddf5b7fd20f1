// Stand-in for Minecraft's LevelAccessor: a level as handed to events.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {}
