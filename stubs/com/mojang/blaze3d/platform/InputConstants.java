// Stand-in for blaze3d's InputConstants: keys by code and the keyboard state that modifier checks read.
package com.mojang.blaze3d.platform;

public class InputConstants {
    private static final boolean[] DOWN = new boolean[512];
    public static Key m_84827_(int keyCode, int scanCode) { return new Key(keyCode); }
    public static boolean m_84830_(long window, int key) { return key >= 0 && key < DOWN.length && DOWN[key]; }
    public static void setDown(int key, boolean down) { DOWN[key] = down; }

    public record Key(int value) {}
}
