// Stand-in for Minecraft's ByteTag: one byte value.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    public static final ByteTag f_128256_ = new ByteTag((byte) 0), f_128257_ = new ByteTag((byte) 1);
    private final byte value;
    ByteTag(byte value) { this.value = value; }
    /**
     * A new tag per call; Minecraft hands out cached instances.
     */
    public static ByteTag m_128266_(byte value) { return new ByteTag(value); }
    public byte m_7060_() { return TAG_BYTE; }
    public Number m_8103_() { return value; }
}
