// Stand-in for Minecraft's Inventory: a player's 36 item slots, 4 armor slots and offhand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;
    public Inventory(Player player) { f_35978_ = player; }
    public static int m_36059_() { return 9; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    /**
     * Fills main slots in index order, unlike Minecraft, which first tries the selected slot and
     * the offhand and, for a creative player, counts the stack as taken even when the inventory is
     * full.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack held = f_35974_.get(i);
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                if (moved > 0) { held.m_41769_(moved); stack.m_41774_(moved); }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                f_35974_.set(i, stack.m_41777_());
                f_35974_.get(i).m_41764_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
    @Override public int m_6643_() { return 41; }
    @Override public boolean m_7983_() {
        for (List<ItemStack> list : compartments) for (ItemStack stack : list) if (!stack.m_41619_()) return false;
        return true;
    }
    private List<ItemStack> compartment(int[] slot) {
        for (List<ItemStack> list : compartments) { if (slot[0] < list.size()) return list; slot[0] -= list.size(); }
        return null;
    }
    @Override public ItemStack m_8020_(int slot) {
        int[] i = {slot};
        List<ItemStack> list = compartment(i);
        return list == null ? ItemStack.f_41583_ : list.get(i[0]);
    }
    @Override public void m_6836_(int slot, ItemStack stack) {
        int[] i = {slot};
        List<ItemStack> list = compartment(i);
        if (list != null) list.set(i[0], stack);
    }
    @Override public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.m_41620_(amount);
    }
    @Override public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }
    @Override public void m_6596_() {}
    /**
     * Checks identity here, unlike Minecraft, which accepts any player while the owner is not
     * removed and that player is within 8 blocks.
     */
    @Override public boolean m_6542_(Player player) { return player == f_35978_; }
    @Override public void m_6211_() { for (List<ItemStack> list : compartments) for (int i = 0; i < list.size(); i++) list.set(i, ItemStack.f_41583_); }
}
