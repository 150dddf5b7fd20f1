package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.minecraftforge.eventbus.api.Cancelable;

/**
 * 元素设定事件
 * <p>
 * 玩家始终为 null
 *
 * @param <类型> 元素类型
 */
public sealed class u952eu578bu8bbeu7f6e<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> permits u952eu578bu8bbeu7f6e.u540e, u952eu578bu8bbeu7f6e.u524d {

    /**
     * 元素设定事件
     *
     * @param 存储 存储
     * @param 键   元素
     */
    public u952eu578bu8bbeu7f6e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键) {
        // Always passes a null player, so listeners of this event and its subclasses must not
        // dereference 玩家.
        super(存储, 键, null);
    }

    /**
     * pre事件
     *
     * @param <类型> 元素类型
     */
    @Cancelable
    public static final class u524d<类型 extends u68c0u7d22u952e> extends u952eu578bu8bbeu7f6e<类型> {

        /**
         * 元素总量
         */
        public long 总量;

        /**
         * 元素设定事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 总量 元素总量
         */
        public u524d(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, long 总量) {
            super(存储, 键);
            // Unlike the store and take pre events, cancellation here uses the normal setCanceled
            // flag. 总量 is a mutable long and has no effect on it.
            this.总量 = 总量;
        }
    }

    /**
     * Post事件
     *
     * @param <类型> 元素类型
     */
    public static final class u540e<类型 extends u68c0u7d22u952e> extends u952eu578bu8bbeu7f6e<类型> {

        /**
         * 元素总量
         */
        public final long 总量;

        /**
         * Post事件
         *
         * @param 存储 存储
         * @param 键   元素
         * @param 总量 元素总量
         */
        public u540e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, long 总量) {
            super(存储, 键);
            this.总量 = 总量;
        }
    }


}
