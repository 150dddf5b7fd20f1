// Stand-in for Minecraft's EditBox: a one-line text field that really edits its text (typing, deleting, cursor keys, select-all) and tells its responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32, cursor, highlight, textColor = 0xE0E0E0, frame;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public String m_94155_() { return value; }
    public int getTextColor() { return textColor; }
    public void m_94202_(int color) { textColor = color; }
    /**
     * The border flag is ignored; in Minecraft it decides whether a frame is drawn.
     */
    public void m_94182_(boolean bordered) {}
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public void m_94120_() { frame++; }

    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursor = highlight = value.length();
        changed();
    }

    private void changed() { if (responder != null) responder.accept(value); }

    private void insert(String text) {
        int start = Math.min(cursor, highlight), end = Math.max(cursor, highlight);
        text = text.substring(0, Math.min(text.length(), maxLength - (value.length() - (end - start))));
        value = value.substring(0, start) + text + value.substring(end);
        cursor = highlight = start + text.length();
        changed();
    }

    private void delete(int direction) {
        if (cursor == highlight) {
            int other = Math.max(0, Math.min(value.length(), cursor + direction));
            if (other == cursor) return;
            highlight = other;
        }
        insert("");
    }

    private boolean editable() { return visible && m_93696_(); }

    public boolean m_5534_(char codePoint, int modifiers) {
        if (!editable() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') return false;
        insert(String.valueOf(codePoint));
        return true;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!editable()) return false;
        // Copy, cut, paste and word-wise moves, which Minecraft's EditBox supports, are not
        // handled.
        switch (keyCode) {
            case 259 -> delete(-1);
            case 261 -> delete(1);
            case 263 -> move(cursor - 1);
            case 262 -> move(cursor + 1);
            case 268 -> move(0);
            case 269 -> move(value.length());
            case 65 -> { if (!Screen.m_96637_()) return false; highlight = 0; cursor = value.length(); }
            default -> { return false; }
        }
        return true;
    }

    private void move(int position) {
        cursor = Math.max(0, Math.min(value.length(), position));
        if (!Screen.m_96638_()) highlight = cursor;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!visible || !(mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height)) return false;
        m_93692_(true);
        // The cursor goes to a column found with a fixed Font.ADVANCE per character, while
        // Minecraft measures the visible text with the font.
        if (button == 0) move((int) (mouseX - x) / Font.ADVANCE);
        return true;
    }
}
