// Stand-in for blaze3d's RenderSystem: render state switches, which do nothing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void disableBlend() {}
}
