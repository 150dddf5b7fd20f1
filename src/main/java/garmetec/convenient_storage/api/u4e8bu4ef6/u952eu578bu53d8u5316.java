package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import java.lang.reflect.Type;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.GenericEvent;

/**
 * 元素变化事件
 *
 * @param <类型> 元素类型
 */
public sealed class u952eu578bu53d8u5316<类型 extends u68c0u7d22u952e> extends GenericEvent<类型> permits u952eu578bu53d8u5316.u6dfbu52a0, u952eu578bu53d8u5316.u79fbu9664, u952eu578bu53d6u51fa, u952eu578bu5b58u5165, u952eu578bu8bbeu7f6e {

    /**
     * 存储
     */
    public final u68c0u7d22u5b58u50a8<类型, ?> 存储;

    /**
     * 元素
     */
    public final 类型 键;

    /**
     * 玩家
     */
    public final Player 玩家;

    /**
     * 元素变化事件
     *
     * @param 存储 存储
     * @param 键   元素
     * @param 玩家 玩家
     */
    public u952eu578bu53d8u5316(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家) {
        this.存储 = 存储;
        this.键 = 键;
        // 玩家 may be null, because the set event subclass always passes null here.
        this.玩家 = 玩家;
    }

    /**
     * 是否为客户端
     */
    public boolean 客户端() {
        // 客户端() and 空间() go through 存储 on every call, so 存储 must be non-null even when 玩家 is null.
        return 空间().客户端();
    }

    /**
     * 获取空间
     */
    public u9762u677fu7a7au95f4 空间() {
        return 存储.空间();
    }


    @Override
    public Type getGenericType() {
        // The generic filter uses whatever 键.类型() returns for this key, not the class's type
        // argument, so listeners match on that value.
        return 键.类型();
    }

    /**
     * 元素被添加事件
     *
     * @param <类型> 元素类型
     */
    public static final class u6dfbu52a0<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> {
        /**
         * 元素被添加事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 玩家 玩家
         */
        public u6dfbu52a0(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家) {
            super(存储, 键, 玩家);
        }
    }

    /**
     * 元素被移除事件
     *
     * @param <类型> 元素类型
     */
    public static final class u79fbu9664<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> {
        /**
         * 元素被移除事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 玩家 玩家
         */
        public u79fbu9664(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家) {
            // Like the add event, this carries no amount and cannot be cancelled.
            super(存储, 键, 玩家);
        }
    }

}
