/*
 * Registered handle for one kind of panel data, pairing an NBT reader with a network-buffer reader
 * that each receive the owning 面板空间. The 构建 overloads take this entry's value out of the source,
 * either the generic 数据 or a CompoundTag, and pass it to 标签读取, or they read from a buffer through
 * 数据包读取. Only the buffer overload caches its result in 数据, which 调用 returns. The static 清除 handler
 * clears that cache on every registered entry when the client logs out.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * <hr>空间里存储的一个数据</hr>
 * @param <类型> 数据的类型
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public final class u9762u677fu6570u636e<类型 extends u53efu5e8fu5217u5316> extends u53efu6ce8u518c implements u96f6u5143u51fdu6570<类型> {
    /**
     * Every constructed instance is added here through the super constructor, and 清除 iterates over
     * it.
     */
    public static final u6ce8u518cu8868<u9762u677fu6570u636e<?>> 注册表 = new u6ce8u518cu8868<>("data");

    private final u4e8cu5143u51fdu6570<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取;
    private final u4e8cu5143u51fdu6570<? super FriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取;
    /**
     * Cached value: written only by the buffer overload of 构建, returned by 调用, and reset to null
     * on logout.
     */
    private 类型 数据;

    /**
     * @param 命名空间 要存储的数据的名称
     * @param 标签读取 用于读取nbt的函数
     * @param 数据包读取 用于读取流的函数
     */
    public u9762u677fu6570u636e(ResourceLocation 命名空间, u4e8cu5143u51fdu6570<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取, u4e8cu5143u51fdu6570<? super FriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取) {
        super(命名空间, 注册表);
        this.标签读取 = 标签读取;
        this.数据包读取 = 数据包读取;
    }

    /**
     * @param 数据 读取的数据
     * @param 空间 要创建数据的空间
     * @return 创建的新数据
     */
    public 类型 构建(u6570u636e 数据, u9762u677fu7a7au95f4 空间) {
        // The entry is taken with 移除(名称()) and converted to an NBT Tag through the shared 数据操作
        // instance before 标签读取 sees it; the result is not cached.
        return 标签读取.调用(u6570u636eu64cdu4f5c.实例.convertTo(NbtOps.f_128958_, 数据.移除(名称())), 空间);
    }

    /**
     * @param 数据 读取的nbt数据
     * @param 空间 要创建数据的空间
     * @return 创建的新数据
     */
    public 类型 构建(CompoundTag 数据, u9762u677fu7a7au95f4 空间) {
        // The tag is removed from the compound, not copied; a missing name hands null to
        // 标签读取.
        return 标签读取.调用(数据.f_128329_.remove(名称()), 空间);
    }

    public 类型 构建(FriendlyByteBuf 数据包, u9762u677fu7a7au95f4 空间) {
        // The assignment both caches and returns the value, so each buffer read replaces the
        // previous one.
        return this.数据 = 数据包读取.调用(数据包, 空间);
    }

    @Override
    public 类型 调用() {
        // Returns null until a buffer has been read, and again after logout.
        return 数据;
    }

    /**
     * Registered on the client bus through the class annotation.
     */
    @SubscribeEvent
    public static void 清除(ClientPlayerNetworkEvent.LoggingOut 事件) {
        for (u9762u677fu6570u636e<?> 数据 : 注册表) {
            // Clears every registered entry, so a value read in one session is not returned after
            // the player logs out.
            数据.数据 = null;
        }
    }
}
