// Stand-in for Minecraft's AbstractWidget: a positioned, sized widget with a message and tooltip that a left click inside presses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    protected int x, y;
    protected final int width, height;
    protected Component message;
    public boolean active = true, visible = true;
    protected boolean isHovered;
    private boolean focused;
    private Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    public void m_257544_(Tooltip tooltip) { this.tooltip = tooltip; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public boolean m_93696_() { return focused; }
    public boolean m_5953_(double mouseX, double mouseY) { return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * Only the hover flag is updated; Minecraft's render also draws the widget and refreshes its
     * tooltip.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { isHovered = visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    public void onClick(double mouseX, double mouseY) {}

    /**
     * No click sound is played before onClick, unlike Minecraft.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }
}
