// Stand-in for Minecraft's MutableComponent: a Component whose style and appended parts can be changed; its string looks keys up in Language.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * This class has no equals, so components compare by identity; Minecraft's MutableComponent
 * compares contents, style and siblings.
 */
public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;
    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public String key() { return key; }
    public Object[] args() { return args; }
    public Style m_7383_() { return style; }
    public List<Component> m_7360_() { return siblings; }
    public MutableComponent m_6879_() { return new MutableComponent(text, key, args); }
    public MutableComponent m_130948_(Style style) { this.style = style; return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> change) { return m_130948_(change.apply(style)); }
    public MutableComponent m_130940_(ChatFormatting format) { return m_130948_(style.m_131157_(format)); }
    public MutableComponent m_130944_(ChatFormatting... formats) { for (ChatFormatting f : formats) m_130940_(f); return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }
    public String getString() {
        StringBuilder b = new StringBuilder();
        if (key == null) b.append(text);
        else {
            String pattern = Language.m_128107_().m_118919_(key);
            Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
            // String.format accepts every Java format specifier here, while Minecraft's
            // translations accept only %s, %n$s and %%.
            try { b.append(String.format(pattern, shown)); } catch (IllegalFormatException e) { b.append(pattern); }
        }
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }
    public String toString() { return getString(); }
}
