package garmetec.convenient_lib.java.u96c6u5408;

import java.util.AbstractList;
import java.util.function.IntFunction;

/**
 * A fixed-size list filled once when built, calling the generator for each index from 0 up.
 */
public class u7b80u5355u5217u8868<T> extends AbstractList<T> {
    
    private final Object[] 元素;
    
    public u7b80u5355u5217u8868(int 长度, IntFunction<? extends T> 生成) {
        元素 = new Object[长度];
        for(int 索引 = 0; 索引 < 长度; ++索引) 元素[索引] = 生成.apply(索引);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public T get(int 索引) {
        return (T) 元素[索引];
    }
    
    @Override
    public int size() {
        return 元素.length;
    }
}
