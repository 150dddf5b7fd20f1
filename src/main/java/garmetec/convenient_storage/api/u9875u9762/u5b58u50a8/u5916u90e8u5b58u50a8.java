package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 加入键型存储的额外存储，按优先级存取。
 */
public interface u5916u90e8u5b58u50a8<类型 extends u68c0u7d22u952e, 组> {
    ResourceLocation ID();

    boolean 存在(类型 键);

    /**
     * Returns the amount stored.
     */
    int 存入(类型 键, int 量, boolean 模拟);

    /**
     * Returns the amount taken.
     */
    int 取出(类型 键, int 量, boolean 模拟);

    /**
     * -1 means unlimited.
     */
    long 精确总量(类型 键);

    Set<类型> 存储集();

    u68c0u7d22u952eu5de5u5177<类型, 组> 序列化工具();

    /**
     * Returns whether the amount changed; by default it never does.
     */
    default boolean 设置(类型 键, long 量) {
        return false;
    }

    default int 安全总量(类型 键) {
        return u5e38u91cf.整数(精确总量(键));
    }
}
