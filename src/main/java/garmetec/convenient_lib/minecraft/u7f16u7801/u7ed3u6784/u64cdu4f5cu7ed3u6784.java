/*
 * Adapts a DynamicOps to the u7ed3u6784 interface by converting between u6570u636e and the ops'
 * own type through u6570u636eu64cdu4f5c. JSON and NBT are ready-made instances.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;

import com.google.gson.JsonElement;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

/**
 * 将给定的{@link DynamicOps}包装为{@link u7ed3u6784}
 * @param <类型> DynamicOps支持的类型
 * @see u6570u636eu64cdu4f5c
 */
public class u64cdu4f5cu7ed3u6784<类型> implements u7ed3u6784<类型> {
    public static final u64cdu4f5cu7ed3u6784<JsonElement> JSON = new u64cdu4f5cu7ed3u6784<>(JsonOps.INSTANCE);
    public static final u64cdu4f5cu7ed3u6784<Tag> NBT = new u64cdu4f5cu7ed3u6784<>(NbtOps.f_128958_);
    private final DynamicOps<类型> 操作;

    public u64cdu4f5cu7ed3u6784(DynamicOps<类型> 操作) {
        this.操作 = 操作;
    }

    @Override
    public 类型 读取(u6570u636e 数据) {
        var 标签 = u6570u636eu64cdu4f5c.实例.convertTo(操作, 数据);
        // Compares by identity with the ops' empty value, which convertTo returns for unhandled
        // data types, and turns it into null.
        return 标签 == 操作.empty() ? null : 标签;
    }

    @Override
    public u6570u636e 写入(类型 实例, u6570u636e 数据) {
        // A null instance returns the incoming 数据 unchanged; otherwise the converted value
        // replaces 数据 rather than merging into it.
        return 实例 == null ? 数据 : 操作.convertTo(u6570u636eu64cdu4f5c.实例, 实例);
    }

    @Override
    public String toString() {
        return "操作结构: " + 操作;
    }
}
