// Stand-in for Forge's LivingEntityUseItemEvent: Finish fires when an entity finishes using an item, and its result stack may be replaced.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntityUseItemEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack item;
    public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) { this.entity = entity; this.item = item; }
    public LivingEntity getEntity() { return entity; }
    public ItemStack getItem() { return item; }

    public static class Finish extends LivingEntityUseItemEvent {
        private ItemStack result;
        public Finish(LivingEntity entity, ItemStack item, ItemStack result) { super(entity, item); this.result = result; }
        public ItemStack getResultStack() { return result; }
        public void setResultStack(ItemStack result) { this.result = result; }
    }
}
