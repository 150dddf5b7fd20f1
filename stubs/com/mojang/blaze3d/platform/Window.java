// Stand-in for blaze3d's Window: the GUI-scaled size of a window that is never opened.
package com.mojang.blaze3d.platform;

public class Window {
    public int width, height;
    public Window(int width, int height) { this.width = width; this.height = height; }
    public int m_85446_() { return height; }
}
