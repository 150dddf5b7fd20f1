// Stand-in for blaze3d's Lighting: light setups for drawing, which draw nothing here.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_166384_() {}
    public static void m_84931_() {}
}
