// Stand-in for Minecraft's Screen: a titled screen with child widgets; init, ticks, mouse and key events reach its children; nothing is drawn.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;
    public List<FormattedCharSequence> tooltip;

    protected Screen(Component title) { f_96539_ = title; }
    public Component getTitle() { return f_96539_; }
    public List<GuiEventListener> children() { return children; }
    public GuiEventListener m_7222_() { return focused; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        children.clear(); focused = null;
        if (MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Pre(this))) return;
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void m_7856_() {}
    public void m_86600_() {}
    public void removed() {}
    public void m_280273_(GuiGraphics graphics) {}
    public <T extends GuiEventListener> T m_142416_(T widget) { children.add(widget); return widget; }
    public void m_7379_() { f_96541_.m_91152_(null); }

    public void setFocused(GuiEventListener listener) {
        if (focused != null && focused != listener) focused.m_93692_(false);
        focused = listener;
        if (listener != null) listener.m_93692_(true);
    }

    public void m_257959_(List<FormattedCharSequence> tooltip) { this.tooltip = tooltip; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The stored tooltip is cleared each frame and never drawn, whereas Minecraft draws the
        // deferred tooltip after the widgets.
        tooltip = null;
        for (GuiEventListener child : children) if (child instanceof Renderable renderable) renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                setFocused(child);
                if (button == 0) dragging = true;
                return true;
            }
        }
        return false;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) dragging = false;
        return focused != null && focused.m_6348_(mouseX, mouseY, button);
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return focused != null && dragging && button == 0 && focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        for (GuiEventListener child : children) if (child.m_5953_(mouseX, mouseY) && child.m_6050_(mouseX, mouseY, delta)) return true;
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape always closes, with no shouldCloseOnEsc check, and no key moves focus between
        // children, unlike Minecraft's Tab and arrow navigation.
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }
    /**
     * Key state is read with window handle 0, not the game window's handle as in Minecraft.
     */
    public static boolean m_96638_() { return InputConstants.m_84830_(0, 340) || InputConstants.m_84830_(0, 344); }
    public static boolean m_96637_() { return InputConstants.m_84830_(0, 341) || InputConstants.m_84830_(0, 345); }

    public static List<Component> m_280152_(Minecraft minecraft, ItemStack stack) {
        return stack.m_41651_(minecraft.f_91074_, minecraft.f_91066_.f_92125_ ? TooltipFlag.f_256730_ : TooltipFlag.f_256752_);
    }
}
