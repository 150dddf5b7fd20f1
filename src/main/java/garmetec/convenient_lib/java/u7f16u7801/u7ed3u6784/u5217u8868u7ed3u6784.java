/*
 * Encodes a list by applying one element structure to every item when reading and writing.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;

import com.google.common.collect.Lists;

import java.util.List;

public class u5217u8868u7ed3u6784<类型> implements u7ed3u6784<List<类型>> {
    
    private final u7ed3u6784<类型> 结构;
    
    public u5217u8868u7ed3u6784(u7ed3u6784<类型> 结构) {
        this.结构 = 结构;
    }
    
    @Override
    public List<类型> 读取(u6570u636e 数据) {
        // Lists.transform only gives a lazy view, so List.copyOf reads every element at once into
        // an immutable list and rejects null results.
        return List.copyOf(Lists.transform(数据.列表(), 结构::读取));
    }
    
    @Override
    public u6570u636e 写入(List<类型> 实例, u6570u636e 数据) {
        // The converted elements are passed as a lazy view, so each one is converted only when
        // 列表添加 reads it.
        return 数据.列表添加(Lists.transform(实例, 结构::写入));
    }
    
    @Override
    public String toString() {
        return "列表结构: [<" + 结构 + ">]";
    }
}
