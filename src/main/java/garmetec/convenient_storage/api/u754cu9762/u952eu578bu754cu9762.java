/*
 * Binds one 面板页面 and its 检索键工具 to the generic 顺序界面 list view. The list's elements come from
 * 界面().存储集(), each is drawn with its exact total, the order comes from the chosen comparator, and
 * clicks are sent on with the page ID. The constructor is private, so instances come only from the
 * two shared fields built in this class.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u6ce8u518c;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The list of stored keys with their amounts: the item and fluid pages. Clicks go to the page's
 * server side as 点击存储.
 */
@OnlyIn(Dist.CLIENT)
public final class u952eu578bu754cu9762<S extends u68c0u7d22u5b58u50a8<K, ?>, K extends u68c0u7d22u952e> extends u987au5e8fu754cu9762<S, K> {
	
	/**
	 * Each shared view pairs a page, the empty key of its kind, a tool whose 创建 turns an ItemStack
	 * into a key (used by 匹配), and the function that gives a key's ingredient for 组.
	 */
	public static final u952eu578bu754cu9762<u7269u54c1u5b58u50a8, u7269u54c1u952e> 物品界面 = new u952eu578bu754cu9762<>(u6ce8u518c.物品, u7269u54c1u952e.空, u6ce8u518c.物品工具, u7269u54c1u952e::物品组);
	public static final u952eu578bu754cu9762<u6d41u4f53u5b58u50a8, u6d41u4f53u952e> 流体界面 = new u952eu578bu754cu9762<>(u6ce8u518c.流体, u6d41u4f53u952e.空, u6ce8u518c.流体工具, u6d41u4f53u952e::流体组);
	
	private final u9762u677fu9875u9762<S> 页面;
	private final u68c0u7d22u952eu5de5u5177<K, ?> 工具;
	/** The ingredient of a key, for 组. */
	private final Function<? super K, ?> 组函数;
	
	private u952eu578bu754cu9762(u9762u677fu9875u9762<S> 页面, K 空, u68c0u7d22u952eu5de5u5177<K, ?> 工具, Function<? super K, ?> 组函数) {
		// 搜索 is not a parameter here, so it comes from a member in scope. The parent also gets the
		// page's 命名空间, the tool's 标签读取 and the shared key serializer.
		super(空, 搜索, 页面.命名空间(), 工具.标签读取, u68c0u7d22u952e.序列化);
		this.页面 = 页面;
		this.工具 = 工具;
		this.组函数 = 组函数;
	}
	
	/** 0 by change time, 1 by amount (unlimited last), 2 and up by 可搜索.比较器(方式 - 2). */
	@Override
	@SuppressWarnings("unchecked")
	protected Comparator<? super K> 比较器(int 方式) {
		// Each branch breaks ties by 修改时间, so keys with equal amounts or equal search order still
		// sort the same way every time.
		switch (方式) {
		case 0: return Comparator.comparingLong(修改时间);
		// The unsigned compare treats -1 as the largest value, so it sorts after every real
		// amount; for example, 5 against -1 gives 5 first.
		case 1: return ((Comparator<K>) (A, B) -> Long.compareUnsigned(界面().精确总量(A), 界面().精确总量(B))).thenComparingLong(修改时间);
		default: return u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
		}
	}
	
	@Override
	protected void 点击(K 键, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		// 更新 runs only for a non-empty key, but the click packet is sent in both cases, together
		// with the page ID, button and click type.
		if (!键.空()) 更新(键);
		u6570u636eu5305u6ce8u518c.点击存储.创建并发送执行(页面.ID(), 键, 鼠标按键, 点击方式);
	}
	
	/** A key no longer stored leaves the list unless pinned; the next one takes its slot. */
	@Override
	protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<K> 元素迭代器, K 键, boolean 置顶) {
		long 总量 = 界面().精确总量(键);
		// previous() rewinds the slot cursor before the element is removed, so that slot is not
		// used up by the dropped key. A pinned key with a total of 0 stays and is drawn with that
		// 0.
		if (!置顶 && 总量 == 0) {
			栏位迭代器.previous();
			元素迭代器.remove();
		}
		else u6e32u67d3u5668.渲染(键, GUI, 格.f_40220_, 格.f_40221_, 获取文本(总量));
	}
	
	@Override
	protected Collection<K> 元素集() {
		return 界面().存储集();
	}
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		K 键 = 元素(索引);
		// An empty key from 元素 gets no tooltip at all.
		if (键.空()) return;
		List<Component> 提示框 = 获取提示框(键);
		long 总量 = 界面().精确总量(键);
		// -1 is shown through 获取文本, the same text as in the slot. Any other total is printed
		// unsigned in full, so an amount above Long.MAX_VALUE does not show as negative.
		提示框.add(Component.m_237110_("tooltip.convenient_storage.amount", 总量 == -1 ? 获取文本(总量) : Long.toUnsignedString(总量)).m_130940_(ChatFormatting.GRAY));
		界面().修改提示框(提示框, 键);
		GUI.renderTooltip(字体, 提示框, 键.提示框(), 键.物品组(), 鼠标x, 鼠标y);
	}
	
	@Override
	public Object 组(int 索引) {
		K 键 = 元素(索引);
		return 键.空() ? null : 组函数.apply(键);
	}
	
	@Override
	public boolean 匹配(ItemStack 物品组) {
		// The stack becomes a key of this page's kind, and the storage is then asked whether that
		// key is present.
		return 界面().存在(工具.创建(物品组));
	}
	
	@Override
	public u9762u677fu9875u9762<S> 页面() {
		return 页面;
	}
}
