/*
 * Menu contract that an AbstractContainerMenu takes on: 菜单() casts the implementor, and the stack
 * methods m_142621_ and m_142503_ forward to that menu. As SlotAccess, m_142196_ reads through
 * m_142621_ and m_142104_ writes through m_142503_. The remaining abstract methods expose the
 * player, space, configuration, storage slots and the active store and function.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import java.util.ListIterator;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * <hr>面板的菜单</hr>
 */
public interface u9762u677fu83dcu5355 extends SlotAccess {
    default ItemStack m_142621_() {
        return 菜单().m_142621_();
    }
    default void m_142503_(ItemStack 物品组) {
        菜单().m_142503_(物品组);
    }

    /**
     * Unchecked cast; an implementor that is not an AbstractContainerMenu throws
     * ClassCastException.
     */
    default AbstractContainerMenu 菜单() {
        return (AbstractContainerMenu) this;
    }

    @Override
    default ItemStack m_142196_() {
        return m_142621_();
    }
    @Override
    default boolean m_142104_(ItemStack 物品组) {
        m_142503_(物品组);
        // Reports success for every stack, including an empty one, since the write itself cannot
        // fail here.
        return true;
    }

    ListIterator<Slot> 存储栏位();
    <类型 extends u9762u677fu5b58u50a8> 类型 存储();
    <类型 extends u9762u677fu529fu80fd> 类型 功能();
    Player 玩家();
    u9762u677fu7a7au95f4 空间();
    u9762u677fu914du7f6e 配置();
    int 移动物品(ItemStack stack);

    boolean 存在存储(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> page);
    boolean 存在功能(u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> page);
    int 功能栏位索引();
    void 清空栏位(boolean force);

    default Inventory 物品栏() {
        // Needs 玩家() to return a player.
        return 玩家().m_150109_();
    }
}
