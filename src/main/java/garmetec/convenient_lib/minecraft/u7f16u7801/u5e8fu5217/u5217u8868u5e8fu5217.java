/*
 * Encodes a list by passing the wrapped serializer's per-element stream codec to the buffer's list
 * methods, so reading and writing share one element format.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

public class u5217u8868u5e8fu5217<类型> implements u5e8fu5217<List<类型>> {
    
    private final u5e8fu5217<类型> 序列;

    public u5217u8868u5e8fu5217(u5e8fu5217<类型> 序列) {
        this.序列 = 序列;
    }

    @Override
    public List<类型> 读取(FriendlyByteBuf 数据) {
        return 数据.m_236845_(序列.流编码器());
    }

    @Override
    public void 写入(List<类型> 实例, FriendlyByteBuf 数据) {
        数据.m_236828_(实例, 序列.流编码器());
    }
    @Override
    public String toString() {
        return "列表序列: [<"+序列+">]";
    }
}
