// Stand-in for Minecraft's EndTag: the empty tag NbtOps uses for "no value".
package net.minecraft.nbt;

public final class EndTag implements Tag {
    public static final EndTag INSTANCE = new EndTag();
    private EndTag() {}
    public byte m_7060_() { return TAG_END; }
    public Tag m_6426_() { return this; }
    public String toString() { return "END"; }
}
