// Stand-in for Minecraft's GlobalPos: a block position in a named dimension (only its position is read here).
package net.minecraft.core;

public final class GlobalPos {
    private BlockPos pos;
    public BlockPos m_122646_() { return pos; }
}
