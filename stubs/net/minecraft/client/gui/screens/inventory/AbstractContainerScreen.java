// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen that finds the slot under the mouse and turns clicks, drags, releases and keys into slot clicks through the game mode.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected final Inventory inventory;
    protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97730_ = 8, f_97731_ = f_97727_ - 94;
    protected int f_97735_, f_97736_;
    protected Slot f_97734_;
    private final List<Slot> quickCraftSlots = new ArrayList<>();
    private boolean quickCrafting;
    private int quickCraftButton;
    private Slot pressedSlot;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; this.inventory = inventory; }
    public T m_6262_() { return f_97732_; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void m_181908_() {}
    public void m_86600_() { m_181908_(); }
    protected void m_280092_(GuiGraphics graphics, Slot slot) { graphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_); }

    /**
     * Apart from the empty item draws, no slot highlight, title labels or carried stack are drawn,
     * all of which Minecraft's container screen renders.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        f_97734_ = null;
        for (Slot slot : f_97732_.f_38839_) {
            if (!slot.m_6659_()) continue;
            m_280092_(graphics, slot);
            if (hovering(slot, mouseX, mouseY)) f_97734_ = slot;
        }
        graphics.m_280168_().m_85849_();
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (!f_97732_.m_142621_().m_41619_() || f_97734_ == null || f_97734_.m_7993_().m_41619_()) return;
        ItemStack stack = f_97734_.m_7993_();
        graphics.renderTooltip(f_96547_, m_280152_(f_96541_, stack), stack.m_150921_(), stack, mouseX, mouseY);
    }

    private boolean hovering(Slot slot, double mouseX, double mouseY) {
        double x = mouseX - f_97735_, y = mouseY - f_97736_;
        return x >= slot.f_40220_ - 1 && x < slot.f_40220_ + 17 && y >= slot.f_40221_ - 1 && y < slot.f_40221_ + 17;
    }

    private Slot findSlot(double mouseX, double mouseY) {
        for (Slot slot : f_97732_.f_38839_) if (slot.m_6659_() && hovering(slot, mouseX, mouseY)) return slot;
        return null;
    }

    private boolean outside(double mouseX, double mouseY) {
        return mouseX < f_97735_ || mouseY < f_97736_ || mouseX >= f_97735_ + f_97726_ || mouseY >= f_97736_ + f_97727_;
    }

    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        if (slot != null) slotId = slot.f_40219_;
        f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, slotId, button, type, f_96541_.f_91074_);
    }

    public void m_94757_(double mouseX, double mouseY) { f_97734_ = findSlot(mouseX, mouseY); }

    /**
     * There is no double-click check, so the collect-all pickup that Minecraft sends on a second
     * quick click never happens here.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        Slot slot = findSlot(mouseX, mouseY);
        int slotId = slot != null ? slot.f_40219_ : outside(mouseX, mouseY) ? -999 : -1;
        if (slotId == -1) return true;
        if (button == 2) {
            m_6597_(slot, slotId, button, ClickType.CLONE);
        } else if (slot != null && !f_97732_.m_142621_().m_41619_() && (button == 0 || button == 1)) {
            quickCrafting = true;
            quickCraftButton = button;
            pressedSlot = slot;
            quickCraftSlots.clear();
        } else if (button == 0 || button == 1) {
            m_6597_(slot, slotId, button, slot != null && m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
        }
        return true;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        Slot slot = findSlot(mouseX, mouseY);
        ItemStack carried = f_97732_.m_142621_();
        // A slot joins the drag after only the m_5857_ check; Minecraft also asks the menu whether
        // it may drag to the slot and whether the carried stack can merge with the slot's
        // contents.
        if (quickCrafting && slot != null && !carried.m_41619_() && !quickCraftSlots.contains(slot) && quickCraftSlots.size() < carried.m_41613_() && slot.m_5857_(carried)) {
            if (quickCraftSlots.isEmpty() && slot != pressedSlot && pressedSlot.m_5857_(carried)) quickCraftSlots.add(pressedSlot);
            quickCraftSlots.add(slot);
        }
        return true;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        super.m_6348_(mouseX, mouseY, button);
        if (!quickCrafting || button != quickCraftButton) return false;
        quickCrafting = false;
        if (quickCraftSlots.size() > 1) {
            int type = quickCraftButton & 3;
            m_6597_(null, -999, type << 2, ClickType.QUICK_CRAFT);
            for (Slot slot : quickCraftSlots) m_6597_(slot, slot.f_40219_, 1 | type << 2, ClickType.QUICK_CRAFT);
            m_6597_(null, -999, 2 | type << 2, ClickType.QUICK_CRAFT);
        } else {
            Slot slot = quickCraftSlots.isEmpty() ? pressedSlot : quickCraftSlots.get(0);
            m_6597_(slot, slot.f_40219_, quickCraftButton, m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
        }
        quickCraftSlots.clear();
        return true;
    }

    /**
     * Fixed key codes are matched here where Minecraft reads the player's inventory, hotbar and
     * drop key bindings, and no offhand swap key is handled.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (super.m_7933_(keyCode, scanCode, modifiers)) return true;
        if (keyCode == 69) {
            m_7379_();
        } else if (f_97734_ != null && keyCode >= 49 && keyCode <= 57) {
            m_6597_(f_97734_, f_97734_.f_40219_, keyCode - 49, ClickType.SWAP);
        } else if (f_97734_ != null && keyCode == 81 && f_97734_.m_6657_()) {
            m_6597_(f_97734_, f_97734_.f_40219_, m_96637_() ? 1 : 0, ClickType.THROW);
        }
        return true;
    }

    public void m_7379_() {
        if (f_96541_.f_91074_ != null) f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
