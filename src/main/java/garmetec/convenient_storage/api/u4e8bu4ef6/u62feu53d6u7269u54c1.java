/*
 * Reports that a player picks up a stored entry, with an item stack listeners may replace.
 * Cancellation has no flag of its own: isCanceled reads the current 物品组 each time, so assigning a
 * different stack cancels or restores the event.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * 拾取物品事件
 * <p>
 * 物品组为空时视为已取消
 */
@Cancelable
public final class u62feu53d6u7269u54c1 extends Event {

    /**
     * 物品
     */
    public final u7269u54c1u5b58u50a8 物品;

    /**
     * 玩家
     */
    public final Player 玩家;

    /**
     * 物品组
     */
    public ItemStack 物品组;

    /**
     * 拾取物品事件
     *
     * @param 物品 物品
     * @param 物品组 物品组
     * @param 玩家 玩家
     */
    public u62feu53d6u7269u54c1(u7269u54c1u5b58u50a8 物品, ItemStack 物品组, Player 玩家) {
        this.物品 = 物品;
        this.物品组 = 物品组;
        this.玩家 = 玩家;
    }

    @Override
    public boolean isCanceled() {
        // Any listener that later replaces 物品组 changes this answer again.
        return 物品组.m_41619_();
    }
}
