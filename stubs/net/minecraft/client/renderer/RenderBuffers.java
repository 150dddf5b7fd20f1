// Stand-in for Minecraft's RenderBuffers: the buffer source the client draws into; nothing is kept.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource source = new MultiBufferSource.BufferSource();
    public MultiBufferSource.BufferSource m_110104_() { return source; }
}
