// Stand-in for blaze3d's VertexConsumer: a sink for vertices that keeps none.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
