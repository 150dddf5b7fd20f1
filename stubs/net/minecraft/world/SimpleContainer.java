// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots held in memory.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
    public SimpleContainer(ItemStack... items) { this.items = items.clone(); }

    @Override public int m_6643_() { return items.length; }
    @Override public boolean m_7983_() { for (ItemStack stack : items) if (!stack.m_41619_()) return false; return true; }
    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_; }
    @Override public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = m_8020_(slot).m_41620_(count);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }
    @Override public ItemStack m_8016_(int slot) { ItemStack stack = m_8020_(slot); if (slot >= 0 && slot < items.length) items[slot] = ItemStack.f_41583_; return stack; }
    /**
     * The stack is stored as given, while Minecraft's SimpleContainer first cuts an oversized
     * stack down to the slot limit.
     */
    @Override public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; m_6596_(); }
    /**
     * Marking changed does nothing here; Minecraft's SimpleContainer tells its registered
     * listeners.
     */
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
    @Override public void m_6211_() { Arrays.fill(items, ItemStack.f_41583_); m_6596_(); }
}
