// Stand-in for Minecraft's ModelLayers: the model layers the code names.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation f_171271_ = new ModelLayerLocation("book");
}
