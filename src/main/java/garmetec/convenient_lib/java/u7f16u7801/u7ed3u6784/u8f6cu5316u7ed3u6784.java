/*
 * Adapts a structure over 源类型 into one over 类型 with a pair of functions. Reading lets the wrapped
 * 结构 parse the data and then maps the result through 读取. Writing maps the instance back through 写入
 * before the wrapped 结构 writes it into the given data.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

public class u8f6cu5316u7ed3u6784<类型, 源类型> implements u7ed3u6784<类型> {

    private final u7ed3u6784<源类型> 结构;
    private final u4e00u5143u51fdu6570<? super 源类型, ? extends 类型> 读取;
    private final u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 写入;

    public u8f6cu5316u7ed3u6784(u7ed3u6784<源类型> 结构, u4e00u5143u51fdu6570<? super 源类型, ? extends 类型> 读取, u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 写入) {
        this.结构 = 结构;
        this.读取 = 读取;
        this.写入 = 写入;
    }

    @Override
    public 类型 读取(u6570u636e 数据) {
        return this.读取.调用(this.结构.读取(数据));
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        return this.结构.写入(this.写入.调用(实例), 数据);
    }

    /**
     * Rather than wrapping this converter inside another, builds one converter over the same inner
     * 结构. Reads run this.读取 and then the new 读取; writes run the new 写入 and then this.写入, the
     * reverse order.
     */
    @Override
    public <新类型> u7ed3u6784<新类型> 转化结构(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        return new u8f6cu5316u7ed3u6784<>(this.结构, this.读取.连接(读取), 写入.连接(this.写入));
    }

    @Override
    public String toString() {
        return "转化结构: <" + this.结构 + ">";
    }
}
