// Stand-in for Forge's LevelEvent: events about one level; Save fires when a level is saved.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    private final LevelAccessor level;
    public LevelEvent(LevelAccessor level) { this.level = level; }
    public LevelAccessor getLevel() { return level; }

    public static class Save extends LevelEvent {
        public Save(LevelAccessor level) { super(level); }
    }
}
