/*
 * Combines several storages behind one u68c0u7d22u5b58u50a8: the owned 内置存储 and any added
 * u5916u90e8u5b58u50a8, all kept in 存储表 by ID. Queries sum or merge over every entry. 存入 and 取出
 * walk 存储表 in order and stop once the amount is used up. Each change posts a Forge pre-event,
 * which can cancel it or rewrite the amount, and then an after-event. Only 内置存储's contents are
 * saved and sent over the network, and 内置存储 reports its real changes back through 同步.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu53d6u51fa;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu53d8u5316;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu5b58u5165;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu8bbeu7f6e;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongMaps;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;

public abstract class u952eu578bu5b58u50a8<类型 extends u68c0u7d22u952e, 组> implements u68c0u7d22u5b58u50a8<类型, 组> {
    /**
     * 序列化工具() is called here, during field initialisation, before any subclass constructor body
     * runs. Passing this::同步 sends each amount change that 内置存储 reports to its callback out
     * through 空间.
     */
    protected final u9ed8u8ba4u5b58u50a8<类型, 组> 内置存储 = new u9ed8u8ba4u5b58u50a8<>(this::同步, 序列化工具());

    /**
     * Holds loaded tags whose key decodes as empty, so that 序列化 writes them back unchanged and
     * they survive a load and save.
     */
    private final ListTag 无效存储 = new ListTag();
    /**
     * The iteration order is the order in which 存入 and 取出 try the storages; 添加存储 keeps it sorted
     * by priority.
     */
    private final Object2ReferenceLinkedOpenHashMap<ResourceLocation, u5916u90e8u5b58u50a8<类型, 组>> 存储表 = FastUtil.ORL();
    /**
     * Only non-zero priorities are stored; an absent ID, including 内置存储's, reads as the map's
     * default value.
     */
    private final Object2IntMap<ResourceLocation> 优先级表 = FastUtil.OI();
    private final u9762u677fu7a7au95f4 空间;

    protected u952eu578bu5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        // Data that is not a compound leaves the storage empty. Entries are loaded through 设置,
        // which never calls 同步, so loading sends no packets.
        if (数据 instanceof CompoundTag 复合) {
            for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(复合.m_128423_("storage"))) {
                类型 键 = 序列化工具().读取(标签);
                if (!键.空()) {
                    内置存储.设置(键, 标签.m_128454_("Amount"));
                } else {
                    无效存储.add(标签);
                }
            }
        }
        存储表.put(内置存储.ID(), 内置存储);
    }

    /**
     * Reads a count and then that many key and amount pairs, the layout that 序列化(FriendlyByteBuf)
     * writes. Unlike the tag constructor, this does not set aside empty keys.
     */
    protected u952eu578bu5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        int 长度 = 数据.m_130242_();
        // The pre-decrement runs the body exactly 长度 times, so a count of zero or less reads
        // nothing.
        while (--长度 >= 0) {
            类型 键 = 序列化工具().读取(数据);
            内置存储.设置(键, 数据.m_130258_());
        }
        存储表.put(内置存储.ID(), 内置存储);
    }

    protected void 同步(类型 键, long 总量) {
        空间.同步数据(键, u6570u636eu5305u6ce8u518c.同步存储.创建(页面().ID(), 键, 总量));
    }

    @Override
    public boolean 存在(类型 键) {
        if (!键.空()) {
            for (var 存储 : 存储表.values()) {
                if (存储.存在(键)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean 存在(类型 键, int 量) {
        if (!键.空()) {
            long 总量 = 0;
            for (var 存储 : 存储表.values()) {
                long 存储量 = 存储.精确总量(键);
                // A negative amount marks an unlimited entry, and a negative running sum means the
                // long overflowed; both count as enough. For example, storages holding 30 and 25
                // against 量 50 give running sums of 30 and then 55, so the method returns true at
                // the second storage.
                if (存储量 < 0 || (总量 += 存储量) < 0 || 总量 >= 量) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return 空间;
    }

    @Override
    public boolean 设置(类型 键, long 量) {
        u952eu578bu8bbeu7f6e.u524d<类型> 事件 = new u952eu578bu8bbeu7f6e.u524d<>(this, 键, 量);
        if (MinecraftForge.EVENT_BUS.post(事件)) {
            return false;
        }
        // Existence is checked across all storages before and after, so an add or remove event,
        // with no player, fires only when the write changes whether any storage holds the key. No
        // 同步 is sent here.
        boolean 存在 = 存在(键);

        boolean 返回值 = 内置存储.设置(键, 事件.总量);

        if (存在 != 存在(键)) {
            MinecraftForge.EVENT_BUS.post(存在 ? new u952eu578bu53d8u5316.u79fbu9664<>(this, 键, null) : new u952eu578bu53d8u5316.u6dfbu52a0<>(this, 键, null));
        }
        MinecraftForge.EVENT_BUS.post(new u952eu578bu8bbeu7f6e.u540e<>(this, 键, 事件.总量));

        return 返回值;
    }

    @Override
    public int 存入(类型 键, int 量, Player 玩家, boolean 模拟) {
        // An empty key or a non-positive amount returns 0 without posting any event.
        if (!键.空() && 量 > 0) {
            u952eu578bu5b58u5165.u524d<类型> 事件 = new u952eu578bu5b58u5165.u524d<>(this, 键, 量, 玩家, 模拟);
            if (MinecraftForge.EVENT_BUS.post(事件)) {
                return 0;
            }
            量 = 事件.量;

            boolean 存在 = 模拟 || 存在(键);
            for (var 存储 : 存储表.values()) {
                // Each storage returns the amount it took, and the remainder moves on to the next.
                // 内置存储 always takes the full remainder, so the loop ends at 0 once it is reached,
                // and 事件.量 is the amount stored.
                if ((量 -= 存储.存入(键, 量, 模拟)) == 0) {
                    break;
                }
            }
            if (!模拟 && 存在 != 存在(键)) {
                MinecraftForge.EVENT_BUS.post(new u952eu578bu53d8u5316.u6dfbu52a0<>(this, 键, 玩家));
            }
            MinecraftForge.EVENT_BUS.post(new u952eu578bu5b58u5165.u540e<>(this, 键, 事件.量, 玩家, 模拟));

            return 事件.量;
        }
        return 0;
    }

    @Override
    public int 取出(类型 键, int 量, Player 玩家, boolean 模拟) {
        if (!键.空() && 量 > 0) {
            u952eu578bu53d6u51fa.u524d<类型> 事件 = new u952eu578bu53d6u51fa.u524d<>(this, 键, 量, 玩家, 模拟);
            if (MinecraftForge.EVENT_BUS.post(事件)) {
                return 0;
            }
            量 = 事件.量;

            boolean 存在 = 模拟 || 存在(键);
            for (var 存储 : 存储表.values()) {
                if ((量 -= 存储.取出(键, 量, 模拟)) == 0) {
                    break;
                }
            }
            // The withdrawn amount is the request minus what no storage could supply. For example,
            // asking for 64 from storages that give 40 and then 10 leaves 14, so 50 is returned.
            // No after-event is posted when nothing was taken.
            int 取出量 = 事件.量 - 量;
            if (取出量 > 0) {
                if (!模拟 && 存在 != 存在(键)) {
                    MinecraftForge.EVENT_BUS.post(new u952eu578bu53d8u5316.u79fbu9664<>(this, 键, 玩家));
                }
                MinecraftForge.EVENT_BUS.post(new u952eu578bu53d6u51fa.u540e<>(this, 键, 事件.量, 取出量, 玩家, 模拟));
            }
            return 取出量;
        }
        return 0;
    }

    @Override
    public long 精确总量(类型 键) {
        // An unlimited entry, or a sum that wraps past Long.MAX_VALUE, makes the result -1.
        long 总量 = 0;
        for (var 存储 : 存储表.values()) {
            long 量 = 存储.精确总量(键);
            if (量 < 0 || (总量 += 量) < 0) {
                return -1;
            }
        }
        return 总量;
    }

    @Override
    public Set<类型> 存储集() {
        Set<类型> 存储集 = FastUtil.O();
        for (var 存储 : 存储表.values()) {
            存储集.addAll(存储.存储集());
        }
        return 存储集;
    }

    @Override
    public void 添加无限(类型 键) {
        // Unlike 设置, this posts no events and syncs only when the stored amount actually changed.
        // 内置存储 keeps the negative value through deposits and withdrawals.
        if (内置存储.设置(键, -1)) {
            同步(键, -1);
        }
    }

    @Override
    public void 移除无限(类型 键) {
        if (内置存储.设置(键, Integer.MAX_VALUE)) {
            同步(键, Integer.MAX_VALUE);
        }
    }

    @Override
    public void 添加存储(u5916u90e8u5b58u50a8<类型, 组> 存储, int 优先级) {
        if (优先级 != 0) {
            优先级表.put(存储.ID(), 优先级);
        }
        // The new storage goes to the front. Then each entry with a higher priority is moved to the
        // front, from the last one back, so they keep their order ahead of it. Among equal
        // priorities the newest comes first.
        存储表.putAndMoveToFirst(存储.ID(), 存储);
        ResourceLocation[] 命名空间表 = 存储表.keySet().toArray(new ResourceLocation[0]);
        // The keys are copied to an array because entries move during the loop, and index 0, the
        // new storage itself, is skipped. Example: adding N with priority 1 to [A(5), B(3)] gives
        // [N, A, B]. B then moves to the front, giving [B, N, A], and A moves next, giving [A, B,
        // N].
        for (int 索引 = 命名空间表.length - 1; 索引 > 0; 索引--) {
            if (优先级表.getInt(命名空间表[索引]) > 优先级) 存储表.getAndMoveToFirst(命名空间表[索引]);
        }
    }

    @Override
    public u5916u90e8u5b58u50a8<类型, 组> 移除存储(ResourceLocation ID) {
        // The priority is dropped with the storage, so re-adding it with priority 0 does not keep
        // the old priority.
        优先级表.removeInt(ID);
        return 存储表.remove(ID);
    }

    @Override
    public u5916u90e8u5b58u50a8<类型, 组> 获取存储(ResourceLocation ID) {
        return 存储表.get(ID);
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        // Entries are added to a copy of 无效存储, so repeated saves do not pile up in the field. Each
        // entry is written as its key's tags plus "Amount", which is what the tag constructor
        // reads.
        ListTag 数据 = 无效存储.m_6426_();
        for (Object2LongMap.Entry<类型> 总量对 : Object2LongMaps.fastIterable(内置存储)) {
            总量对.getKey().序列化().整数("Amount", 总量对.getLongValue()).序列化(数据);
        }
        return new u590du5408u5b58u50a8u5668().列表("storage", 数据);
    }

    @Override
    public void 序列化(FriendlyByteBuf 数据) {
        // Only 内置存储's entries are sent. The count comes first, matching the read loop in the
        // buffer constructor.
        数据.m_130130_(内置存储.size());
        for (Object2LongMap.Entry<类型> 总量对 : Object2LongMaps.fastIterable(内置存储)) {
            总量对.getKey().序列化(数据);
            数据.m_130103_(总量对.getLongValue());
        }
    }
}
