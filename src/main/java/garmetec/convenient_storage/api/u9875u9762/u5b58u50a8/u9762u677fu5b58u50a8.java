/*
 * Defines an object tied to a u9762u677fu9875u9762 and a u9762u677fu7a7au95f4 that can be
 * serialised both to a data holder and to a buffer; its default hooks for ticking and moving items
 * do nothing.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface u9762u677fu5b58u50a8 {
    default boolean 符合(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
        // Compares by identity with 页面(), not with equals.
        return 页面==页面();
    }

    default void 刻() {}

    /**
     * Only the call with 前 true reaches 刻(), so an override of 刻() alone runs on that pass only.
     */
    default void 刻(boolean 前){
        if(前)刻();
    }

    default ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
        return 物品组;
    }

    u9762u677fu7a7au95f4 空间();

    u6570u636eu5b58u50a8u5668 序列化();

    void 序列化(FriendlyByteBuf 数据);

    u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面();
    
}
