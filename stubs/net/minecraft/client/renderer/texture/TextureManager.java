// Stand-in for Minecraft's TextureManager: the loaded textures by location; each one asked for is an atlas.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, TextureAtlas> textures = new HashMap<>();
    public TextureAtlas m_118506_(ResourceLocation location) { return textures.computeIfAbsent(location, TextureAtlas::new); }
}
