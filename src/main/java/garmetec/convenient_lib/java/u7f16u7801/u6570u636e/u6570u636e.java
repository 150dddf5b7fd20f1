package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

import garmetec.convenient_lib.fastutil.FastUtil;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Only 空 and 类型 are abstract. Every other member has a neutral default, so a kind answers only
 * what it holds: a getter gives zero, "", or an empty value, and a mutator on a kind that is not
 * the matching container returns a new container instead of changing this one.
 */
public interface u6570u636e {
    
    Number[] 空数组 = new Number[0];
    
    boolean 空();
    
    u6570u636eu7c7bu578b 类型();
    
    default boolean 逻辑() {
        return false;
    }
    
    default Number 数字() {
        return 0;
    }
    
    default u6570u5b57u7c7bu578b 数字类型() {
        return u6570u5b57u7c7bu578b.未知;
    }
    
    default byte 字节() {
        return 数字().byteValue();
    }
    
    default short 短整数() {
        return 数字().shortValue();
    }
    
    default int 整数() {
        return 数字().intValue();
    }
    
    default long 长整数() {
        return 数字().longValue();
    }
    
    default float 小数() {
        return 数字().floatValue();
    }
    
    default double 长小数() {
        return 数字().doubleValue();
    }
    
    default String 字符串() {
        // Never null, so a key written as empty data reads back as "".
        return "";
    }
    
    default Number[] 数组() {
        return 空数组;
    }
    
    default byte[] 字节组() {
        return new byte[0];
    }
    
    default short[] 短整数组() {
        return new short[0];
    }
    
    default int[] 整数组() {
        return new int[0];
    }
    
    default long[] 长整数组() {
        return new long[0];
    }
    
    default float[] 小数组() {
        return new float[0];
    }
    
    default double[] 长小数组() {
        return new double[0];
    }
    
    default Stream<u6570u636e> 流() {
        return Stream.empty();
    }
    
    default List<u6570u636e> 列表() {
        // Built from 流, so a kind that overrides only 流 also gives its elements here.
        return 流().toList();
    }
    
    default Map<String, u6570u636e> 映射() {
        return Map.of();
    }
    
    default u6570u636e 获取(String 索引) {
        return u7a7au6570u636e.实例;
    }
    
    default u6570u636e 获取(int 索引) {
        return u7a7au6570u636e.实例;
    }
    
    default u6570u636e 移除(String 索引) {
        return u7a7au6570u636e.实例;
    }
    
    default u6570u636e 映射添加(String 索引, u6570u636e 元素) {
        // This value is not kept: the new map holds only the added entry.
        return new u6620u5c04u6570u636e(FastUtil.OO()).映射添加(索引, 元素);
    }
    
    default u6570u636e 映射添加(Map<String, u6570u636e> 元素) {
        return new u6620u5c04u6570u636e(FastUtil.OO()).映射添加(元素);
    }
    
    default u6570u636e 映射移除(String 索引) {
        return this;
    }
    
    default u6570u636e 列表添加(u6570u636e 元素) {
        // This value is not kept: the new list holds only the added element, even an empty one.
        return new u5217u8868u6570u636e(new ObjectArrayList<>()).列表添加(元素);
    }
    
    default u6570u636e 列表添加(List<u6570u636e> 元素) {
        return new u5217u8868u6570u636e(new ObjectArrayList<>()).列表添加(元素);
    }
    
    default u6570u636e 复制() {
        // Enough for kinds that never change; containers return a new instance.
        return this;
    }
}
