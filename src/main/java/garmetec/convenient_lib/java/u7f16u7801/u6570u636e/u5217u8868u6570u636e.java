package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.stream.Stream;

/**
 * Mutating methods change the wrapped list in place and return this, so calls can be chained.
 * Unlike u6620u5c04u6570u636e, empty elements are kept, so every element stays at its index.
 */
public record u5217u8868u6570u636e(List<u6570u636e> 列表) implements u6570u636e {
    @Override
    public boolean 空() {
        return 列表.isEmpty();
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.列表;
    }
    
    @Override
    public Stream<u6570u636e> 流() {
        return 列表.stream();
    }
    
    @Override
    public u6570u636e 获取(int 索引) {
        // An index out of range yields the shared empty value instead of throwing.
        return 索引 >= 0 && 索引 < 列表.size() ? 列表.get(索引) : u7a7au6570u636e.实例;
    }
    
    @Override
    public u6570u636e 列表添加(u6570u636e 元素) {
        列表.add(元素);
        return this;
    }
    
    @Override
    public u6570u636e 列表添加(List<u6570u636e> 元素) {
        // Iterates the list once, so a lazy view is encoded here.
        列表.addAll(元素);
        return this;
    }
    
    @Override
    public u6570u636e 复制() {
        // The copy has its own list, but the elements are shared.
        return new u5217u8868u6570u636e(new ObjectArrayList<>(列表));
    }
    
    @Override
    public String toString() {
        return "列表数据: " + 列表;
    }
}
