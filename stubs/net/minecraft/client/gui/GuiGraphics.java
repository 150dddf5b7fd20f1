// Stand-in for Minecraft's GuiGraphics: drawing calls draw nothing; the pose stack and the scissor stack are kept.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final ArrayDeque<int[]> scissors = new ArrayDeque<>();
    private final MultiBufferSource buffers = type -> new VertexConsumer() {};

    public PoseStack m_280168_() { return pose; }
    public MultiBufferSource m_280091_() { return buffers; }
    /**
     * Flushing does nothing here; in Minecraft it draws the GUI geometry buffered so far.
     */
    public void m_280262_() {}
    /**
     * Only the rectangle is pushed; Minecraft also sets the render scissor, so later draws are
     * clipped to it.
     */
    public void m_280588_(int x0, int y0, int x1, int y1) { scissors.push(new int[] {x0, y0, x1, y1}); }
    public void m_280618_() { if (scissors.isEmpty()) throw new IllegalStateException("scissor stack underflow"); scissors.pop(); }
    public void m_280656_(int x0, int x1, int y, int color) {}
    public void m_280315_(int x, int y0, int y1, int color) {}
    public void m_280509_(int x0, int y0, int x1, int y1, int color) {}
    public void m_280637_(int x, int y, int width, int height, int color) {}
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void m_280398_(ResourceLocation texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void m_280159_(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {}
    public void m_280480_(ItemStack stack, int x, int y) {}
    public void m_280370_(Font font, ItemStack stack, int x, int y) {}
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { return x + font.m_92895_(text); }
    public int m_280488_(Font font, String text, int x, int y, int color) { return x + font.m_92895_(text); }
    public int m_280430_(Font font, Component text, int x, int y, int color) { return x + font.m_92852_(text); }
    public void m_280653_(Font font, Component text, int x, int y, int color) {}
    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {}
    public void m_280557_(Font font, Component text, int x, int y) {}
    public void m_280666_(Font font, List<Component> lines, int x, int y) {}
    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, ItemStack stack, int x, int y) {}
}
