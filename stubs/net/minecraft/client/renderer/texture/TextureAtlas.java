// Stand-in for Minecraft's TextureAtlas: an atlas that hands out one sprite per name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    public static final ResourceLocation f_118259_ = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlas(ResourceLocation location) { this.location = location; }
    /**
     * An unknown name gets a new sprite here; Minecraft returns its missing-texture sprite
     * instead.
     */
    public TextureAtlasSprite m_118316_(ResourceLocation name) { return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, n)); }
}
