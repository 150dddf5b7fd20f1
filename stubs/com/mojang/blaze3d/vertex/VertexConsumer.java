// Stand-in for blaze3d's VertexConsumer: a sink for vertices that keeps none.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) { return this; }
    default VertexConsumer m_193479_(int argb) { return this; }
    default VertexConsumer m_7421_(float u, float v) { return this; }
    default VertexConsumer m_85969_(int light) { return this; }
    default void m_5752_() {}
}
