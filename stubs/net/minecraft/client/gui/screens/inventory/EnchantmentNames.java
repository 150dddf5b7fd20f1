// Stand-in for Minecraft's EnchantmentNames: made-up words from a seeded random, cut to a width.
package net.minecraft.client.gui.screens.inventory;

import java.util.Random;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class EnchantmentNames {
    private static final EnchantmentNames INSTANCE = new EnchantmentNames();
    private final Random random = new Random();

    public static EnchantmentNames m_98734_() { return INSTANCE; }
    public void m_98735_(long seed) { random.setSeed(seed); }

    /**
     * Letters are random here; Minecraft picks words from a fixed list and renders them in a
     * special font.
     */
    public FormattedText m_98737_(Font font, int maxWidth) {
        StringBuilder name = new StringBuilder();
        for (int word = random.nextInt(2) + 3; word > 0; word--) {
            if (name.length() > 0) name.append(' ');
            for (int letter = random.nextInt(6) + 3; letter > 0; letter--) name.append((char) ('a' + random.nextInt(26)));
        }
        while (font.m_92895_(name.toString()) > maxWidth) name.setLength(name.length() - 1);
        return Component.m_237113_(name.toString());
    }
}
