// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends CollectionTag<Tag> {
    private final List<Tag> list = new ArrayList<>();
    public ListTag() {}
    public ListTag(List<Tag> tags, byte type) { list.addAll(tags); }
    public byte m_7060_() { return TAG_LIST; }
    public ListTag m_6426_() { ListTag c = new ListTag(); for (Tag t : list) c.add(t.m_6426_()); return c; }
    public byte m_7264_() { return list.isEmpty() ? TAG_END : list.get(0).m_7060_(); }
    public Tag get(int i) { return list.get(i); }
    public Tag set(int i, Tag t) { return list.set(i, t); }
    /**
     * Takes any element type; Minecraft's ListTag throws when a tag's type differs from the
     * list's.
     */
    public void add(int i, Tag t) { list.add(i, t); }
    public Tag remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public String m_128778_(int i) { return i >= 0 && i < size() ? get(i).m_7916_() : ""; }
    public String toString() { return list.toString(); }
}
