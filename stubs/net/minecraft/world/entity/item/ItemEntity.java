// Stand-in for Minecraft's ItemEntity: an item stack lying in a level, with a pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.f_20461_, level); m_6034_(x, y, z); item = stack; }
    public ItemStack m_32055_() { return item; }
    public boolean m_32063_() { return pickupDelay > 0; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public void m_32065_() { pickupDelay = 32767; }
    @Override public void m_6123_(Player player) {
        // No target check, pickup stat or take animation here, unlike Minecraft, where an item
        // with a target can only be picked up by that player.
        if (m_9236_().f_46443_ || m_213877_() || m_32063_() || MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
        player.m_150109_().m_36054_(item);
        if (item.m_41619_()) m_146870_();
    }
    @Override public void m_8119_() { super.m_8119_(); if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--; }
}
