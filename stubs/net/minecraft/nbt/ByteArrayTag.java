// Stand-in for Minecraft's ByteArrayTag: a fixed byte array seen as a list of ByteTag.
package net.minecraft.nbt;

import java.util.Arrays;

public class ByteArrayTag extends CollectionTag<ByteTag> {
    private final byte[] values;
    public ByteArrayTag(byte[] values) { this.values = values; }
    public byte m_7060_() { return TAG_BYTE_ARRAY; }
    public ByteArrayTag m_6426_() { return new ByteArrayTag(values.clone()); }
    public byte[] getAsArray() { return values; }
    public ByteTag get(int i) { return ByteTag.m_128266_(values[i]); }
    public int size() { return values.length; }
    public String toString() { return Arrays.toString(values); }
}
