// Stand-in for Minecraft's Font: every character advances a fixed 6 pixels, lines are 9 high, text wraps at spaces.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int ADVANCE = 6;
    public final int f_92710_ = 9;

    /**
     * Formatting codes count toward the width here, whereas Minecraft leaves them out.
     */
    public int m_92895_(String text) { return text == null ? 0 : text.codePointCount(0, text.length()) * ADVANCE; }
    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }

    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                // A single word is never broken, so a word wider than maxWidth stays whole on its
                // own line.
                if (line.length() > 0 && m_92895_(line + " " + word) > maxWidth) {
                    lines.add(new FormattedCharSequence(line.toString()));
                    line.setLength(0);
                }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(new FormattedCharSequence(line.toString()));
        }
        return lines;
    }
}
