/*
 * Record that joins a separate 序列 and 结构 into one u5e8fu5217u7ed3u6784. Each FriendlyByteBuf
 * method here (reading, writing, 流编码器 and the derived 序列 forms) is forwarded to 序列, and each 数据
 * and Codec method to 结构. The component accessors override the interface's 序列() and 结构(), so the
 * interface's combined forms derive from the stored halves rather than from this record.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u5e8fu5217;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

public record u5e8fu5217u7ed3u6784u96c6<类型>(u5e8fu5217<类型> 序列, u7ed3u6784<类型> 结构) implements u5e8fu5217u7ed3u6784<类型> {
    @Override
    public 类型 读取(u6570u636e 数据) {
        return 结构.读取(数据);
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // This write overload also passes the given 数据 along to 结构; the one-argument overload
        // below goes to 结构 as well.
        return 结构.写入(实例, 数据);
    }

    @Override
    public u6570u636e 写入(类型 实例) {
        return 结构.写入(实例);
    }

    @Override
    public Codec<类型> 编码器() {
        return 结构.编码器();
    }

    @Override
    public <新类型> u7ed3u6784<新类型> 分类结构(u4e00u5143u51fdu6570<? super 类型, ? extends u7ed3u6784<新类型>> 结构, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 类型) {
        // The parameter named 结构 hides the component, so this.结构 is needed to reach the stored
        // half.
        return this.结构.分类结构(结构, 类型);
    }

    @Override
    public u7ed3u6784<List<类型>> 列表结构() {
        return 结构.列表结构();
    }

    @Override
    public u7ed3u6784<类型> 默认结构(类型 实例, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return 结构.默认结构(实例, 条件);
    }

    @Override
    public u7ed3u6784<类型> 默认结构(u96f6u5143u51fdu6570<? extends 类型> 默认, u4e00u5143u6761u4ef6<? super 类型> 条件) {
        return 结构.默认结构(默认, 条件);
    }

    @Override
    public u7ed3u6784<类型[]> 数组结构(int 长度, Class<类型> 类) {
        return 结构.数组结构(长度, 类);
    }

    @Override
    public <新类型> u7ed3u6784<新类型> 转化结构(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        return 结构.转化结构(读取, 写入);
    }

    @Override
    public u7ed3u6784<类型> 字段结构(String 字段) {
        return 结构.字段结构(字段);
    }

    @Override
    public 类型 读取(FriendlyByteBuf 数据) {
        return 序列.读取(数据);
    }

    @Override
    public void 写入(类型 实例, FriendlyByteBuf 数据) {
        序列.写入(实例, 数据);
    }

    @Override
    public u5e8fu5217.u6d41u7f16u7801u5668<类型> 流编码器() {
        return 序列.流编码器();
    }

    @Override
    public <新类型> u5e8fu5217<新类型> 分类序列(u4e00u5143u51fdu6570<? super 类型, ? extends u5e8fu5217<新类型>> 序列, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 类型) {
        // The same shadowing as in 分类结构: this.序列 is the stored half, and 序列 alone is the
        // parameter.
        return this.序列.分类序列(序列, 类型);
    }

    @Override
    public u5e8fu5217<List<类型>> 列表序列() {
        return 序列.列表序列();
    }

    @Override
    public u5e8fu5217<类型[]> 数组序列(int 长度, Class<类型> 类) {
        return 序列.数组序列(长度, 类);
    }

    @Override
    public <新类型> u5e8fu5217<新类型> 转化序列(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        return 序列.转化序列(读取, 写入);
    }

    @Override
    public String toString() {
        // Shows both halves through their own toString.
        return "序列结构: {序列: <" + 序列 + ">, 结构: <" + 结构 + ">}";
    }
}
