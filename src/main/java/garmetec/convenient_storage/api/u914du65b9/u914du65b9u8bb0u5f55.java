package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 记录的配方：以输入表换取输出表，由{@link u914du65b9u8bb0u5f55u5668}读取。
 */
public interface u914du65b9u8bb0u5f55 extends u53efu641cu7d22, u53efu5e8fu5217u5316 {
    /**
     * The recorder ID comes first, then the record's own data.
     */
    u6570u636eu7f16u7801u5668<u914du65b9u8bb0u5f55> 编码器 = new u6570u636eu7f16u7801u5668<>((数据, 记录) -> 记录.序列化(数据.m_130130_(记录.记录器().ID())), u914du65b9u8bb0u5f55::读取);

    /**
     * The recorder is named by "type"; null when it is unknown.
     */
    static u914du65b9u8bb0u5f55 读取(CompoundTag 数据) {
        u914du65b9u8bb0u5f55u5668 记录器 = u914du65b9u8bb0u5f55u5668.注册表.读取(数据);
        return 记录器 == null ? null : 记录器.读取(数据);
    }

    static u914du65b9u8bb0u5f55 读取(FriendlyByteBuf 数据) {
        u914du65b9u8bb0u5f55u5668 记录器 = u914du65b9u8bb0u5f55u5668.注册表.获取(数据.m_130242_());
        return 记录器 == null ? null : 记录器.读取(数据);
    }

    u914du65b9u8bb0u5f55u5668 记录器();

    void 刷新(Level 世界, Player 玩家);

    boolean 有效();

    u68c0u7d22u952e 输出();

    int 输出总量();

    u68c0u7d22u952e 输入(int x, int y);

    Object2IntMap<? extends u68c0u7d22u952e> 输入表();

    @Override
    u590du5408u5b58u50a8u5668 序列化();

    default Object2IntMap<? extends u68c0u7d22u952e> 输出表() {
        return Object2IntMaps.singleton(输出(), 输出总量());
    }

    /**
     * Keys that must be in storage but are not used up.
     */
    default Object2IntMap<? extends u68c0u7d22u952e> 催化剂() {
        return Object2IntMaps.emptyMap();
    }

    default int 宽度() {
        return 记录器().宽度;
    }

    default int 高度() {
        return 记录器().高度;
    }

    /**
     * Ticks per use: -1 never, 0 every tick.
     */
    default int 耗时(u9762u677fu7a7au95f4 空间) {
        return 0;
    }

    /**
     * The space's craft limit counted in uses; with a limit in 信息 (not -1), only the uses still
     * needed for the stored output to reach it.
     */
    default int 使用上限(u9762u677fu7a7au95f4 空间, u914du65b9u4fe1u606f 信息) {
        int 单次 = Math.max(输出总量(), 1);
        int 上限 = Math.max(空间.合成上限() / 单次, 1);
        if (信息.合成上限 < 0) return 上限;
        long 总量 = 空间.精确总量(输出());
        if (总量 < 0 || 总量 >= 信息.合成上限) return 0;
        return (int) Math.min(上限, u5e38u91cf.上除(信息.合成上限 - 总量, 单次));
    }

    /**
     * Uses possible from the stock above 信息.保留下限 of each input, capped by 使用上限. Every catalyst
     * must be stored in full.
     */
    default int 使用次数(u9762u677fu7a7au95f4 空间, u914du65b9u4fe1u606f 信息) {
        if (!有效()) return 0;
        for (Object2IntMap.Entry<? extends u68c0u7d22u952e> 催化对 : 催化剂().object2IntEntrySet()) {
            long 总量 = 空间.精确总量(催化对.getKey());
            if (总量 >= 0 && 总量 < 催化对.getIntValue()) return 0;
        }
        int 次数 = 使用上限(空间, 信息);
        for (Object2IntMap.Entry<? extends u68c0u7d22u952e> 输入对 : 输入表().object2IntEntrySet()) {
            long 总量 = 空间.精确总量(输入对.getKey());
            if (总量 >= 0 && 输入对.getIntValue() > 0) 次数 = (int) Math.min(次数, Math.max(总量 - 信息.保留下限, 0) / 输入对.getIntValue());
        }
        return 次数;
    }

    /**
     * Takes 次数 times the inputs and stores 次数 times the outputs.
     */
    default void 使用(u9762u677fu7a7au95f4 空间, int 次数) {
        for (Object2IntMap.Entry<? extends u68c0u7d22u952e> 输入对 : 输入表().object2IntEntrySet()) 空间.取出(输入对.getKey(), 输入对.getIntValue() * 次数);
        for (Object2IntMap.Entry<? extends u68c0u7d22u952e> 输出对 : 输出表().object2IntEntrySet()) 空间.存入(输出对.getKey(), 输出对.getIntValue() * 次数);
    }

    /**
     * "<count> <output>", or the recipe ID while there is no output.
     */
    default Component 创建描述() {
        u68c0u7d22u952e 输出 = 输出();
        return 输出 == null || 输出.空() ? Component.m_237113_(命名空间().toString()) : Component.m_237113_(输出总量() + " ").m_7220_(输出.描述());
    }

    default u590du5408u5b58u50a8u5668 完整序列化() {
        return 序列化().字符串("type", 记录器().名称());
    }

    @Override
    default int ID() {
        return 记录器().ID();
    }

    @Override
    default Stream<? extends TagKey<?>> 引用标签() {
        u68c0u7d22u952e 输出 = 输出();
        return 输出 == null ? Stream.empty() : 输出.引用标签();
    }
}
