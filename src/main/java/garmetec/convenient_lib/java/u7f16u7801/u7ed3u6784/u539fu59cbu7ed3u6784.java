/*
 * Builds a structure from a pair of functions: a reader from data to a value and a writer from a
 * value to new data. Writing ignores the incoming data, so the result replaces it rather than
 * adding to it. 转化结构 chains further functions onto both sides to give a structure of another type,
 * and the constants at the end supply ready-made structures for boolean, the six numeric kinds and
 * String.
 */
package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u5b57u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u903bu8f91u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

public class u539fu59cbu7ed3u6784<类型> implements u7ed3u6784<类型> {
    
    private final u4e00u5143u51fdu6570<? super u6570u636e, ? extends 类型> 读取;
    private final u4e00u5143u51fdu6570<? super 类型, ? extends u6570u636e> 写入;
    
    private final String 名称;
    
    public u539fu59cbu7ed3u6784(String 名称, u4e00u5143u51fdu6570<? super u6570u636e, ? extends 类型> 读取, u4e00u5143u51fdu6570<? super 类型, ? extends u6570u636e> 写入) {
        this.读取 = 读取;
        this.写入 = 写入;
        this.名称 = 名称;
    }
    
    @Override
    public 类型 读取(u6570u636e 数据) {
        return 读取.调用(数据);
    }
    
    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // The data argument is unused; only the writer's output is returned.
        return 写入.调用(实例);
    }
    
    @Override
    public <新类型> u7ed3u6784<新类型> 转化结构(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        // The types fix the order: reading goes from data through this structure's type to the new
        // type, and writing goes from the new type back to this type and then to data; the name
        // records what was wrapped.
        return new u539fu59cbu7ed3u6784<>("转化结构: <" + 名称 + ">", this.读取.连接(读取), 写入.连接(this.写入));
    }
    
    @Override
    public String toString() {
        return 名称;
    }
    
    /**
     * Reads with the data's boolean accessor and writes through 创建, so every write yields one of
     * the two shared instances.
     */
    public static final u539fu59cbu7ed3u6784<Boolean> 逻辑 = new u539fu59cbu7ed3u6784<>("原始结构: boolean", u6570u636e::逻辑, u903bu8f91u6570u636e::创建);
    /**
     * The numeric constants read with the matching accessor and write by constructing a number
     * data value from the boxed number.
     */
    public static final u539fu59cbu7ed3u6784<Byte> 字节 = new u539fu59cbu7ed3u6784<>("原始结构: byte", u6570u636e::字节, u6570u5b57u6570u636e::new);
    public static final u539fu59cbu7ed3u6784<Short> 短整数 = new u539fu59cbu7ed3u6784<>("原始结构: short", u6570u636e::短整数, u6570u5b57u6570u636e::new);
    public static final u539fu59cbu7ed3u6784<Integer> 整数 = new u539fu59cbu7ed3u6784<>("原始结构: int", u6570u636e::整数, u6570u5b57u6570u636e::new);
    public static final u539fu59cbu7ed3u6784<Long> 长整数 = new u539fu59cbu7ed3u6784<>("原始结构: long", u6570u636e::长整数, u6570u5b57u6570u636e::new);
    public static final u539fu59cbu7ed3u6784<Float> 小数 = new u539fu59cbu7ed3u6784<>("原始结构: float", u6570u636e::小数, u6570u5b57u6570u636e::new);
    public static final u539fu59cbu7ed3u6784<Double> 长小数 = new u539fu59cbu7ed3u6784<>("原始结构: double", u6570u636e::长小数, u6570u5b57u6570u636e::new);
    /**
     * Strings are read with the data's string accessor and written by wrapping them in character
     * data.
     */
    public static final u539fu59cbu7ed3u6784<String> 字符串 = new u539fu59cbu7ed3u6784<>("原始结构: String", u6570u636e::字符串, u5b57u7b26u6570u636e::new);
}
