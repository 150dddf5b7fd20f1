package garmetec.convenient_lib.java.u5de5u5177;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds the value of a key on first request and keeps it, null results included. 空键 maps to
 * 空值 without building; both are null unless given, so 获取(null) gives null.
 */
public class u7f13u5b58u8868<K, V> {
    
    private final Map<K, V> 表;
    private final Function<? super K, ? extends V> 构建;
    private final K 空键;
    private final V 空值;
    
    public u7f13u5b58u8868(int 容量, Function<? super K, ? extends V> 构建) {
        this(容量, 构建, null, null);
    }
    
    public u7f13u5b58u8868(int 容量, Function<? super K, ? extends V> 构建, K 空键, V 空值) {
        this.表 = new HashMap<>(容量);
        this.构建 = 构建;
        this.空键 = 空键;
        this.空值 = 空值;
    }
    
    public synchronized V 获取(K 键) {
        if(键 == 空键) return 空值;
        // containsKey lets a null result stay cached. Lookup and put are separate steps, so a
        // builder that asks this table for another key does not break the map.
        if(表.containsKey(键)) return 表.get(键);
        final V 值 = 构建.apply(键);
        表.put(键, 值);
        return 值;
    }
}
