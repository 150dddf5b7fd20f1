/*
 * A Slot that keeps no item logic of its own: tooltips, stack limits, the active flag, take and
 * insert permission, adding, removing and change notification are all forwarded to the 功能 object
 * given to the constructor, along with this slot's index from getSlotIndex(). Because the index
 * travels with every call, one 功能 instance can back many slots. Clicks are not applied locally; 点击
 * only sends the slot number, button and click type as a 点击栏位 packet. The static factory 条件 wraps
 * the same slot with an extra insertion predicate.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class u529fu80fdu680fu4f4d<功能 extends u9762u677fu529fu80fd> extends Slot implements u53efu63d0u793au6846 {
    public u529fu80fdu680fu4f4d(int 编号, int x, int y, 功能 功能) {
        super(功能, 编号, x, y);
    }

    /**
     * The anonymous subclass accepts a stack only if the normal check passes (active slot and
     * 允许存入) and the predicate also passes. For example, a predicate that rejects every stack makes
     * the slot refuse insertion even when the container would allow it.
     */
    public static <容器 extends u9762u677fu529fu80fd> u529fu80fdu680fu4f4d<容器> 条件(int 编号, int x, int y, 容器 容器, Predicate<ItemStack> 条件) {
        return new u529fu80fdu680fu4f4d<>(编号, x, y, 容器) {
            @Override
            public boolean m_5857_(ItemStack 物品组) {
                return super.m_5857_(物品组) && 条件.test(物品组);
            }
        };
    }

    /**
     * 菜单 is ignored and nothing changes on this side; only the packet is sent.
     */
    public void 点击(int 编号, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        u6570u636eu5305u6ce8u518c.点击栏位.创建并发送执行(编号, 鼠标按键, 点击方式);
    }

    @Deprecated
    public 功能 容器() {
        return 功能();
    }

    @SuppressWarnings("unchecked")
    public 功能 功能() {
        // The unchecked cast relies on f_40218_ holding the 功能 value the constructor handed to
        // super.
        return (功能) f_40218_;
    }

    @Override
    public Optional<TooltipComponent> 提示框() {
        return 功能().提示框(getSlotIndex());
    }

    @Override
    public List<Component> 提示框(Player 玩家, boolean 高级) {
        return 功能().提示框(getSlotIndex(), 玩家, 高级);
    }

    @Override
    public int m_6641_() {
        return 功能().堆叠数量(getSlotIndex());
    }

    @Override
    public int m_5866_(ItemStack 物品组) {
        return 功能().堆叠数量(getSlotIndex(), 物品组);
    }

    @Override
    public boolean m_6659_() {
        return 功能().有效();
    }

    @Override
    public boolean m_8010_(Player 玩家) {
        // An inactive slot refuses to give up items before the container is asked.
        return m_6659_() && 功能().允许取出(getSlotIndex(), 玩家);
    }

    @Override
    public boolean m_5857_(ItemStack 物品组) {
        // The same active check applies to insertion.
        return m_6659_() && 功能().允许存入(getSlotIndex(), 物品组);
    }

    public ItemStack m_150656_(ItemStack 物品组, int 数量) {
        return 功能().添加物品(getSlotIndex(), 物品组, 数量);
    }

    @Override
    public ItemStack m_150647_(int 数量, int 上限, Player 玩家) {
        // The requested amount is capped by 上限, so asking for 10 with 上限 4 removes at most 4.
        return 功能().移除物品(getSlotIndex(), Math.min(数量, 上限), 玩家);
    }

    @Override
    public void m_6654_() {
        功能().栏位变化(getSlotIndex());
    }

    @Override
    public Optional<ItemStack> m_150641_(int 数量, int 上限, Player 玩家) {
        ItemStack 物品组 = 功能().移除物品(getSlotIndex(), Math.min(数量, 上限), 玩家);
        // An empty removal is reported as Optional.empty() rather than as an empty stack.
        return 物品组.m_41619_() ? Optional.empty() : Optional.of(物品组);
    }
}
