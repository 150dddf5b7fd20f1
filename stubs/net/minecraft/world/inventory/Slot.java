// Stand-in for Minecraft's Slot: one container slot placed in a menu, with the rules for putting in and taking out.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) { this.f_40218_ = container; this.slot = slot; this.f_40220_ = x; this.f_40221_ = y; }

    public int getSlotIndex() { return slot; }
    /**
     * Forge's Slot keeps this atlas and sprite to draw an empty-slot icon; this stub throws both
     * away.
     */
    public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) { return this; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); m_6654_(); }
    public void m_269060_(ItemStack stack) { m_5852_(stack); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public int m_6641_() { return f_40218_.m_6893_(); }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
    public ItemStack m_6201_(int count) { return f_40218_.m_7407_(slot, count); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(Player player) { return true; }
    public boolean m_6659_() { return true; }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    /**
     * Minecraft's tryRemove also refuses a partial take when the player may not modify the slot;
     * this stub has no such check.
     */
    public Optional<ItemStack> m_150641_(int count, int limit, Player player) {
        if (!m_8010_(player)) return Optional.empty();
        ItemStack taken = m_6201_(Math.min(count, limit));
        if (taken.m_41619_()) return Optional.empty();
        if (m_7993_().m_41619_()) m_5852_(ItemStack.f_41583_);
        return Optional.of(taken);
    }

    public ItemStack m_150647_(int count, int limit, Player player) {
        Optional<ItemStack> taken = m_150641_(count, limit, player);
        taken.ifPresent(stack -> m_142406_(player, stack));
        return taken.orElse(ItemStack.f_41583_);
    }

    public ItemStack m_150659_(ItemStack stack) { return m_150656_(stack, stack.m_41613_()); }

    public ItemStack m_150656_(ItemStack stack, int count) {
        if (stack.m_41619_() || !m_5857_(stack)) return stack;
        ItemStack current = m_7993_();
        int moved = Math.min(Math.min(count, stack.m_41613_()), m_5866_(stack) - current.m_41613_());
        if (moved <= 0) return stack;
        if (current.m_41619_()) m_5852_(stack.m_41620_(moved));
        else if (ItemStack.m_150942_(current, stack)) { stack.m_41774_(moved); current.m_41769_(moved); m_5852_(current); }
        return stack;
    }
}
