package garmetec.convenient_storage.api.u6570u636e;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;

import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

/**
 一部分的保存形式，无效时不保存。
 */
public interface u6570u636eu5b58u50a8u5668 {
    /**
     无效的空存储器。
     */
    u6570u636eu5b58u50a8u5668 空 = 标签(null, false);

    static u6570u636eu5b58u50a8u5668 标签(Tag 标签, boolean 有效) {
        return new u6570u636eu5b58u50a8u5668() {
            @Override
            public boolean 有效() {
                return 有效;
            }

            @Override
            public Tag 数据() {
                return 标签;
            }
        };
    }

    /**
     * Valid only when the list holds something.
     */
    static u6570u636eu5b58u50a8u5668 列表(CollectionTag<?> 列表) {
        return 标签(列表, !列表.isEmpty());
    }

    boolean 有效();

    Tag 数据();

    /**
     * Adds the converted tag under 名称 when valid, and returns the data to keep using.
     */
    default u6570u636e 序列化(u6570u636e 数据, String 名称) {
        return 有效() ? 数据.映射添加(名称, NbtOps.f_128958_.convertTo(u6570u636eu64cdu4f5c.实例, 数据())) : 数据;
    }
}
