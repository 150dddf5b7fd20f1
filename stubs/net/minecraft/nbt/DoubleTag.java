// Stand-in for Minecraft's DoubleTag: one double value.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double value;
    DoubleTag(double value) { this.value = value; }
    /**
     * A new tag every call here; Minecraft reuses one shared tag for 0.0.
     */
    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }
    public byte m_7060_() { return TAG_DOUBLE; }
    public Number m_8103_() { return value; }
}
