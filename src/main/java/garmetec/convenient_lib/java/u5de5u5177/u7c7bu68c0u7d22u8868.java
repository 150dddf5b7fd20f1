package garmetec.convenient_lib.java.u5de5u5177;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys are classes, and get finds the value of the class asked or else of its nearest registered
 * superclass or interface.
 */
public class u7c7bu68c0u7d22u8868<V> extends HashMap<Class<?>, V> {
    
    public u7c7bu68c0u7d22u8868(Map.Entry<? extends Class<?>, ? extends V>... 元素) {
        for(final var 元素对: 元素) put(元素对.getKey(), 元素对.getValue());
    }
    
    @Override
    public V get(Object 键) {
        if(!(键 instanceof Class<?> 起点)) return super.get(键);
        // Breadth first from the class asked: a nearer supertype wins, and at the same depth the
        // superclass comes before the interfaces, in declaration order. Nothing found gives null.
        final ArrayDeque<Class<?>> 队列 = new ArrayDeque<>();
        队列.add(起点);
        while(!队列.isEmpty()) {
            final Class<?> 类 = 队列.poll();
            final V 值 = super.get(类);
            if(值 != null) return 值;
            if(类.getSuperclass() != null) 队列.add(类.getSuperclass());
            Collections.addAll(队列, 类.getInterfaces());
        }
        return null;
    }
}
