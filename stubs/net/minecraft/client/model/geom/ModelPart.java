// Stand-in for Minecraft's ModelPart: a baked model layer (no geometry is kept).
package net.minecraft.client.model.geom;

public class ModelPart {
    public ModelPart(ModelLayerLocation layer) {}
}
