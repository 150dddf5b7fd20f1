/*
 * Dispatches on a key read from the data. Reading first reads the key with the source structure,
 * then picks the structure for that key and reads the whole value from the same data. Writing
 * derives the key from the instance, writes it with the source structure, and then the chosen
 * structure writes the instance onto that result.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

public class u5206u7c7bu7ed3u6784<类型, 源类型> implements u7ed3u6784<类型> {
    
    private final u7ed3u6784<源类型> 源结构;
    private final u4e00u5143u51fdu6570<? super 源类型, ? extends u7ed3u6784<类型>> 结构;
    private final u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 类型;
    
    public u5206u7c7bu7ed3u6784(u7ed3u6784<源类型> 源结构, u4e00u5143u51fdu6570<? super 源类型, ? extends u7ed3u6784<类型>> 结构, u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 类型) {
        this.源结构 = 源结构;
        this.结构 = 结构;
        this.类型 = 类型;
    }
    
    @Override
    public 类型 读取(u6570u636e 数据) {
        return 结构.调用(源结构.读取(数据)).读取(数据);
    }
    
    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        final var 键 = 类型.调用(实例);
        // The key is written first, so the chosen structure adds to data that already carries the
        // key.
        return 结构.调用(键).写入(实例, 源结构.写入(键, 数据));
    }
    
    @Override
    public String toString() {
        return "分类结构: <" + 源结构 + ">";
    }
}
