package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 物品存储。
 */
public interface u7269u54c1u5b58u50a8 extends u68c0u7d22u5b58u50a8<u7269u54c1u952e, ItemStack> {
    /**
     * Takes even past what the usual checks allow; returns the amount taken.
     */
    int 强行取出(u7269u54c1u952e 键, int 量);

    void 拾取(ItemStack 物品组, Player 玩家, boolean 合并, boolean 置顶);

    default void 拾取(ItemStack 物品组, Player 玩家, boolean 合并) {
        拾取(物品组, 玩家, 合并, false);
    }

    default ItemStack 取出组(u7269u54c1u952e 键, int 量) {
        return 取出组(键, 量, false);
    }

    /**
     * A stack of what was taken, or the empty stack.
     */
    default ItemStack 取出组(u7269u54c1u952e 键, int 量, boolean 模拟) {
        int 取出量 = 取出(键, 量, 模拟);
        return 取出量 == 0 ? ItemStack.f_41583_ : 键.创建组(取出量);
    }

    default void 存入(Iterable<ItemStack> 物品表) {
        for (ItemStack 物品组 : 物品表) 存入(物品组);
    }
}
