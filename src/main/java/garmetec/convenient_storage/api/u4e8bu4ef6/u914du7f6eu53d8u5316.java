/*
 * Gives listeners one config object together with the 面板配置 that owns it. Whether the event is
 * client-side comes from that 面板配置.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import java.lang.reflect.Type;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IGenericEvent;

public class u914du7f6eu53d8u5316<类型> extends Event implements IGenericEvent<类型> {
    /**
     * 总配置
     */
    public final u9762u677fu914du7f6e 总配置;
    /**
     * 当前配置
     */
    public final 类型 配置;

    /**
     * 配置变化事件
     *
     * @param 总配置 总配置
     * @param 配置   当前配置
     */
    public u914du7f6eu53d8u5316(u9762u677fu914du7f6e 总配置, 类型 配置) {
        this.总配置 = 总配置;
        this.配置 = 配置;
    }

    /**
     * 是否为客户端
     *
     * @return 是否为客户端
     */
    public boolean 客户端() {
        return 总配置.客户端();
    }

    @Override
    public Type getGenericType() {
        // Forge filters generic listeners by this value. It is the runtime class of 配置, not the
        // declared 类型, so a subclass instance reaches only listeners for that subclass. A null 配置
        // throws NullPointerException here.
        return 配置.getClass();
    }
}
