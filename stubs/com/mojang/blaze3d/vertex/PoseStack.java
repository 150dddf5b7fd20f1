// Stand-in for blaze3d's PoseStack: a stack of transforms that push, pop, translate, scale and rotate.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>();
    public PoseStack() { stack.push(new Pose(new Matrix4f())); }
    public void m_85836_() { stack.push(new Pose(new Matrix4f(m_85850_().pose))); }
    public void m_85849_() { if (stack.size() == 1) throw new IllegalStateException("pose stack underflow"); stack.pop(); }
    public Pose m_85850_() { return stack.peek(); }
    public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { m_85850_().pose.rotate(rotation); }
    public void m_252931_(Matrix4f matrix) { m_85850_().pose.mul(matrix); }

    /**
     * Unlike the real Pose, this one keeps no normal matrix, so scale and rotate change only the
     * position matrix.
     */
    public static final class Pose {
        final Matrix4f pose;
        Pose(Matrix4f pose) { this.pose = pose; }
        public Matrix4f m_252922_() { return pose; }
    }
}
