// Stand-in for Minecraft's CompoundTag: named tags in insertion order, with typed getters that fall back to defaults.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    public final Map<String, Tag> f_128329_;
    public CompoundTag() { this(new LinkedHashMap<>()); }
    public CompoundTag(Map<String, Tag> tags) { f_128329_ = tags; }
    public byte m_7060_() { return TAG_COMPOUND; }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); f_128329_.forEach((k, v) -> c.f_128329_.put(k, v.m_6426_())); return c; }
    public Tag m_128365_(String key, Tag value) { return f_128329_.put(key, value); }
    public void m_128405_(String key, int value) { f_128329_.put(key, IntTag.m_128679_(value)); }
    public void m_128356_(String key, long value) { f_128329_.put(key, LongTag.m_128882_(value)); }
    public void m_128347_(String key, double value) { f_128329_.put(key, DoubleTag.m_128500_(value)); }
    public void m_128379_(String key, boolean value) { f_128329_.put(key, ByteTag.m_128266_((byte) (value ? 1 : 0))); }
    public void m_128359_(String key, String value) { f_128329_.put(key, StringTag.m_129297_(value)); }
    public Tag m_128423_(String key) { return f_128329_.get(key); }
    public boolean m_128441_(String key) { return f_128329_.containsKey(key); }
    public void m_128473_(String key) { f_128329_.remove(key); }
    public Set<String> m_128431_() { return f_128329_.keySet(); }
    public int m_128440_() { return f_128329_.size(); }
    public boolean m_128456_() { return f_128329_.isEmpty(); }
    private NumericTag number(String key) { return f_128329_.get(key) instanceof NumericTag n ? n : IntTag.m_128679_(0); }
    public int m_128451_(String key) { return number(key).m_7047_(); }
    public long m_128454_(String key) { return number(key).m_7046_(); }
    public boolean m_128471_(String key) { return number(key).m_7063_() != 0; }
    public String m_128461_(String key) { return f_128329_.get(key) instanceof StringTag s ? s.m_7916_() : ""; }
    public byte[] m_128463_(String key) { return f_128329_.get(key) instanceof ByteArrayTag a ? a.getAsArray() : new byte[0]; }
    public int[] m_128465_(String key) { return f_128329_.get(key) instanceof IntArrayTag a ? a.m_128648_() : new int[0]; }
    public CompoundTag m_128469_(String key) { return f_128329_.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) { return f_128329_.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag(); }
    public CompoundTag m_128391_(CompoundTag other) { other.f_128329_.forEach((k, v) -> f_128329_.put(k, v instanceof CompoundTag c && f_128329_.get(k) instanceof CompoundTag own ? own.m_128391_(c) : v.m_6426_())); return this; }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.f_128329_.equals(f_128329_); }
    public int hashCode() { return f_128329_.hashCode(); }
    /**
     * Prints Java map form, key=value; Minecraft prints SNBT, key:value.
     */
    public String toString() { return f_128329_.toString(); }
}
