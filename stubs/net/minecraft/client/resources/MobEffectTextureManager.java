// Stand-in for Minecraft's MobEffectTextureManager: the sprite of each mob effect on the effect atlas.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
    private final TextureAtlas atlas = new TextureAtlas(ResourceLocation.withDefaultNamespace("textures/atlas/mob_effects.png"));
    public TextureAtlasSprite m_118732_(MobEffect effect) { return atlas.m_118316_(ResourceLocation.withDefaultNamespace(effect.m_19481_())); }
}
