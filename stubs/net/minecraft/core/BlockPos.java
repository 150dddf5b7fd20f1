// Stand-in for Minecraft's BlockPos: integer block coordinates, with a mutable variant.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    protected int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public String m_123344_() { return x + ", " + y + ", " + z; }
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.stepX, y + d.stepY, z + d.stepZ); }
    public double m_203193_(Vec3 p) { double dx = x + 0.5 - p.f_82479_, dy = y + 0.5 - p.f_82480_, dz = z + 0.5 - p.f_82481_; return dx * dx + dy * dy + dz * dz; }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public MutableBlockPos m_122190_(BlockPos p) { return m_122178_(p.x, p.y, p.z); }
        public MutableBlockPos m_122173_(Direction d) { return m_122178_(x + d.stepX, y + d.stepY, z + d.stepZ); }
    }
}
