// Stand-in for Minecraft's Component: text made of a literal or a translation key with arguments, a style and appended parts.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import net.minecraft.util.FormattedCharSequence;

import java.util.List;

public interface Component extends Message, FormattedText {
    Style m_7383_();
    List<Component> m_7360_();
    MutableComponent m_6879_();
    default FormattedCharSequence m_7532_() { return new FormattedCharSequence(getString()); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
}
