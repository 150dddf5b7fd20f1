// Stand-in for Minecraft's FormattedCharSequence: a line of text ready to be drawn.
package net.minecraft.util;

public record FormattedCharSequence(String text) {}
