/*
 * Gives a panel function page the behaviour of a Container, with defaults for most of it, so an
 * implementation has to supply mainly its page, its space and its slot storage. Menus add slots
 * through 添加栏位 and pass clicks to 点击栏位, and stacks move in and out through 添加物品 and 移除物品. Both
 * report a change through 栏位变化, which calls the container's change hook; that hook does nothing by
 * default.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u680fu4f4du6784u5efau5668;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 面板的功能页面，以容器提供栏位。
 */
public interface u9762u677fu529fu80fd extends Container, u53efu5e8fu5217u5316 {
    u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 页面();

    u9762u677fu7a7au95f4 空间();

    /**
     * The test is identity, so only the exact page instance matches.
     */
    default boolean 符合(u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 页面) {
        return 页面 == 页面();
    }

    default void 刻() {
    }

    /**
     * Runs 刻() only when 前 is true.
     */
    default void 刻(boolean 前) {
        if (前) 刻();
    }

    default void 标签变化(int 标签页) {
    }

    default boolean 有效() {
        return true;
    }

    default void 同步() {
    }

    /**
     * Null means there is nothing to sync.
     */
    default u53efu53d1u9001 同步数据包() {
        return null;
    }

    /**
     * Returns the number of slots added.
     */
    default int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位, int 存储坐标) {
        // Wraps both slot sinks, this function and 存储坐标 in a builder. Without an override, the
        // result is just that builder's 数量.
        return 添加栏位(new u680fu4f4du6784u5efau5668(物品栏位, 数据栏位, this, 存储坐标));
    }

    default int 添加栏位(u680fu4f4du6784u5efau5668 构建器) {
        return 构建器.数量();
    }

    /**
     * Returns whether the click was handled.
     */
    default boolean 点击栏位(int 鼠标按键, ClickType 点击方式, u529fu80fdu680fu4f4d<?> 栏位, u9762u677fu83dcu5355 菜单) {
        return false;
    }

    default int 堆叠数量(int 索引) {
        return m_6893_();
    }

    default int 堆叠数量(int 索引, ItemStack 物品组) {
        // The limit is the smaller of the slot's limit and the stack's own maximum; for example,
        // 64 for the slot and 16 for the stack gives 16.
        return Math.min(堆叠数量(索引), 物品组.m_41741_());
    }

    default boolean 允许存入(int 索引, ItemStack 物品组) {
        return true;
    }

    default boolean 允许取出(int 索引, Player 玩家) {
        return true;
    }

    /**
     * Moves up to 数量 of 物品组 into the slot, within its stack limit, when the slot is empty or
     * holds the same item and tag. Returns what is left of 物品组.
     */
    default ItemStack 添加物品(int 索引, ItemStack 物品组, int 数量) {
        if (物品组.m_41619_() || !允许存入(索引, 物品组)) return 物品组;
        ItemStack 现有组 = m_8020_(索引);
        // The amount moved is the least of 数量, the stack's count and the free room. Asking for 10
        // from a stack of 5, into a slot with a limit of 64 that holds 60, moves min(min(10, 5),
        // 64 − 60) = 4.
        int 添加量 = Math.min(Math.min(数量, 物品组.m_41613_()), 堆叠数量(索引, 物品组) - 现有组.m_41613_());
        // With no room, or with 数量 of 0 or less, 物品组 comes back unchanged and 栏位变化 is not called.
        if (添加量 <= 0) return 物品组;
        // An empty slot receives a split of 物品组, and the split takes that amount out of 物品组
        // itself.
        if (现有组.m_41619_()) m_6836_(索引, 物品组.m_41620_(添加量));
        else if (ItemStack.m_150942_(现有组, 物品组)) {
            物品组.m_41774_(添加量);
            现有组.m_41769_(添加量);
            // The grown stack is set back through the setter, so an implementation that reacts to
            // the setter sees the new count.
            m_6836_(索引, 现有组);
        } else return 物品组;
        栏位变化(索引);
        return 物品组;
    }

    default ItemStack 移除物品(int 索引, int 数量, Player 玩家) {
        ItemStack 物品组 = m_7407_(索引, 数量);
        // 栏位变化 fires only when something was actually taken out.
        if (!物品组.m_41619_()) 栏位变化(索引);
        return 物品组;
    }

    default void 栏位变化(int 索引) {
        m_6596_();
    }

    default Optional<TooltipComponent> 提示框(int 索引) {
        return m_8020_(索引).m_150921_();
    }

    /**
     * Null for an empty slot.
     */
    default List<Component> 提示框(int 索引, Player 玩家, boolean 高级) {
        ItemStack 物品组 = m_8020_(索引);
        // 高级 picks the advanced tooltip flag; otherwise the normal flag is used.
        return 物品组.m_41619_() ? null : 物品组.m_41651_(玩家, 高级 ? TooltipFlag.f_256730_ : TooltipFlag.f_256752_);
    }

    @Override
    default boolean m_7983_() {
        // Any non-empty slot makes the container non-empty, and a container with zero slots counts
        // as empty.
        for (int 索引 = 0; 索引 < m_6643_(); 索引++) if (!m_8020_(索引).m_41619_()) return false;
        return true;
    }

    /**
     * Splits the stack in the slot; an emptied slot is set to the empty stack.
     */
    @Override
    default ItemStack m_7407_(int 索引, int 数量) {
        ItemStack 物品组 = m_8020_(索引);
        // An empty slot, or a count of 0 or less, returns the empty stack and leaves the slot
        // alone.
        if (物品组.m_41619_() || 数量 <= 0) return ItemStack.f_41583_;
        ItemStack 取出组 = 物品组.m_41620_(数量);
        // When the split takes the whole stack, the slot is set to the shared empty stack through
        // the setter.
        if (物品组.m_41619_()) m_6836_(索引, ItemStack.f_41583_);
        return 取出组;
    }

    @Override
    default ItemStack m_8016_(int 索引) {
        ItemStack 物品组 = m_8020_(索引);
        // The whole stack is returned and the slot is cleared, with no call to 栏位变化.
        m_6836_(索引, ItemStack.f_41583_);
        return 物品组;
    }

    @Override
    default void m_6596_() {
    }

    @Override
    default boolean m_6542_(Player 玩家) {
        return true;
    }

    @Override
    default void m_6211_() {
        // Each slot is cleared through the setter, one by one, without calling 栏位变化.
        for (int 索引 = 0; 索引 < m_6643_(); 索引++) m_6836_(索引, ItemStack.f_41583_);
    }
}
