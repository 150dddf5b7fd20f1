package garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.List;

/**
 * <p>此接口的实现既能序列化与反序列化对象, 也能作为 {@linkplain Codec} 应用于minecraft</p>
 * @param <类型> 序列化的类型
 * @see Codec
 */
public interface u7ed3u6784<类型> {

    /**
     * 将数据转换为对象
     * @param 数据 原始数据
     * @return 转换完成的对象
     */
    类型 读取(u6570u636e 数据);

    /**
     * 将对象写入到数据中
     * @param 实例 需要转化的对象
     * @param 数据 操作的数据
     * @return 操作完成的数据
     */
    u6570u636e 写入(类型 实例, u6570u636e 数据);

    /**
     * 将对象写入到 {@linkplain u7a7au6570u636e} 中
     * @param 实例 需要转化的对象
     * @return 新的数据
     */
    default u6570u636e 写入(类型 实例) {
        // The empty data instance is the starting point, so the result holds only what this
        // structure writes.
        return 写入(实例, u7a7au6570u636e.实例);
    }

    /**
     * 将此结构作为 {@linkplain Codec} 应用于minecraft序列化机制
     * @return 结构对应的编码器
     */
    default Codec<类型> 编码器() {
        // Each call builds a new wrapper around this structure; no codec is kept between calls.
        return new u7f16u7801u5668<>(this);
    }

    /**
     * 分类结构
     * @param 结构 分类映射
     * @param 类型 实例获取类型的函数, 类型会被存储在字段'type'
     * @return 分类结构
     */
    default <新类型> u7ed3u6784<新类型> 分类结构(u4e00u5143u51fdu6570<? super 类型, ? extends u7ed3u6784<新类型>> 结构, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 类型) {
        // The key is handled by this structure placed at field "type"; the first function picks
        // the value structure from the key, the second gets the key back from a value.
        return new u5206u7c7bu7ed3u6784<>(字段结构("type"), 结构, 类型);
    }

    /**
     * 将此结构作为列表的元素
     * @return 列表结构
     */
    default u7ed3u6784<List<类型>> 列表结构() {
        return new u5217u8868u7ed3u6784<>(this);
    }

    /**
     * {@linkplain #默认结构 }
     * @param 实例 默认值
     * @return 具备默认值的结构
     * @see #默认结构
     */
    default u7ed3u6784<类型> 默认结构(类型 实例) {
        // With default 0, reading empty data yields 0 and writing 0 writes nothing; a null default
        // makes null the skipped value, since 相等(null) matches only null.
        return 默认结构(u96f6u5143u51fdu6570.实例(实例), u4e00u5143u6761u4ef6.相等(实例));
    }

    /**
     * {@linkplain #默认结构 }
     * @param 实例 默认值
     * @param 条件 满足时不写入
     * @return 具备默认值的结构
     * @see #默认结构
     */
    default u7ed3u6784<类型> 默认结构(类型 实例, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return 默认结构(u96f6u5143u51fdu6570.实例(实例), 条件);
    }

    /**
     * 读取到空数据时使用默认值, 写入满足条件的实例时不写入
     * @param 默认 默认值对象
     * @param 条件 满足时不写入
     * @return 具备默认值的结构
     */
    default u7ed3u6784<类型> 默认结构(u96f6u5143u51fdu6570<? extends 类型> 默认, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return new u9ed8u8ba4u7ed3u6784<>(this, 默认, 条件);
    }

    /**
     * @param 长度 数组的长度
     * @param 类 数组的组件类型
     * @return 此接口结构对应的数组结构
     */
    default u7ed3u6784<类型[]> 数组结构(int 长度, Class<类型> 类) {
        // The Class is needed because Java cannot create an array of a type variable directly.
        return new u6570u7ec4u7ed3u6784<>(长度, 类, this);
    }

    /**
     * 转化结构
     * @param 读取 原始类型 转化为 新类型
     * @param 写入 新类型 转化为 原始类型
     * @return 此接口结构对应的新接口的转化结构
     */
    default <新类型> u7ed3u6784<新类型> 转化结构(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        return new u8f6cu5316u7ed3u6784<>(this, 读取, 写入);
    }

    /**
     * @param 字段 数据的键
     * @return 此结构对应的字段结构
     */
    default u7ed3u6784<类型> 字段结构(String 字段) {
        return new u5b57u6bb5u7ed3u6784<>(字段, this);
    }

    /**
     * 使序列化框架支持序列化与反序列化此结构
     */
    final class u7f16u7801u5668<类型> implements Codec<类型> {

        private final u7ed3u6784<类型> 结构;

        private u7f16u7801u5668(u7ed3u6784<类型> 结构) {
            this.结构 = 结构;
        }

        @Override
        public <T> DataResult<Pair<类型, T>> decode(DynamicOps<T> 操作, T 数据) {
            // Decoding always reports success and hands the whole input back as the second
            // element; the value is read after converting the input through
            // u6570u636eu64cdu4f5c.实例.
            return DataResult.success(Pair.of(结构.读取(操作.convertTo(u6570u636eu64cdu4f5c.实例, 数据)), 数据));
        }

        @Override
        public <T> DataResult<T> encode(类型 实例, DynamicOps<T> 操作, T 数据) {
            // The incoming data is converted first so the structure writes onto it, then the
            // result is converted back to the caller's ops.
            return DataResult.success(u6570u636eu64cdu4f5c.实例.convertTo(操作, 结构.写入(实例, 操作.convertTo(u6570u636eu64cdu4f5c.实例, 数据))));
        }

        @Override
        public String toString() {
            return "Codec[" + this.结构 + "]";
        }
    }
}
