package garmetec.convenient_storage.api.u63a5u53e3;

import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;

import net.minecraft.network.FriendlyByteBuf;

/**
 可保存为数据并写入数据包的实例。
 */
public interface u53efu5e8fu5217u5316 {
    /**
     以{@link #序列化(FriendlyByteBuf)}写入实例。
     */
    u4e8cu5143u6307u4ee4<u53efu5e8fu5217u5316, FriendlyByteBuf> 网络序列化 = (实例, 数据) -> 实例.序列化(数据);

    u6570u636eu5b58u50a8u5668 序列化();

    void 序列化(FriendlyByteBuf 数据);

    /**
     * Same as 序列化(FriendlyByteBuf); it exists so that subtypes can name it as a method reference.
     */
    default void 网络序列化(FriendlyByteBuf 数据) {
        序列化(数据);
    }
}
