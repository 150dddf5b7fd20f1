// Stand-in for Minecraft's ShortTag: one short value.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private final short value;
    ShortTag(short value) { this.value = value; }
    public static ShortTag m_129258_(short value) { return new ShortTag(value); }
    public byte m_7060_() { return TAG_SHORT; }
    public Number m_8103_() { return value; }
}
