/*
 * Pairs a ServerPlayer with a 面板空间 in a Forge event that cannot be canceled. The field type means
 * only a server-side player can be supplied.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

/**
 * 设置空间事件
 */
public class u8bbeu7f6eu7a7au95f4 extends Event {

    /**
     * 目标玩家
     */
    public final ServerPlayer 玩家;


    /**
     * 目标空间
     */
    public final u9762u677fu7a7au95f4 空间;

    /**
     * Null arguments are stored as given, with no check.
     */
    public u8bbeu7f6eu7a7au95f4(ServerPlayer 玩家, u9762u677fu7a7au95f4 空间) {
        this.玩家 = 玩家;
        this.空间 = 空间;
    }
}
