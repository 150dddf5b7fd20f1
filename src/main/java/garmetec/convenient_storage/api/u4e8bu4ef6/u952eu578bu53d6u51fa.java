package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * 元素取出事件
 *
 * @param <类型> 元素类型
 */
public sealed class u952eu578bu53d6u51fa<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> permits u952eu578bu53d6u51fa.u540e, u952eu578bu53d6u51fa.u524d {

    /**
     * 模拟
     */
    public final boolean 模拟;

    /**
     * 元素取出事件
     *
     * @param 存储 存储
     * @param 键   元素
     * @param 玩家 玩家
     * @param 模拟 模拟
     */
    public u952eu578bu53d6u51fa(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家, boolean 模拟) {
        super(存储, 键, 玩家);
        // 模拟 is fixed per event and shared by both the pre and post subclasses.
        this.模拟 = 模拟;
    }

    /**
     * pre事件
     *
     * @param <类型> 元素类型
     */
    @Cancelable
    public static final class u524d<类型 extends u68c0u7d22u952e> extends u952eu578bu53d6u51fa<类型> {

        /**
         * 元素数量
         */
        public int 量;

        /**
         * pre事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 量   元素数量
         * @param 玩家 玩家
         * @param 模拟 模拟
         */
        public u524d(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, Player 玩家, boolean 模拟) {
            super(存储, 键, 玩家, 模拟);
            this.量 = 量;
        }

        @Override
        public boolean isCanceled() {
            // Cancellation follows 量, not the flag that setCanceled stores. Setting 量 to zero or
            // below cancels, and raising it back above zero un-cancels.
            return 量 <= 0;
        }
    }

    /**
     * post事件
     *
     * @param <类型> 元素类型
     */
    public static final class u540e<类型 extends u68c0u7d22u952e> extends u952eu578bu53d6u51fa<类型> {

        /**
         * 元素数量
         */
        public final int 量;

        /**
         * 元素取出量
         */
        public final int 取出量;

        /**
         * post事件
         *
         * @param 存储   存储
         * @param 键     元素
         * @param 量     元素数量
         * @param 取出量 元素取出量
         * @param 玩家   玩家
         * @param 模拟   模拟
         */
        public u540e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, int 取出量, Player 玩家, boolean 模拟) {
            // Unlike the pre event, 量 is final here and the class has no @Cancelable, so listeners
            // cannot change or stop the outcome.
            super(存储, 键, 玩家, 模拟);
            this.量 = 量;
            this.取出量 = 取出量;
        }

    }
}
