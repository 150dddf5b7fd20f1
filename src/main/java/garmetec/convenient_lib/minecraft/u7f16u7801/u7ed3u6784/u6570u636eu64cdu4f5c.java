/*
 * Lets codecs read and write the library's u6570u636e tree, and lets convertTo turn such a tree
 * into another DynamicOps format. All access goes through the shared 实例. Map keys are always
 * strings: they are taken with 字符串() when merging or building a map and wrapped as
 * u5b57u7b26u6570u636e when read back. Empty, empty map and empty list all return the same
 * u7a7au6570u636e instance.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5217u8868u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u5b57u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636eu7c7bu578b;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u7ec4u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6620u5c04u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u903bu8f91u6570u636e;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class u6570u636eu64cdu4f5c implements DynamicOps<u6570u636e> {
    /**
     * Has no fields, so one instance serves every caller, including u64cdu4f5cu7ed3u6784.
     */
    public static final u6570u636eu64cdu4f5c 实例 = new u6570u636eu64cdu4f5c();

    @Override
    public u6570u636e empty() {
        return u7a7au6570u636e.实例;
    }

    /**
     * Because all three empties share one object, an empty map cannot be told from an empty list
     * or from no value by identity.
     */
    @Override
    public u6570u636e emptyMap() {
        return u7a7au6570u636e.实例;
    }

    @Override
    public u6570u636e emptyList() {
        return u7a7au6570u636e.实例;
    }

    @Override
    public <U> U convertTo(DynamicOps<U> 操作, u6570u636e 数据) {
        return switch (数据.类型()) {
            case 映射 -> convertMap(操作, 数据);
            case 逻辑 -> 操作.createBoolean(数据.逻辑());
            case 数字 -> switch (数据.数字类型()) {
                case 整数 -> 操作.createInt(数据.整数());
                case 小数 -> 操作.createFloat(数据.小数());
                case 长整数 -> 操作.createLong(数据.长整数());
                case 长小数 -> 操作.createDouble(数据.长小数());
                case 字节 -> 操作.createByte(数据.字节());
                case 短整数 -> 操作.createShort(数据.短整数());
                // Any other number kind is handed over as the boxed Number.
                default -> 操作.createNumeric(数据.数字());
            };
            case 数组 -> switch (数据.数字类型()) {
                // Byte, int and long arrays use the target's packed list creators.
                case 字节 -> 操作.createByteList(ByteBuffer.wrap(数据.字节组()));
                case 整数 -> 操作.createIntList(Arrays.stream(数据.整数组()));
                case 长整数 -> 操作.createLongList(Arrays.stream(数据.长整数组()));
                // Other element kinds use the inherited convertList, which gets the elements and
                // converts each one.
                default -> convertList(操作, 数据);
            };
            case 字符串 -> 操作.createString(数据.字符串());
            case 列表 -> convertList(操作, 数据);
            // Unhandled types become the target's empty value, which u64cdu4f5cu7ed3u6784 reads
            // back as null.
            default -> 操作.empty();
        };
    }

    @Override
    public DataResult<Number> getNumberValue(u6570u636e 数据) {
        // Anything but a number is an error, so a codec can fail and try its alternatives.
        return 数据.类型() == u6570u636eu7c7bu578b.数字 ? DataResult.success(数据.数字()) : DataResult.error(() -> "不是数字: " + 数据);
    }

    @Override
    public Number getNumberValue(u6570u636e 数据, Number 默认值) {
        // Falls back to 默认值 for anything that is not a number, without raising an error.
        return 数据.类型() == u6570u636eu7c7bu578b.数字 ? 数据.数字() : 默认值;
    }

    @Override
    public u6570u636e createNumeric(Number 数字) {
        return new u6570u5b57u6570u636e(数字);
    }

    @Override
    public u6570u636e createByte(byte 字节) {
        return new u6570u5b57u6570u636e(字节);
    }

    @Override
    public u6570u636e createShort(short 短整数) {
        return new u6570u5b57u6570u636e(短整数);
    }

    @Override
    public u6570u636e createInt(int 整数) {
        return new u6570u5b57u6570u636e(整数);
    }

    @Override
    public u6570u636e createLong(long 长整数) {
        return new u6570u5b57u6570u636e(长整数);
    }

    @Override
    public u6570u636e createFloat(float 小数) {
        return new u6570u5b57u6570u636e(小数);
    }

    @Override
    public u6570u636e createDouble(double 长小数) {
        return new u6570u5b57u6570u636e(长小数);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(u6570u636e 数据) {
        // Wraps whatever 逻辑() returns in a success, with no type check like the one in
        // getNumberValue; the same holds for getStringValue.
        return DataResult.success(数据.逻辑());
    }

    @Override
    public u6570u636e createBoolean(boolean 逻辑) {
        return u903bu8f91u6570u636e.创建(逻辑);
    }

    @Override
    public DataResult<String> getStringValue(u6570u636e 数据) {
        return DataResult.success(数据.字符串());
    }

    @Override
    public u6570u636e createString(String 字符串) {
        return new u5b57u7b26u6570u636e(字符串);
    }

    @Override
    public DataResult<u6570u636e> mergeToList(u6570u636e 数据, u6570u636e 元素) {
        // The merged list is whatever 列表添加 returns.
        return DataResult.success(数据.列表添加(元素));
    }

    @Override
    public DataResult<u6570u636e> mergeToList(u6570u636e 数据, List<u6570u636e> 元素) {
        return DataResult.success(数据.列表添加(元素));
    }

    @Override
    public DataResult<u6570u636e> mergeToMap(u6570u636e 数据, u6570u636e 索引, u6570u636e 元素) {
        // The key must be string data, because only its 字符串() value is used as the map key.
        return DataResult.success(数据.映射添加(索引.字符串(), 元素));
    }

    @Override
    public DataResult<Stream<Pair<u6570u636e, u6570u636e>>> getMapValues(u6570u636e 数据) {
        // Each entry yields a new u5b57u7b26u6570u636e key, so the key objects differ on every
        // call.
        return DataResult.success(数据.映射().entrySet().stream().map(数据对 -> Pair.of(new u5b57u7b26u6570u636e(数据对.getKey()), 数据对.getValue())));
    }

    @Override
    public u6570u636e createMap(Stream<Pair<u6570u636e, u6570u636e>> 流) {
        // Starts from a new map backed by FastUtil.OO() and adds the pairs in stream order.
        var 数据 = new u6620u5c04u6570u636e(FastUtil.OO());
        流.forEach(数据对 -> 数据.映射添加(数据对.getFirst().字符串(), 数据对.getSecond()));
        return 数据;
    }

    @Override
    public DataResult<Stream<u6570u636e>> getStream(u6570u636e 数据) {
        return DataResult.success(数据.流());
    }

    @Override
    public DataResult<Consumer<Consumer<u6570u636e>>> getList(u6570u636e 数据) {
        // The method reference evaluates 列表() now, and the elements are visited only when the
        // returned consumer is run.
        return DataResult.success(数据.列表()::forEach);
    }

    @Override
    public u6570u636e createList(Stream<u6570u636e> 流) {
        // The raw List cast is needed because toArray() yields Object[], not u6570u636e[].
        return new u5217u8868u6570u636e((List) ObjectArrayList.of(流.toArray()));
    }

    @Override
    public DataResult<ByteBuffer> getByteBuffer(u6570u636e 数据) {
        // ByteBuffer.wrap shares the array returned by 字节组() instead of copying it.
        return DataResult.success(ByteBuffer.wrap(数据.字节组()));
    }

    @Override
    public u6570u636e createByteList(ByteBuffer 字节组) {
        // Takes the buffer's whole backing array, so the buffer must be array-backed and its
        // position and limit are ignored: a buffer with capacity 8 and limit 3 gives 8 bytes.
        return new u6570u7ec4u6570u636e(字节组.array());
    }

    @Override
    public DataResult<IntStream> getIntStream(u6570u636e 数据) {
        return DataResult.success(Arrays.stream(数据.整数组()));
    }

    @Override
    public u6570u636e createIntList(IntStream 整数组) {
        // Collects the whole stream into an array before storing it.
        return new u6570u7ec4u6570u636e(整数组.toArray());
    }

    @Override
    public DataResult<LongStream> getLongStream(u6570u636e 数据) {
        return DataResult.success(Arrays.stream(数据.长整数组()));
    }

    @Override
    public u6570u636e createLongList(LongStream 长整数组) {
        return new u6570u7ec4u6570u636e(长整数组.toArray());
    }

    @Override
    public u6570u636e remove(u6570u636e 数据, String 索引) {
        // Removes the key through 映射移除 and returns its result.
        return 数据.映射移除(索引);
    }

    @Override
    public String toString() {
        return "数据";
    }
}
