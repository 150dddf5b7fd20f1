package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * 元素存入事件
 *
 * @param <类型> 元素类型
 */
public sealed class u952eu578bu5b58u5165<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> permits u952eu578bu5b58u5165.u540e, u952eu578bu5b58u5165.u524d {

    /**
     * 模拟
     */
    public final boolean 模拟;

    /**
     * 元素存入事件
     *
     * @param 存储 存储
     * @param 键   元素
     * @param 玩家 玩家
     * @param 模拟 模拟
     */
    public u952eu578bu5b58u5165(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家, boolean 模拟) {
        super(存储, 键, 玩家);
        this.模拟 = 模拟;
    }

    /**
     * Pre事件
     *
     * @param <类型> 元素类型
     */
    @Cancelable
    public static final class u524d<类型 extends u68c0u7d22u952e> extends u952eu578bu5b58u5165<类型> {

        /**
         * 元素数量
         */
        public int 量;

        /**
         * Pre事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 量   元素数量
         * @param 玩家 玩家
         * @param 模拟 模拟
         */
        public u524d(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, Player 玩家, boolean 模拟) {
            super(存储, 键, 玩家, 模拟);
            // Listeners may lower or raise 量, and the value left after dispatch decides
            // cancellation.
            this.量 = 量;
        }

        @Override
        public boolean isCanceled() {
            // Same rule as the take pre event: 量 at or below zero means cancelled. Listeners
            // cancel by lowering 量, not through setCanceled.
            return 量 <= 0;
        }
    }

    /**
     * post事件
     *
     * @param <类型> 元素类型
     */
    public static final class u540e<类型 extends u68c0u7d22u952e> extends u952eu578bu5b58u5165<类型> {

        /**
         * 元素数量
         */
        public final int 量;

        /**
         * post事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 量   元素数量
         * @param 玩家 玩家
         * @param 模拟 模拟
         */
        public u540e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, Player 玩家, boolean 模拟) {
            super(存储, 键, 玩家, 模拟);
            // 量 is final and the class is not @Cancelable, so post listeners see the amount but
            // cannot change it or stop the insert.
            this.量 = 量;
        }
    }


}
