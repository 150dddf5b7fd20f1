// Stand-in for Forge's LivingEntityUseItemEvent: Finish fires when an entity finishes using an item, with its result stack.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntityUseItemEvent extends Event {
    private final LivingEntity entity;
    public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }

    public static class Finish extends LivingEntityUseItemEvent {
        private final ItemStack result;
        public Finish(LivingEntity entity, ItemStack item, ItemStack result) { super(entity, item); this.result = result; }
        public ItemStack getResultStack() { return result; }
    }
}
