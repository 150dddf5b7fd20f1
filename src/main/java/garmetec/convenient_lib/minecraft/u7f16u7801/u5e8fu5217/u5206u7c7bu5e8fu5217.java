/*
 * Writes a value as a key, derived from it by 类型 and encoded with 源序列, followed by the value
 * itself in the serializer that 序列 picks for that key; reading decodes the key first to choose
 * that serializer.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

import net.minecraft.network.FriendlyByteBuf;

public class u5206u7c7bu5e8fu5217<类型, 源类型> implements u5e8fu5217<类型> {
    
    private final u5e8fu5217<源类型> 源序列;
    private final u4e00u5143u51fdu6570<? super 源类型, ? extends u5e8fu5217<类型>> 序列;
    private final u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 类型;

    public u5206u7c7bu5e8fu5217(u5e8fu5217<源类型> 源序列, u4e00u5143u51fdu6570<? super 源类型, ? extends u5e8fu5217<类型>> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends 源类型> 类型) {
        this.源序列 = 源序列;
        this.序列 = 序列;
        this.类型 = 类型;
    }

    @Override
    public 类型 读取(FriendlyByteBuf 数据) {
        return 序列.调用(源序列.读取(数据)).读取(数据);
    }

    @Override
    public void 写入(类型 实例, FriendlyByteBuf 数据) {
        源类型 键 = 类型.调用(实例);
        // The key has to be written before the payload, because 读取 needs it to pick the serializer
        // for the rest.
        源序列.写入(键, 数据);
        序列.调用(键).写入(实例, 数据);
    }
    @Override
    public String toString() {
        return "分类序列: <"+源序列+">";
    }
}
