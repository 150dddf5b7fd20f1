// Stand-in for Minecraft's ContainerObjectSelectionList: a scrolling list of rows of widgets; rows are laid out top-down and get the mouse events at their position.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> implements Renderable, GuiEventListener {
    protected final int width, height, y0, y1, itemHeight, rowWidth = 220;
    private final List<E> entries = new ArrayList<>();
    private E focused;
    private double scroll;
    public boolean renderBackground = true, renderTopAndBottom = true;

    /**
     * The Minecraft instance is ignored here, while the real list keeps it.
     */
    public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.width = width; this.height = height; this.y0 = y0; this.y1 = y1; this.itemHeight = itemHeight;
    }

    public List<E> children() { return entries; }
    public int m_7085_(E entry) { entries.add(entry); return entries.size() - 1; }
    public E m_7222_() { return focused; }
    public void m_93488_(boolean render) { renderBackground = render; }
    public void m_93496_(boolean render) { renderTopAndBottom = render; }
    private int rowTop(int index) { return y0 + 4 - (int) scroll + index * itemHeight; }
    private int rowLeft() { return width / 2 - rowWidth / 2; }
    public boolean m_5953_(double mouseX, double mouseY) { return mouseY >= y0 && mouseY <= y1 && mouseX >= 0 && mouseX <= width; }

    private E entryAt(double mouseX, double mouseY) {
        if (!m_5953_(mouseX, mouseY) || mouseX < rowLeft() || mouseX > rowLeft() + rowWidth) return null;
        int index = (int) Math.floor((mouseY - y0 - 4 + scroll) / itemHeight);
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /**
     * Neither flag is read, and no background, edges or scrollbar are drawn, whereas Minecraft's
     * list draws them, the first two only when those flags are set.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        E hovered = entryAt(mouseX, mouseY);
        for (int index = 0; index < entries.size(); index++) {
            int top = rowTop(index);
            if (top + itemHeight >= y0 && top <= y1) entries.get(index).m_6311_(graphics, index, top, rowLeft(), rowWidth, itemHeight - 4, mouseX, mouseY, entries.get(index) == hovered, partialTick);
        }
    }

    /**
     * Only clicks on rows are handled; Minecraft's list also starts a scrollbar drag when the
     * scrollbar is clicked, and its drag handler then scrolls the list.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        E entry = entryAt(mouseX, mouseY);
        if (entry == null || !entry.m_6375_(mouseX, mouseY, button)) return false;
        focused = entry;
        return true;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) { return focused != null && focused.m_6348_(mouseX, mouseY, button); }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return focused != null && focused.m_7979_(mouseX, mouseY, button, dragX, dragY); }
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return focused != null && focused.m_7933_(keyCode, scanCode, modifiers); }
    public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }

    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        scroll = Math.max(0, Math.min(Math.max(0, entries.size() * itemHeight + 4 - (y1 - y0 - 4)), scroll - delta * itemHeight / 2));
        return true;
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        private GuiEventListener focused;

        public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);
        public abstract List<? extends GuiEventListener> m_6702_();
        public abstract List<? extends GuiEventListener> m_142437_();

        public boolean m_6375_(double mouseX, double mouseY, int button) {
            for (GuiEventListener child : m_6702_()) {
                if (child.m_6375_(mouseX, mouseY, button)) {
                    if (focused != null && focused != child) focused.m_93692_(false);
                    focused = child;
                    child.m_93692_(true);
                    return true;
                }
            }
            return false;
        }

        public boolean m_6348_(double mouseX, double mouseY, int button) { return focused != null && focused.m_6348_(mouseX, mouseY, button); }
        public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return focused != null && focused.m_7979_(mouseX, mouseY, button, dragX, dragY); }
        public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return focused != null && focused.m_7933_(keyCode, scanCode, modifiers); }
        public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }
    }
}
