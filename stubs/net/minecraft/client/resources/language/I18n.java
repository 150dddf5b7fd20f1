// Stand-in for Minecraft's I18n: translations of the loaded language (the shared lookup in Language).
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class I18n {
    public static boolean m_118936_(String key) { return Language.m_128107_().m_6722_(key); }
}
