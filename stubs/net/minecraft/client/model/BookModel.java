// Stand-in for Minecraft's BookModel: the enchanting book, posed by its page and open state; drawing does nothing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class BookModel {
    public final ModelPart root;
    public float rightPage, leftPage, open;

    public BookModel(ModelPart root) { this.root = root; }
    public RenderType m_103119_(ResourceLocation texture) { return new RenderType(texture); }
    /**
     * Stores the page and open values and ignores time; Minecraft's version rotates the book's
     * parts.
     */
    public void m_102292_(float time, float rightPage, float leftPage, float open) { this.rightPage = rightPage; this.leftPage = leftPage; this.open = open; }
    public void m_102316_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {}
}
