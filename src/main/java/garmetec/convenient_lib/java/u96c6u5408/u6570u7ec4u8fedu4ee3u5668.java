package garmetec.convenient_lib.java.u96c6u5408;

import java.util.Arrays;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Iterates an array from a start index. remove and add replace the array with a new one of the
 * new length, leaving the given array as it was; 数组() returns the current one.
 */
public class u6570u7ec4u8fedu4ee3u5668<T> implements ListIterator<T> {
    
    private T[] 数组;
    /**
     * Index of the element next returns.
     */
    private int 索引;
    /**
     * Index of the element last returned by next or previous, or -1 after remove or add.
     */
    private int 上次 = -1;
    
    public u6570u7ec4u8fedu4ee3u5668(T[] 数组) {
        this(数组, 0);
    }
    
    public u6570u7ec4u8fedu4ee3u5668(T[] 数组, int 起点) {
        // A start past the end is taken as the end, so hasNext is false.
        this.数组 = 数组;
        this.索引 = Math.min(起点, 数组.length);
    }
    
    public T[] 数组() {
        return 数组;
    }
    
    @Override
    public boolean hasNext() {
        return 索引 < 数组.length;
    }
    
    @Override
    public T next() {
        if(!hasNext()) throw new NoSuchElementException();
        return 数组[上次 = 索引++];
    }
    
    @Override
    public boolean hasPrevious() {
        return 索引 > 0;
    }
    
    @Override
    public T previous() {
        if(!hasPrevious()) throw new NoSuchElementException();
        return 数组[上次 = --索引];
    }
    
    @Override
    public int nextIndex() {
        return 索引;
    }
    
    @Override
    public int previousIndex() {
        return 索引 - 1;
    }
    
    @Override
    public void remove() {
        if(上次 < 0) throw new IllegalStateException();
        // Arrays.copyOf keeps the component type of the array.
        final T[] 新数组 = Arrays.copyOf(数组, 数组.length - 1);
        System.arraycopy(数组, 上次 + 1, 新数组, 上次, 新数组.length - 上次);
        数组 = 新数组;
        if(上次 < 索引) --索引;
        上次 = -1;
    }
    
    @Override
    public void set(T 元素) {
        // Writes into the current array, so it is seen by whoever holds that array.
        if(上次 < 0) throw new IllegalStateException();
        数组[上次] = 元素;
    }
    
    @Override
    public void add(T 元素) {
        final T[] 新数组 = Arrays.copyOf(数组, 数组.length + 1);
        System.arraycopy(数组, 索引, 新数组, 索引 + 1, 数组.length - 索引);
        新数组[索引++] = 元素;
        数组 = 新数组;
        上次 = -1;
    }
}
