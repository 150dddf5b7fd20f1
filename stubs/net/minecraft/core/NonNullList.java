// Stand-in for Minecraft's NonNullList: a list that refuses nulls, with a default element.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;
    protected NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }
    /**
     * Both factories copy into an ArrayList, so the list can grow and shrink; Minecraft's
     * fixed-size lists throw on add or remove.
     */
    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) { return new NonNullList<>(new ArrayList<>(Arrays.asList(elements)), defaultValue); }
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { return new NonNullList<>(new ArrayList<>(java.util.Collections.nCopies(size, Objects.requireNonNull(defaultValue))), defaultValue); }
    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public void clear() { if (defaultValue == null) super.clear(); else for (int i = 0; i < size(); i++) set(i, defaultValue); }
}
