/*
 * Pairs a write step and a read step over FriendlyByteBuf into one codec, and provides ready-made
 * instances, enum and registry codecs built per key, and derived codecs for arrays, mapped types
 * and Optional. Each derived codec wraps the 写入 and 读取 of the codec it came from. A value must
 * therefore be read back with a codec built the same way it was written, in the order it was
 * written.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;

import java.lang.reflect.Array;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public final class u6570u636eu7f16u7801u5668<类型> implements FriendlyByteBuf.Reader<类型>, FriendlyByteBuf.Writer<类型> {
    public static final u6570u636eu7f16u7801u5668<Boolean> 逻辑 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final u6570u636eu7f16u7801u5668<Float> 小数 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final u6570u636eu7f16u7801u5668<Double> 长小数 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::writeDouble, FriendlyByteBuf::readDouble);
    public static final u6570u636eu7f16u7801u5668<Integer> 整数 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130130_, FriendlyByteBuf::m_130242_);
    public static final u6570u636eu7f16u7801u5668<Long> 长整数 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130103_, FriendlyByteBuf::m_130258_);
    public static final u6570u636eu7f16u7801u5668<String> 字符 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130277_);
    public static final u6570u636eu7f16u7801u5668<byte[]> 字节组 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130087_, FriendlyByteBuf::m_130052_);
    public static final u6570u636eu7f16u7801u5668<int[]> 整数组 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130089_, FriendlyByteBuf::m_130100_);
    public static final u6570u636eu7f16u7801u5668<BlockPos> 方块位置 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130064_, FriendlyByteBuf::m_130135_);
    public static final u6570u636eu7f16u7801u5668<CompoundTag> 复合标签 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130079_, FriendlyByteBuf::m_130261_);
    /**
     * Writes the readable byte count, then a slice() of the source, so the source's reader index
     * is left unchanged. Reading takes the count back and slices that many bytes. retain() keeps
     * the shared bytes alive after the outer buffer is released, so the receiver holds one more
     * reference to release.
     */
    public static final u6570u636eu7f16u7801u5668<FriendlyByteBuf> 数据包 = new u6570u636eu7f16u7801u5668<>((数据, 实例) -> 数据.m_130130_(实例.readableBytes()).writeBytes(实例.slice()), 数据 -> new FriendlyByteBuf(数据.readSlice(数据.m_130242_()).retain()));
    public static final u6570u636eu7f16u7801u5668<ItemStack> 物品组 = new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130055_, FriendlyByteBuf::m_130267_);
    /**
     * Sends two integers: the index that BuiltInRegistries.f_257033_.m_7447_ gives for m_41720_(),
     * then m_41613_(). Java evaluates constructor arguments left to right, so the reader takes
     * them back in that same order.
     */
    public static final u6570u636eu7f16u7801u5668<ItemStack> 无标签物品组 = new u6570u636eu7f16u7801u5668<>((数据, 实例) -> 数据.m_130130_(BuiltInRegistries.f_257033_.m_7447_(实例.m_41720_())).m_130130_(实例.m_41613_()), 数据 -> new ItemStack(BuiltInRegistries.f_257033_.m_7942_(数据.m_130242_()), 数据.m_130242_()));
    /**
     * Each enum class gets its own codec because m_130066_ needs the class to rebuild a constant.
     */
    private static final u7f13u5b58u8868<Class<? extends Enum<?>>, u6570u636eu7f16u7801u5668<? extends Enum<?>>> 枚举 = new u7f13u5b58u8868<>(5, 类 -> new u6570u636eu7f16u7801u5668<>(FriendlyByteBuf::m_130068_, 数据 -> 数据.m_130066_(类)));
    /**
     * The registry is bound into both halves through 指令AC and 函数A, so callers pass only the buffer
     * and the value.
     */
    private static final u7f13u5b58u8868<Registry<?>, u6570u636eu7f16u7801u5668<?>> 注册 = new u7f13u5b58u8868<>(5, 注册表 -> new u6570u636eu7f16u7801u5668<>(u4e09u5143u6307u4ee4.创建(FriendlyByteBuf::m_236818_).指令AC(注册表), u4e8cu5143u51fdu6570.<FriendlyByteBuf, Registry, Object>创建(FriendlyByteBuf::m_236816_).函数A(注册表)));
    private final u4e8cu5143u6307u4ee4<FriendlyByteBuf, ? super 类型> 写入;
    private final u4e00u5143u51fdu6570<FriendlyByteBuf, ? extends 类型> 读取;
    /**
     * The first 数组(Class) call builds this codec and every later call returns it. The element
     * class given first is used for all arrays read afterwards.
     */
    private u6570u636eu7f16u7801u5668<类型[]> 数组;

    public static <类型 extends Enum<类型>> u6570u636eu7f16u7801u5668<类型> 枚举(Class<类型> 类) {
        return (u6570u636eu7f16u7801u5668<类型>) 枚举.获取(类);
    }

    public static <类型> u6570u636eu7f16u7801u5668<类型> 注册(Registry<类型> 注册表) {
        return (u6570u636eu7f16u7801u5668<类型>) 注册.获取(注册表);
    }

    public u6570u636eu7f16u7801u5668(u4e8cu5143u6307u4ee4<FriendlyByteBuf, ? super 类型> 写入, u4e00u5143u51fdu6570<FriendlyByteBuf, ? extends 类型> 读取) {
        this.写入 = 写入;
        this.读取 = 读取;
    }

    public static <类型> u6570u636eu7f16u7801u5668<类型> 反转(u4e8cu5143u6307u4ee4<? super 类型, FriendlyByteBuf> 写入, u4e00u5143u51fdu6570<FriendlyByteBuf, 类型> 读取) {
        return new u6570u636eu7f16u7801u5668<>((数据, 实例) -> 写入.执行(实例, 数据), 读取);
    }

    public u6570u636eu7f16u7801u5668<类型[]> 数组(Class<类型> 类) {
        if (数组 == null) {
            数组 = new u6570u636eu7f16u7801u5668<>((数据, 实例表) -> {
                // The length goes first so the reader knows how many elements follow.
                数据.m_130130_(实例表.length);
                for (类型 实例 : 实例表) 写入(数据, 实例);
            }, 数据 -> {
                int 长度 = 数据.m_130242_();
                // Each element takes at least one byte, so a length past the readable bytes is a broken packet.
                if (长度 < 0 || 长度 > 数据.readableBytes()) throw new IndexOutOfBoundsException("数组长度: " + 长度);
                类型[] 数组 = (类型[]) Array.newInstance(类, 长度);
                for (int 索引 = 0; 索引 < 数组.length; 索引++) 数组[索引] = 读取.调用(数据);
                return 数组;
            });
        }
        return 数组;
    }

    public <新类型> u6570u636eu7f16u7801u5668<新类型> 映射(u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入, u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取) {
        // Writing converts the new value with 写入 and hands it to this codec. Reading joins this.读取
        // to 读取 through 连接; the types make it read a 类型 first and then convert it.
        return new u6570u636eu7f16u7801u5668<>((数据, 新) -> this.写入.执行(数据, 写入.调用(新)), this.读取.连接(读取));
    }

    public void 写入(FriendlyByteBuf 数据, 类型 实例) {
        写入.执行(数据, 实例);
    }

    public 类型 读取(FriendlyByteBuf 数据) {
        return 读取.调用(数据);
    }

    /**
     * accept and apply let a codec stand wherever FriendlyByteBuf.Writer or Reader is expected.
     */
    @Override
    public void accept(FriendlyByteBuf 数据, 类型 实例) {
        写入.执行(数据, 实例);
    }

    @Override
    public 类型 apply(FriendlyByteBuf 数据) {
        return 读取.调用(数据);
    }

    @Override
    public u6570u636eu7f16u7801u5668<Optional<类型>> m_236879_() {
        return new u6570u636eu7f16u7801u5668<>(u4e09u5143u6307u4ee4.创建(FriendlyByteBuf::m_236835_).指令AB(this), u4e8cu5143u51fdu6570.<FriendlyByteBuf, FriendlyByteBuf.Reader<类型>, Optional<类型>>创建(FriendlyByteBuf::m_236860_).函数A(this));
    }
}
