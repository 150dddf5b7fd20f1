/*
 * Tests the structure builders. A compound structure joining an array field and a list field
 * writes a record to data and reads it back unchanged. An array data of Numbers settles on the
 * integer number type and survives copying.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u5b57u7c7bu578b;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u7ec4u6570u636e;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class u7f16u7801u6d4bu8bd5 {
    
    record 样本(Integer[] 数组, List<String> 列表) {}
    
    @Test
    void 复合结构往返() {
        final u7ed3u6784<样本> 结构 = u590du5408u7ed3u6784.<样本, Integer[]>构建器(u539fu59cbu7ed3u6784.整数.数组结构(4, Integer.class).字段结构("array"), 样本::数组)
            .连接(u539fu59cbu7ed3u6784.字符串.列表结构().字段结构("list"), 样本::列表)
            .构建(样本::new);
        // The array's trailing 0 and the list's interior empty string are the edge cases under
        // test.
        final 样本 实例 = new 样本(new Integer[]{5, 0, 7, 0}, List.of("a", "", "b"));
        final u6570u636e 数据 = 结构.写入(实例);
        // The trailing empty element is not written, the interior one is.
        assertEquals(3, 数据.获取("array").列表().size());
        assertEquals(3, 数据.获取("list").列表().size());
        final 样本 结果 = 结构.读取(数据);
        // Reading has to restore the length 4 given to the array structure, including the trailing
        // 0 that was not written.
        assertArrayEquals(实例.数组(), 结果.数组());
        assertEquals(实例.列表(), 结果.列表());
    }
    
    @Test
    void 数字组定型后复制() {
        final u6570u636e 数据 = new u6570u7ec4u6570u636e(new Number[]{5, 0, 7});
        // All elements are Integer, so the data reports the integer number type.
        assertEquals(u6570u5b57u7c7bu578b.整数, 数据.数字类型());
        final u6570u636e 副本 = 数据.复制();
        // A copy that holds zeros is still not empty, and it reads back as an int array.
        assertFalse(副本.空());
        assertArrayEquals(new int[]{5, 0, 7}, 副本.整数组());
    }
}
