// Stand-in for Minecraft's TextureAtlasSprite: a named sprite on an atlas, covering all of it.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
    public ResourceLocation m_247685_() { return atlas; }
    public float m_118409_() { return 0; }
    public float m_118410_() { return 1; }
    public float m_118411_() { return 0; }
    public float m_118412_() { return 1; }
}
