/*
 * Puts a player and an experience store into a Forge event that cannot be canceled. Both fields
 * are final references, so listeners cannot swap them but can act on the objects.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * 经验变化事件
 */
public final class u7ecfu9a8cu53d8u5316 extends Event {
    /**
     * 玩家
     */
    public final Player 玩家;

    /**
     * 经验存储
     */
    public final u7ecfu9a8cu5b58u50a8 存储;

    /**
     * 经验变化事件
     *
     * @param 玩家 玩家
     * @param 存储 经验存储
     */
    public u7ecfu9a8cu53d8u5316(Player 玩家, u7ecfu9a8cu5b58u50a8 存储) {
        this.玩家 = 玩家;
        this.存储 = 存储;
    }
}
