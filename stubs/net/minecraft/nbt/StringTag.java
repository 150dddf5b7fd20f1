// Stand-in for Minecraft's StringTag: one string value.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;
    private StringTag(String value) { this.value = value; }
    public static StringTag m_129297_(String value) { return new StringTag(value); }
    public byte m_7060_() { return TAG_STRING; }
    public Tag m_6426_() { return this; }
    public String m_7916_() { return value; }
    public boolean equals(Object o) { return o instanceof StringTag s && s.value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    /**
     * No escaping; Minecraft quotes and escapes SNBT.
     */
    public String toString() { return '"' + value + '"'; }
}
