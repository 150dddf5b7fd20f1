// Stand-in for Minecraft's IntTag: one int value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int value;
    IntTag(int value) { this.value = value; }
    public static IntTag m_128679_(int value) { return new IntTag(value); }
    public byte m_7060_() { return TAG_INT; }
    public Number m_8103_() { return value; }
}
