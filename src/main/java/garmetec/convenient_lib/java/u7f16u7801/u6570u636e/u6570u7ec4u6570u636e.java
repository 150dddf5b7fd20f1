/*
 * Holds one numeric array either as one of six primitive array kinds or as a boxed Number array,
 * and converts between these forms on demand. Each constructor fills exactly one array field; the
 * primitive constructors also fix the number type, while the boxed constructor leaves it null
 * until 数字类型() derives it from the elements. 数组() boxes the primitive array once and caches it,
 * and every primitive getter builds its array from that boxed view through the Number conversions
 * and caches it too. Cached forms are never refreshed, so writing into one returned array does not
 * change the others.
 */
package garmetec.convenient_lib.java.u7f16u7801.u6570u636e;

import it.unimi.dsi.fastutil.bytes.ByteList;
import it.unimi.dsi.fastutil.doubles.DoubleList;
import it.unimi.dsi.fastutil.floats.FloatList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.longs.LongList;
import it.unimi.dsi.fastutil.shorts.ShortList;

import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

public final class u6570u7ec4u6570u636e implements u6570u636e {
    
    /**
     * Boxed view of the elements; null only while an instance built from a primitive array has not
     * been boxed yet.
     */
    private Number[] 数组;
    
    private byte[] 字节组;
    private short[] 短整数组;
    private int[] 整数组;
    private long[] 长整数组;
    private float[] 小数组;
    private double[] 长小数组;
    
    /**
     * Set by every primitive constructor; stays null after the boxed constructor until 数字类型()
     * computes it, and 复制() branches on that null.
     */
    private u6570u5b57u7c7bu578b 类型;
    
    public u6570u7ec4u6570u636e(byte[] 字节组) {
        this.字节组 = 字节组;
        类型 = u6570u5b57u7c7bu578b.字节;
    }
    
    public u6570u7ec4u6570u636e(short[] 短整数组) {
        this.短整数组 = 短整数组;
        类型 = u6570u5b57u7c7bu578b.短整数;
    }
    
    public u6570u7ec4u6570u636e(int[] 整数组) {
        this.整数组 = 整数组;
        类型 = u6570u5b57u7c7bu578b.整数;
    }
    
    public u6570u7ec4u6570u636e(long[] 长整数组) {
        this.长整数组 = 长整数组;
        类型 = u6570u5b57u7c7bu578b.长整数;
    }
    
    public u6570u7ec4u6570u636e(float[] 小数组) {
        this.小数组 = 小数组;
        类型 = u6570u5b57u7c7bu578b.小数;
    }
    
    public u6570u7ec4u6570u636e(double[] 长小数组) {
        this.长小数组 = 长小数组;
        类型 = u6570u5b57u7c7bu578b.长小数;
    }
    
    /**
     * 类型 is deliberately left null here, so 数字类型() must inspect the elements to find it.
     */
    public u6570u7ec4u6570u636e(Number[] 数组) {
        this.数组 = 数组;
    }
    
    @Override
    public boolean 空() {
        final int 长度;
        // A null boxed array means a primitive constructor ran, so 类型 names the primitive field
        // that holds the data and its length is used.
        if(数组 == null)
            switch(类型) {
                case 字节: 长度 = 字节组.length; break;
                case 短整数: 长度 = 短整数组.length; break;
                case 整数: 长度 = 整数组.length; break;
                case 长整数: 长度 = 长整数组.length; break;
                case 小数: 长度 = 小数组.length; break;
                case 长小数: 长度 = 长小数组.length; break;
                default: 长度 = 0; break;
            }
        else 长度 = 数组.length;
        return 长度 == 0;
    }
    
    @Override
    public u6570u636eu7c7bu578b 类型() {
        return u6570u636eu7c7bu578b.数组;
    }
    
    @Override
    public Number[] 数组() {
        if(数组 == null) {
            final Number[] 数组;
            // Each case boxes through a fastutil list view of the primitive array, e.g. int[]{1,
            // 2} becomes Integer elements 1 and 2.
            switch(类型) {
                case 字节:
                    数组 = ByteList.of(字节组).toArray(空数组);
                    break;
                case 短整数:
                    数组 = ShortList.of(短整数组).toArray(空数组);
                    break;
                case 整数:
                    数组 = IntList.of(整数组).toArray(空数组);
                    break;
                case 长整数:
                    数组 = LongList.of(长整数组).toArray(空数组);
                    break;
                case 小数:
                    数组 = FloatList.of(小数组).toArray(空数组);
                    break;
                case 长小数:
                    数组 = DoubleList.of(长小数组).toArray(空数组);
                    break;
                default: 数组 = 空数组; break;
            }
            // Cached so later calls and all primitive getters reuse the same boxed array instead
            // of boxing again.
            this.数组 = 数组;
        }
        return this.数组;
    }
    
    @Override
    public u6570u5b57u7c7bu578b 数字类型() {
        if(类型 == null)
            类型 = Arrays.stream(数组).map(u6570u5b57u7c7bu578b::压缩类型).max(Comparator.comparingInt(Enum::ordinal)).orElse(u6570u5b57u7c7bu578b.未知);
        return 类型;
    }
    
    @Override
    public byte[] 字节组() {
        // byteValue narrows, so an Integer 300 is stored as 44; the built array is cached and
        // returned unchanged on later calls.
        if(字节组 == null) {
            final Number[] 数组 = 数组();
            字节组 = new byte[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 字节组[索引] = 数组[索引].byteValue();
        }
        return 字节组;
    }
    
    @Override
    public short[] 短整数组() {
        // shortValue narrows as well, e.g. 70000 becomes 4464.
        if(短整数组 == null) {
            final Number[] 数组 = 数组();
            短整数组 = new short[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 短整数组[索引] = 数组[索引].shortValue();
        }
        return 短整数组;
    }
    
    @Override
    public int[] 整数组() {
        // intValue on a floating element truncates toward zero, so 2.7 becomes 2.
        if(整数组 == null) {
            final Number[] 数组 = 数组();
            整数组 = new int[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 整数组[索引] = 数组[索引].intValue();
        }
        return 整数组;
    }
    
    @Override
    public long[] 长整数组() {
        // A floating element is truncated toward zero here as well.
        if(长整数组 == null) {
            final Number[] 数组 = 数组();
            长整数组 = new long[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 长整数组[索引] = 数组[索引].longValue();
        }
        return 长整数组;
    }
    
    @Override
    public float[] 小数组() {
        // floatValue can lose precision for large long or double elements.
        if(小数组 == null) {
            final Number[] 数组 = 数组();
            小数组 = new float[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 小数组[索引] = 数组[索引].floatValue();
        }
        return 小数组;
    }
    
    @Override
    public double[] 长小数组() {
        // The widest conversion, though a long above 2^53 still loses its low digits.
        if(长小数组 == null) {
            final Number[] 数组 = 数组();
            长小数组 = new double[数组.length];
            for(int 索引 = 0; 索引 < 数组.length; ++索引) 长小数组[索引] = 数组[索引].doubleValue();
        }
        return 长小数组;
    }
    
    @Override
    public u6570u636e 复制() {
        final u6570u7ec4u6570u636e 新数据;
        // A boxed array is cloned, but a primitive array is passed as is, so the copy shares it; once
        // 数字类型() has typed a boxed array, the primitive array is built from it first.
        // 未知 returns this instance.
        if(类型 == null)
            新数据 = new u6570u7ec4u6570u636e(数组.clone());
        else switch(类型) {
            case 字节: 新数据 = new u6570u7ec4u6570u636e(字节组()); break;
            case 短整数: 新数据 = new u6570u7ec4u6570u636e(短整数组()); break;
            case 整数: 新数据 = new u6570u7ec4u6570u636e(整数组()); break;
            case 长整数: 新数据 = new u6570u7ec4u6570u636e(长整数组()); break;
            case 小数: 新数据 = new u6570u7ec4u6570u636e(小数组()); break;
            case 长小数: 新数据 = new u6570u7ec4u6570u636e(长小数组()); break;
            case 未知: 新数据 = this; break;
            // Only reached for an enum constant not named in the cases above.
            default: throw new IncompatibleClassChangeError();
        }
        return 新数据;
    }
    
    @Override
    public Stream<u6570u636e> 流() {
        // 数字类型() is evaluated once, so every element is wrapped using the same number type for the
        // whole array.
        return Arrays.stream(数组()).map(u6570u5b57u6570u636e.创建.函数A(数字类型()));
    }
    
    @Override
    public String toString() {
        // Calling this boxes and caches 数组 as a side effect when only a primitive array was held.
        return "数组数据: " + Arrays.toString(数组());
    }
}
