// Stand-in for Minecraft's FloatTag: one float value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float value;
    FloatTag(float value) { this.value = value; }
    public static FloatTag m_128566_(float value) { return new FloatTag(value); }
    public byte m_7060_() { return TAG_FLOAT; }
    public Number m_8103_() { return value; }
}
