/*
 * Encodes a fixed-length array with one element structure applied at every position. 读取 builds an
 * array of exactly 长度 elements of class 类 from 数据.获取(索引). 写入 appends encoded elements with 列表添加.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;

import java.lang.reflect.Array;

public class u6570u7ec4u7ed3u6784<类型> implements u7ed3u6784<类型[]> {
    private final int 长度;
    private final Class<类型> 类;
    private final u7ed3u6784<类型> 结构;

    public u6570u7ec4u7ed3u6784(int 长度, Class<类型> 类, u7ed3u6784<类型> 结构) {
        this.长度 = 长度;
        this.类 = 类;
        this.结构 = 结构;
    }

    @SuppressWarnings("unchecked")
    @Override
    public 类型[] 读取(u6570u636e 数据) {
        // Array.newInstance creates an array of the runtime class 类, which a plain generic array
        // cannot.
        类型[] 实例 = (类型[]) Array.newInstance(类, 长度);
        for (int 索引 = 0; 索引 < 长度; 索引++) {
            实例[索引] = 结构.读取(数据.获取(索引));
        }
        return 实例;
    }

    @Override
    public u6570u636e 写入(类型[] 实例, u6570u636e 数据) {
        // 末尾为空的元素不写入，只写到最后一个非空元素为止
        int 终点 = 长度;
        // Scans backward for the last element whose encoding is not 空, then appends indices 0 up
        // to it in order. For example, with 长度 4 and only index 3 empty, indices 0–2 are written.
        // If every element is empty, the data is returned unchanged. 实例 is indexed up to 长度-1, so
        // it needs at least 长度 elements.
        while (--终点 >= 0) {
            u6570u636e 单数据 = 结构.写入(实例[终点]);
            if (单数据.空()) {
                continue;
            }
            for (int 索引 = 0; 索引 < 终点; 索引++) {
                // Each 列表添加 result replaces 数据, so the loop keeps working whether that call
                // changes the data in place or returns a new one.
                数据 = 数据.列表添加(结构.写入(实例[索引]));
            }
            return 数据.列表添加(单数据);
        }
        return 数据;
    }

    @Override
    public String toString() {
        return "数组结构: [<" + 结构 + ">]";
    }
}
