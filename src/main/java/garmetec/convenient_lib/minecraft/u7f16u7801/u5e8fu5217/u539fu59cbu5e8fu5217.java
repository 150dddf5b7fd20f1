/*
 * Wraps a matching reader and writer for one value type, with a display name that toString
 * returns. The static constants are shared instances built from FriendlyByteBuf methods for
 * primitives, strings, compound tags and resource locations. Other types can be built with the
 * public constructor by passing their own pair.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class u539fu59cbu5e8fu5217<类型> implements u5e8fu5217<类型> {

    /**
     * For the boxed types Boolean through Double, the writer unboxes the instance, so writing null
     * throws NullPointerException, and reads return autoboxed values.
     */
    public static final u539fu59cbu5e8fu5217<Boolean> 逻辑 = new u539fu59cbu5e8fu5217<>("原始序列: boolean", FriendlyByteBuf::readBoolean, FriendlyByteBuf::writeBoolean);
    public static final u539fu59cbu5e8fu5217<Byte> 字节 = new u539fu59cbu5e8fu5217<>("原始序列: byte", FriendlyByteBuf::readByte, FriendlyByteBuf::writeByte);
    public static final u539fu59cbu5e8fu5217<Short> 短整数 = new u539fu59cbu5e8fu5217<>("原始序列: short", FriendlyByteBuf::readShort, FriendlyByteBuf::writeShort);
    public static final u539fu59cbu5e8fu5217<Integer> 整数 = new u539fu59cbu5e8fu5217<>("原始序列: int", FriendlyByteBuf::m_130242_, FriendlyByteBuf::m_130130_);
    public static final u539fu59cbu5e8fu5217<Long> 长整数 = new u539fu59cbu5e8fu5217<>("原始序列: long", FriendlyByteBuf::m_130258_, FriendlyByteBuf::m_130103_);
    public static final u539fu59cbu5e8fu5217<Float> 小数 = new u539fu59cbu5e8fu5217<>("原始序列: float", FriendlyByteBuf::readFloat, FriendlyByteBuf::writeFloat);
    public static final u539fu59cbu5e8fu5217<Double> 长小数 = new u539fu59cbu5e8fu5217<>("原始序列: double", FriendlyByteBuf::readDouble, FriendlyByteBuf::writeDouble);
    public static final u539fu59cbu5e8fu5217<String> 字符串 = new u539fu59cbu5e8fu5217<>("原始序列: String", FriendlyByteBuf::m_130277_, FriendlyByteBuf::m_130070_);
    public static final u539fu59cbu5e8fu5217<CompoundTag> 复合标签 = new u539fu59cbu5e8fu5217<>("原始序列: CompoundTag", FriendlyByteBuf::m_130261_, FriendlyByteBuf::m_130079_);
    public static final u539fu59cbu5e8fu5217<ResourceLocation> 命名空间 = new u539fu59cbu5e8fu5217<>("原始序列: ResourceLocation", FriendlyByteBuf::m_130281_, FriendlyByteBuf::m_130085_);

    private final u4e00u5143u51fdu6570<? super FriendlyByteBuf, ? extends 类型> 读取;
    /**
     * Takes the buffer first and the value second, the reverse of the 写入 method's parameter order.
     */
    private final u4e8cu5143u6307u4ee4<? super FriendlyByteBuf, ? super 类型> 写入;
    /**
     * Used only as the toString result, so it has no effect on encoding.
     */
    private final String 名称;

    public u539fu59cbu5e8fu5217(String 名称, u4e00u5143u51fdu6570<? super FriendlyByteBuf, ? extends 类型> 读取, u4e8cu5143u6307u4ee4<? super FriendlyByteBuf, ? super 类型> 写入) {
        this.名称 = 名称;
        this.读取 = 读取;
        this.写入 = 写入;
    }

    @Override
    public 类型 读取(FriendlyByteBuf 数据) {
        return 读取.调用(数据);
    }

    @Override
    public void 写入(类型 实例, FriendlyByteBuf 数据) {
        // Swaps the arguments into the buffer-first order the stored writer expects.
        写入.执行(数据, 实例);
    }
    @Override
    public String toString() {
        return 名称;
    }
}
