/*
 * Adds a fallback value and a skip rule around another structure. Empty data is answered by the 默认
 * supplier, and instances matched by 空 are not written.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;

public class u9ed8u8ba4u7ed3u6784<类型> implements u7ed3u6784<类型> {

    private final u7ed3u6784<类型> 结构;
    private final u96f6u5143u51fdu6570<? extends 类型> 默认;
    private final u4e00u5143u6761u4ef6<? super 类型> 空;

    public u9ed8u8ba4u7ed3u6784(u7ed3u6784<类型> 结构, u96f6u5143u51fdu6570<? extends 类型> 默认, u4e00u5143u6761u4ef6<? super 类型> 空) {
        this.结构 = 结构;
        this.默认 = 默认;
        this.空 = 空;
    }

    @Override
    public 类型 读取(u6570u636e 数据) {
        // When the data reports 空(), the wrapped 结构 is not consulted and a fresh value comes from
        // 默认.
        return 数据.空() ? this.默认.调用() : this.结构.读取(数据);
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // A matching instance returns the incoming data untouched. With 默认结构(实例) the rule is
        // 相等(实例), so a value equal to the default is left out and reads back as the default.
        return this.空.判断(实例) ? 数据 : this.结构.写入(实例, 数据);
    }

    @Override
    public String toString() {
        return "默认结构: <" + this.结构 + ">";
    }
}
