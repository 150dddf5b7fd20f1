/*
 * Wraps a string-keyed map of data values. Lookups and removals return the shared empty instance
 * in place of null, and additions silently skip empty values, so these methods never insert an
 * empty entry. The mutators change the wrapped map in place and return this for chaining, while 复制
 * gives a new map that holds the same value objects.
 */
package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

public record u6620u5c04u6570u636e(Map<String, u6570u636e> 映射) implements u6570u636e {
    @Override
    public boolean 空() {
        return 映射.isEmpty();
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.映射;
    }
    
    @Override
    public u6570u636e 获取(String 索引) {
        return 映射.getOrDefault(索引, u7a7au6570u636e.实例);
    }
    
    @Override
    public u6570u636e 移除(String 索引) {
        final u6570u636e 数据 = 映射.remove(索引);
        return 数据 == null ? u7a7au6570u636e.实例: 数据;
    }
    
    @Override
    public u6570u636e 映射添加(String 索引, u6570u636e 元素) {
        // An empty element is dropped without removing any value already stored under that key.
        if(!元素.空()) 映射.put(索引, 元素);
        return this;
    }
    
    @Override
    public u6570u636e 映射添加(Map<String, u6570u636e> 元素) {
        for(final var 元素对: 元素.entrySet()) if(!元素对.getValue().空()) 映射.put(元素对.getKey(), 元素对.getValue());
        return this;
    }
    
    @Override
    public u6570u636e 映射移除(String 索引) {
        映射.remove(索引);
        return this;
    }
    
    @Override
    public u6570u636e 复制() {
        // Only the map is copied; the value objects are shared with the original.
        return new u6620u5c04u6570u636e(new Object2ObjectOpenHashMap<>(映射, 0.62506914F));
    }
    
    @Override
    public String toString() {
        return "映射数据: " + 映射;
    }
}
