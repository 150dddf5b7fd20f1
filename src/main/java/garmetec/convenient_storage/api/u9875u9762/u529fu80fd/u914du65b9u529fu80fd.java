package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 输出配方结果的功能。
 */
public interface u914du65b9u529fu80fd<类型> {
    /**
     * Quick output of a shift-click on the output slot holding 物品组.
     */
    ItemStack 快速输出(boolean 左键, boolean 合成全部, ItemStack 物品组, Player 玩家);

    void 播放音效(Player 玩家);

    void 输出(ItemStack 物品组, Player 玩家);
}
