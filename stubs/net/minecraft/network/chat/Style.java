// Stand-in for Minecraft's Style: a text colour and bold/italic flags.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style f_131099_ = new Style(null, false, false);
    private final TextColor color;
    private final boolean bold, italic;
    private Style(TextColor color, boolean bold, boolean italic) { this.color = color; this.bold = bold; this.italic = italic; }
    public TextColor m_131135_() { return color; }
    /**
     * Unlike Minecraft, any format but BOLD or ITALIC becomes a colour here, even reset and
     * underline.
     */
    public Style m_131157_(ChatFormatting format) {
        return switch (format) {
            case BOLD -> new Style(color, true, italic);
            case ITALIC -> new Style(color, bold, true);
            default -> new Style(new TextColor(format.m_126665_()), bold, italic);
        };
    }
    public boolean equals(Object o) { return o instanceof Style s && java.util.Objects.equals(s.color, color) && s.bold == bold && s.italic == italic; }
    public int hashCode() { return java.util.Objects.hash(color, bold, italic); }
}
