// Stand-in for Minecraft's CollectionTag: a tag that is a list of tags (list and array tags).
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionTag<T extends Tag> extends AbstractList<T> implements Tag {
    public boolean equals(Object o) { return o instanceof CollectionTag<?> c && c.m_7060_() == m_7060_() && super.equals(o); }
    public int hashCode() { return super.hashCode() * 31 + m_7060_(); }
}
