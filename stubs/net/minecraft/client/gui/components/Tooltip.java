// Stand-in for Minecraft's Tooltip: a widget's tooltip (its text is not kept).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    public static Tooltip m_257550_(Component message) { return new Tooltip(); }
}
