// Stand-in for Minecraft's TextureAtlasSprite: a named sprite on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {}
