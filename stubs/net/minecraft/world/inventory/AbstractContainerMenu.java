// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, data slots and carried stack, the click rules, and sending changes.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private ItemStack remoteCarried = ItemStack.f_41583_;
    private ItemStack carried = ItemStack.f_41583_;
    private final List<Slot> dragSlots = new ArrayList<>();
    private int dragKind = -1;
    private final MenuType<?> menuType;
    public final int f_38840_;
    protected int f_182405_;
    public ContainerSynchronizer f_150397_;

    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; this.f_38840_ = id; }

    public MenuType<?> m_6772_() { return menuType; }
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); remoteSlots.add(ItemStack.f_41583_); return slot; }
    protected DataSlot m_38895_(DataSlot slot) { dataSlots.add(slot); return slot; }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public ItemStack m_142621_() { return carried; }
    public void m_142503_(ItemStack stack) { carried = stack; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    public boolean m_5882_(ItemStack stack, Slot slot) { return true; }
    public boolean m_5622_(Slot slot) { return true; }
    /**
     * Empty here, unlike Minecraft, which broadcasts the menu's changes.
     */
    public void m_6199_(Container container) {}

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.m_41613_();
        // Each empty slot in range can take a share here, unlike Minecraft, whose second pass
        // fills at most one empty slot and whose first pass skips items that cannot stack.
        for (int pass = 0; pass < 2 && !stack.m_41619_(); ++pass)
            for (int i = 0; i < end - start && !stack.m_41619_(); ++i) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                if (slot.m_6657_() == (pass == 0)) slot.m_150659_(stack);
            }
        return stack.m_41613_() != before;
    }

    protected ItemStack quickMoveTo(int index, int start, int end) {
        Slot slot = m_38853_(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_(), original = stack.m_41777_();
        if (!m_38903_(stack, start, end, false)) return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
        return original;
    }

    public void m_6877_(Player player) {
        // Always drops the carried stack, unlike Minecraft, which puts it back into the inventory
        // of a server player who is still alive and connected.
        if (!carried.m_41619_()) { player.m_36176_(carried, false); carried = ItemStack.f_41583_; }
    }

    public void m_182406_(int slot, int stateId, ItemStack stack) { m_38853_(slot).m_5852_(stack); f_182405_ = stateId; }
    public void m_182410_(int stateId, List<ItemStack> items, ItemStack carried) {
        for (int i = 0; i < items.size(); ++i) m_38853_(i).m_5852_(items.get(i));
        this.carried = carried;
        f_182405_ = stateId;
    }
    public void m_7511_(int id, int value) { dataSlots.get(id).m_6422_(value); }

    public void m_38946_() {
        for (int i = 0; i < f_38839_.size(); ++i) {
            ItemStack stack = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(remoteSlots.get(i), stack)) {
                remoteSlots.set(i, stack.m_41777_());
                if (f_150397_ != null) f_150397_.sendSlotChange(this, i, stack.m_41777_());
            }
        }
        if (!ItemStack.m_41728_(remoteCarried, carried)) {
            remoteCarried = carried.m_41777_();
            if (f_150397_ != null) f_150397_.sendCarriedChange(this, carried.m_41777_());
        }
        for (int i = 0; i < dataSlots.size(); ++i)
            if (dataSlots.get(i).m_39409_() && f_150397_ != null) f_150397_.sendDataChange(this, i, dataSlots.get(i).m_6501_());
    }

    public void m_150429_() {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < f_38839_.size(); ++i) { ItemStack stack = f_38839_.get(i).m_7993_().m_41777_(); remoteSlots.set(i, stack); items.add(stack); }
        remoteCarried = carried.m_41777_();
        int[] data = new int[dataSlots.size()];
        for (int i = 0; i < data.length; ++i) { dataSlots.get(i).m_39409_(); data[i] = dataSlots.get(i).m_6501_(); }
        if (f_150397_ != null) f_150397_.sendInitialData(this, items, remoteCarried, data);
    }

    public void m_150399_(int index, int button, ClickType type, Player player) {
        switch (type) {
            case QUICK_MOVE -> {
                if (index < 0) return;
                Slot slot = m_38853_(index);
                if (!slot.m_8010_(player)) return;
                for (ItemStack moved = m_7648_(player, index); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); ) moved = m_7648_(player, index);
            }
            case PICKUP -> pickup(index, button, player);
            case SWAP -> swap(index, button, player);
            case CLONE -> {
                if (index < 0 || !player.m_150110_().f_35937_ || !carried.m_41619_()) return;
                ItemStack stack = m_38853_(index).m_7993_();
                if (!stack.m_41619_()) carried = stack.m_255036_(stack.m_41741_());
            }
            case THROW -> {
                if (index < 0 || !carried.m_41619_()) return;
                Slot slot = m_38853_(index);
                ItemStack thrown = slot.m_150647_(button == 0 ? 1 : slot.m_7993_().m_41613_(), Integer.MAX_VALUE, player);
                if (!thrown.m_41619_()) player.m_36176_(thrown, true);
            }
            case PICKUP_ALL -> {
                if (index < 0 || carried.m_41619_()) return;
                Slot clicked = m_38853_(index);
                if (clicked.m_6657_() && clicked.m_8010_(player)) return;
                // Makes one forward pass over all slots, unlike Minecraft, which makes two passes,
                // leaves full stacks for the second, and scans backward when the button is not 0.
                for (Slot slot : f_38839_) {
                    if (carried.m_41613_() >= carried.m_41741_()) break;
                    if (slot.m_6657_() && ItemStack.m_150942_(slot.m_7993_(), carried) && m_5882_(carried, slot))
                        carried.m_41769_(slot.m_150647_(slot.m_7993_().m_41613_(), carried.m_41741_() - carried.m_41613_(), player).m_41613_());
                }
            }
            case QUICK_CRAFT -> quickCraft(index, button, player);
        }
    }

    private void quickCraft(int index, int button, Player player) {
        int header = button & 3, kind = button >> 2 & 3;
        if (header == 0) { dragKind = carried.m_41619_() ? -1 : kind; dragSlots.clear(); return; }
        if (dragKind < 0 || dragKind != kind || kind == 2 && !player.m_150110_().f_35937_) { dragKind = -1; return; }
        if (header == 1) {
            Slot slot = index >= 0 && index < f_38839_.size() ? m_38853_(index) : null;
            if (slot != null && slot.m_5857_(carried) && m_5622_(slot) && (!slot.m_6657_() || ItemStack.m_150942_(slot.m_7993_(), carried))
                && carried.m_41613_() > dragSlots.size() && !dragSlots.contains(slot)) dragSlots.add(slot);
            return;
        }
        if (dragSlots.size() == 1) pickup(dragSlots.get(0).f_40219_, kind, player);
        else if (!dragSlots.isEmpty()) {
            int each = kind == 0 ? carried.m_41613_() / dragSlots.size() : kind == 1 ? 1 : carried.m_41741_();
            for (Slot slot : dragSlots) {
                if (kind == 2) { if (!slot.m_6657_()) slot.m_5852_(carried.m_255036_(slot.m_5866_(carried))); }
                else carried = slot.m_150656_(carried, each);
            }
        }
        dragSlots.clear();
        dragKind = -1;
    }

    private void pickup(int index, int button, Player player) {
        if (index == -999) {
            if (!carried.m_41619_()) player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
            if (button == 0) carried = ItemStack.f_41583_;
            return;
        }
        if (index < 0) return;
        Slot slot = m_38853_(index);
        ItemStack inSlot = slot.m_7993_();
        if (inSlot.m_41619_()) {
            if (!carried.m_41619_() && slot.m_5857_(carried)) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
        } else if (slot.m_8010_(player)) {
            if (carried.m_41619_()) {
                int count = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
                slot.m_150641_(count, Integer.MAX_VALUE, player).ifPresent(taken -> { carried = taken; slot.m_142406_(player, taken); });
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(inSlot, carried)) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
                else if (carried.m_41613_() <= slot.m_5866_(carried)) { slot.m_5852_(carried); carried = inSlot; }
            } else if (ItemStack.m_150942_(inSlot, carried)) {
                slot.m_150641_(inSlot.m_41613_(), carried.m_41741_() - carried.m_41613_(), player)
                    .ifPresent(taken -> { carried.m_41769_(taken.m_41613_()); slot.m_142406_(player, taken); });
            }
        }
        slot.m_6654_();
    }

    private void swap(int index, int button, Player player) {
        if (index < 0) return;
        Slot slot = m_38853_(index);
        Inventory inventory = player.m_150109_();
        ItemStack held = inventory.m_8020_(button), inSlot = slot.m_7993_();
        if (held.m_41619_() && inSlot.m_41619_()) return;
        if (held.m_41619_()) {
            if (!slot.m_8010_(player)) return;
            inventory.m_6836_(button, inSlot);
            slot.m_5852_(ItemStack.f_41583_);
            slot.m_142406_(player, inSlot);
        } else if (inSlot.m_41619_()) {
            if (!slot.m_5857_(held)) return;
            int max = slot.m_5866_(held);
            if (held.m_41613_() > max) slot.m_5852_(held.m_41620_(max));
            else { inventory.m_6836_(button, ItemStack.f_41583_); slot.m_5852_(held); }
        } else if (slot.m_8010_(player) && slot.m_5857_(held) && held.m_41613_() <= slot.m_5866_(held)) {
            // When the held stack is over the slot's limit nothing happens here, unlike Minecraft,
            // which moves the part that fits and puts the slot's stack into the inventory or drops
            // it.
            slot.m_5852_(held);
            inventory.m_6836_(button, inSlot);
            slot.m_142406_(player, inSlot);
        }
    }
}
