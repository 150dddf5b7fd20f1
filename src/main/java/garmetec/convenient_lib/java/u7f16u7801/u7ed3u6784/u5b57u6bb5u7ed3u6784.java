/*
 * Binds a structure to one named field. 读取 passes 数据.获取(字段) to the inner structure. 写入 encodes the
 * value with the inner structure's one-argument 写入 and adds it under 字段 with 映射添加, returning that
 * call's result.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;

public class u5b57u6bb5u7ed3u6784<类型> implements u7ed3u6784<类型> {
    private final String 字段;
    private final u7ed3u6784<类型> 结构;

    public u5b57u6bb5u7ed3u6784(String 字段, u7ed3u6784<类型> 结构) {
        this.字段 = 字段;
        this.结构 = 结构;
    }

    @Override
    public 类型 读取(u6570u636e 数据) {
        return 结构.读取(数据.获取(字段));
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        return 数据.映射添加(字段, 结构.写入(实例));
    }

    @Override
    public String toString() {
        return "字段结构: {" + 字段 + ": <" + 结构 + ">}";
    }
}
