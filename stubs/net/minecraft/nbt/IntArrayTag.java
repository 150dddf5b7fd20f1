// Stand-in for Minecraft's IntArrayTag: a fixed int array seen as a list of IntTag.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag extends CollectionTag<IntTag> {
    private final int[] values;
    public IntArrayTag(int[] values) { this.values = values; }
    public byte m_7060_() { return TAG_INT_ARRAY; }
    public IntArrayTag m_6426_() { return new IntArrayTag(values.clone()); }
    public int[] m_128648_() { return values; }
    public IntTag get(int i) { return IntTag.m_128679_(values[i]); }
    public int size() { return values.length; }
    public String toString() { return Arrays.toString(values); }
}
