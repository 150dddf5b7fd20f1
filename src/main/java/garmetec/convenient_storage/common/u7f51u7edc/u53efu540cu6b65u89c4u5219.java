/*
 * Wraps a game-rule key that is kept in step with clients. Registering a rule appends its key to a
 * static list and attaches a callback that rebuilds the sync packet and sends it to the server's
 * players. 创建 packs all boolean rules into one int and all integer rules into an array, each
 * placed by registration order.
 */
package garmetec.convenient_storage.common.u7f51u7edc;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;

/**
 * 可同步规则
 *
 * @param <类型> 类型
 */
public final class u53efu540cu6b65u89c4u5219<类型 extends GameRules.Value<类型>> {
    /** 同步函数 */
    private static final BiConsumer<MinecraftServer, ?> 同步函数 = (服务器, 值) ->
            服务器.m_6846_().m_11314_().forEach(创建(服务器.m_129900_())::发送至客户端);
    /** 逻辑表 */
    static final List<GameRules.Key<GameRules.BooleanValue>> 逻辑注册表 = new ObjectArrayList<>(4);
    /** 整数表 */
    static final List<GameRules.Key<GameRules.IntegerValue>> 整数注册表 = new ObjectArrayList<>(4);

    /** 规则 */
    public final GameRules.Key<类型> 规则;

    /**
     * @param 规则 规则
     */
    private u53efu540cu6b65u89c4u5219(GameRules.Key<类型> 规则) {
        this.规则 = 规则;
    }

    /**
     * 逻辑
     *
     * @param 名称 名称
     * @param 类别 类别
     * @param 默认值 默认值
     * @return 规则
     */
    @SuppressWarnings("unchecked")
    public static u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 逻辑(String 名称, GameRules.Category 类别, boolean 默认值) {
        // The shared callback ignores the changed value and re-sends every registered rule.
        u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 规则 = new u53efu540cu6b65u89c4u5219<>(GameRules.m_46189_(名称, 类别,
                GameRules.BooleanValue.m_46252_(默认值, (BiConsumer<MinecraftServer, GameRules.BooleanValue>) 同步函数)));
        // The list position becomes this rule's bit in the packed flags, so registration order
        // fixes the packet layout.
        逻辑注册表.add(规则.规则);
        return 规则;
    }

    /**
     * 整数
     *
     * @param 名称 名称
     * @param 类别 类别
     * @param 默认值 默认值
     * @return 规则
     */
    @SuppressWarnings("unchecked")
    public static u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 整数(String 名称, GameRules.Category 类别, int 默认值) {
        u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 规则 = new u53efu540cu6b65u89c4u5219<>(GameRules.m_46189_(名称, 类别,
                GameRules.IntegerValue.m_46294_(默认值, (BiConsumer<MinecraftServer, GameRules.IntegerValue>) 同步函数)));
        整数注册表.add(规则.规则);
        return 规则;
    }

    /**
     * 逻辑值
     *
     * @return 值
     */
    @SuppressWarnings("unchecked")
    public boolean 逻辑值() {
        return u865au62dfu5c42u7ea7.游戏规则().m_46207_((GameRules.Key<GameRules.BooleanValue>) 规则);
    }

    /**
     * 整数值
     *
     * @return 值
     */
    @SuppressWarnings("unchecked")
    public int 整数值() {
        return u865au62dfu5c42u7ea7.游戏规则().m_46215_((GameRules.Key<GameRules.IntegerValue>) 规则);
    }

    /**
     * 创建
     *
     * @param 规则集 规则集
     * @return 数据包
     */
    public static u6570u636eu5305u7c7bu578b.u4e8c<Integer, int[]>.u6570u636eu5305 创建(GameRules 规则集) {
        int 位域 = 0;
        // The loop runs from the last flag to the first, shifting left each time, so rule i ends
        // in bit i: [true, false, true] gives 1, then 10b, then 101b = 5. An int holds only 32
        // flags.
        for (int ID = 逻辑注册表.size(); --ID >= 0;)
            位域 = 位域 << 1 | (规则集.m_46207_(逻辑注册表.get(ID)) ? 1 : 0);

        // Integer values fill one slot each, in registration order.
        int[] 整数组 = new int[整数注册表.size()];
        for (int i = 0; i < 整数组.length; ++i)
            整数组[i] = 规则集.m_46215_(整数注册表.get(i));
        return u6570u636eu5305u6ce8u518c.同步规则.创建(位域, 整数组);
    }
}
