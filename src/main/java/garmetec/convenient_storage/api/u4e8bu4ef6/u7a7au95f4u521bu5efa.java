/*
 * Wraps one 面板空间 in a Forge event. It lacks @Cancelable, so listeners can read and use the space
 * but cannot stop the event.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import net.minecraftforge.eventbus.api.Event;

/**
 * 空间创建事件
 */
public final class u7a7au95f4u521bu5efa extends Event {
    /**
     * 空间
     */
    public final u9762u677fu7a7au95f4 空间;

    /**
     * 空间创建事件
     *
     * @param 空间 空间
     */
    public u7a7au95f4u521bu5efa(u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
    }

}
