/*
 * Keeps one long amount per key in an open hash map and acts as a u5916u90e8u5b58u50a8 under a
 * fixed ID. A negative amount marks an unlimited entry, and it is put back after each deposit or
 * withdrawal. Real changes to a non-negative amount are reported to 总量变化 with the new total.
 * Simulated calls never change the map.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.Set;
import java.util.function.ObjLongConsumer;

import net.minecraft.resources.ResourceLocation;

public final class u9ed8u8ba4u5b58u50a8<类型 extends u68c0u7d22u952e,组> extends Object2LongOpenHashMap<类型> implements u5916u90e8u5b58u50a8<类型, 组> {
    private static final ResourceLocation ID = u5e38u91cf.命名空间("default");
    private final ObjLongConsumer<类型> 总量变化;
    private final u68c0u7d22u952eu5de5u5177<类型,组> 检索键工具;

    public u9ed8u8ba4u5b58u50a8(ObjLongConsumer<类型> 总量变化, u68c0u7d22u952eu5de5u5177<类型,组> 检索键工具) {
        super(80, 0.62506914f);
        this.总量变化 = 总量变化;
        this.检索键工具 = 检索键工具;
    }

    @Override
    public boolean 存在(类型 检索键) {
        return containsKey(检索键);
    }

    @Override
    public boolean 设置(类型 检索键, long 量) {
        // A zero amount removes the entry. Both put and removeLong return the previous amount, or
        // 0 when the key is absent, so the result is true only when the amount changed.
        return (量 == 0 ? removeLong(检索键) : put(检索键, 量)) != 量;
    }

    @Override
    public ResourceLocation ID() {
        return ID;
    }

    @Override
    public int 存入(类型 检索键, int 量, boolean 模拟) {
        if (模拟) {
            return 量;
        }
        // addTo returns the previous amount, so the callback gets the new total: 10 held plus 5
        // deposited reports 15. The full amount is always accepted.
        long 总量 = addTo(检索键, 量);
        if (总量 < 0) {
            // a negative total marks unlimited storage; restore it
            put(检索键, 总量);
        } else {
            this.总量变化.accept(检索键, 总量 + 量);
        }
        return 量;
    }

    @Override
    public int 取出(类型 检索键, int 量, boolean 模拟) {
        if (模拟) {
            // An absent key reads as 0. At most the held amount is returned; an unlimited or
            // sufficient entry returns the full request.
            long 总量 = getLong(检索键);
            return 总量 >= 0 && 总量 < 量 ? (int) 总量 : 量;
        }
        // 总量 is the previous amount. If it is no more than 量, the entry is emptied. For example,
        // with 3 held and 10 asked for, the map holds -7, removeLong returns -7, and 10 - 7 = 3 is
        // returned.
        long 总量 = addTo(检索键, -量);
        if (总量 >= 0) {
            if (总量 <= 量) {
                if (总量 != 0) {
                    this.总量变化.accept(检索键, 0);
                }
                return 量 + (int) removeLong(检索键);
            } else {
                this.总量变化.accept(检索键, 总量 - 量);
            }
        } else {
            put(检索键, 总量);
        }
        return 量;
    }

    @Override
    public long 精确总量(类型 检索键) {
        return getLong(检索键);
    }

    @Override
    public Set<类型> 存储集() {
        return keySet();
    }

    @Override
    public u68c0u7d22u952eu5de5u5177<类型,组> 序列化工具() {
        return this.检索键工具;
    }
}
