// Stand-in for Minecraft's RenderType: how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;
    public RenderType(ResourceLocation texture) { this.texture = texture; }
    public static RenderType m_110497_(ResourceLocation texture) { return new RenderType(texture); }
}
