package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

/**
 以检索键存取数量的存储；<code>组</code>是键对应的堆叠类型。
 */
public interface u68c0u7d22u5b58u50a8<类型 extends u68c0u7d22u952e, 组> extends u9762u677fu5b58u50a8, u9009u53d6u5b58u50a8<类型> {
    boolean 存在(类型 键);

    boolean 存在(类型 键, int 量);

    boolean 设置(类型 键, long 量);

    /**
     * Returns the amount stored.
     */
    int 存入(类型 键, int 量, Player 玩家, boolean 模拟);

    /**
     * Returns the amount taken.
     */
    int 取出(类型 键, int 量, Player 玩家, boolean 模拟);

    /**
     * -1 means unlimited.
     */
    long 精确总量(类型 键);

    Set<类型> 存储集();

    void 添加无限(类型 键);

    void 移除无限(类型 键);

    void 添加存储(u5916u90e8u5b58u50a8<类型, 组> 存储, int 优先级);

    u5916u90e8u5b58u50a8<类型, 组> 移除存储(ResourceLocation ID);

    u5916u90e8u5b58u50a8<类型, 组> 获取存储(ResourceLocation ID);

    @Override
    u68c0u7d22u952eu5de5u5177<类型, 组> 序列化工具();

    void 点击(类型 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单);

    /**
     * The amount as an int, Integer.MAX_VALUE when unlimited or larger.
     */
    default int 安全总量(类型 键) {
        return u5e38u91cf.整数(精确总量(键));
    }

    default int 存入(类型 键, int 量) {
        return 存入(键, 量, null, false);
    }

    default int 存入(类型 键, int 量, boolean 模拟) {
        return 存入(键, 量, null, 模拟);
    }

    default int 存入(类型 键, int 量, Player 玩家) {
        return 存入(键, 量, 玩家, false);
    }

    default int 取出(类型 键, int 量) {
        return 取出(键, 量, null, false);
    }

    default int 取出(类型 键, int 量, boolean 模拟) {
        return 取出(键, 量, null, 模拟);
    }

    default int 取出(类型 键, int 量, Player 玩家) {
        return 取出(键, 量, 玩家, false);
    }

    /**
     * Stores the whole stack; the stack itself is left unchanged.
     */
    default int 存入(组 组) {
        return 存入(组, null);
    }

    default int 存入(组 组, Player 玩家) {
        return 存入(序列化工具().创建(组), 序列化工具().总量(组), 玩家, false);
    }

    /**
     * Takes the stack's key and amount; the stack itself is left unchanged.
     */
    default int 取出(组 组) {
        return 取出(序列化工具().创建(组), 序列化工具().总量(组));
    }

    /**
     * Takes a multiple of 倍数, at most 次数 times 倍数, and returns the amount taken. If less than
     * asked comes out, the part that is no multiple goes back.
     */
    default int 成倍取出(类型 键, int 倍数, int 次数, boolean 模拟) {
        long 总量 = 精确总量(键);
        int 单位 = Math.min(总量 < 0 ? 次数 : (int) Math.min(总量 / 倍数, 次数), Integer.MAX_VALUE / 倍数);
        if (单位 <= 0) return 0;
        int 取出量 = 取出(键, 单位 * 倍数, 模拟);
        int 余量 = 取出量 % 倍数;
        if (余量 != 0 && !模拟) 存入(键, 余量);
        return 取出量 - 余量;
    }
}
