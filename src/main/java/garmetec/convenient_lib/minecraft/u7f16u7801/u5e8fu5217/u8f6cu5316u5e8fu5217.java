/*
 * Adapts a serializer of a source type into a serializer of another type. Reading reads a source
 * value from the FriendlyByteBuf with 序列 and maps it through 读取. Writing maps the instance through
 * 写入 and passes the result to 序列.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

import net.minecraft.network.FriendlyByteBuf;

/**
 * 将{@link u5e8fu5217}中的数据转化来源
 * @param <类型> 返回类型
 * @param <源类型> 源类型
 */
public class u8f6cu5316u5e8fu5217<类型, 源类型> implements u5e8fu5217<类型> {
    private final u5e8fu5217<源类型> 序列;
    private final u4e00u5143u51fdu6570<? super 源类型, ? extends 类型> 读取;
    private final u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 写入;

    public u8f6cu5316u5e8fu5217(u5e8fu5217<源类型> 序列, u4e00u5143u51fdu6570<? super 源类型, ? extends 类型> 读取, u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 写入) {
        this.序列 = 序列;
        this.读取 = 读取;
        this.写入 = 写入;
    }

    @Override
    public 类型 读取(FriendlyByteBuf 数据) {
        return 读取.调用(序列.读取(数据));
    }

    @Override
    public void 写入(类型 实例, FriendlyByteBuf 数据) {
        序列.写入(写入.调用(实例), 数据);
    }

    @Override
    public <新类型> u5e8fu5217<新类型> 转化序列(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
        // The result still wraps the same 序列, so stacking conversions adds no extra layer. The
        // read side joins the old 读取 before the new one, and the write side joins the new 写入
        // before the old one, which mirrors the direction the data flows.
        return new u8f6cu5316u5e8fu5217<>(序列, this.读取.连接(读取), 写入.连接(this.写入));
    }

    @Override
    public String toString() {
        return "转化序列: <" + 序列 + '>';
    }
}
