// Stand-in for Minecraft's LongArrayTag: a fixed long array seen as a list of LongTag.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayTag extends CollectionTag<LongTag> {
    private final long[] values;
    public LongArrayTag(long[] values) { this.values = values; }
    public byte m_7060_() { return TAG_LONG_ARRAY; }
    public LongArrayTag m_6426_() { return new LongArrayTag(values.clone()); }
    public long[] getAsArray() { return values; }
    public LongTag get(int i) { return LongTag.m_128882_(values[i]); }
    public int size() { return values.length; }
    public String toString() { return Arrays.toString(values); }
}
