/*
 * Provides the single client-side screen for a sequenced storage page whose elements are item
 * keys. Elements are read fresh from the current 拾取 configuration on each call to 元素集. They are
 * sorted by modification time, or by a searchable comparator with time as tiebreak. Clicks either
 * update a key locally or send a 点击拾取 packet. Tooltips end with a bold line that reads 忽略标签 when
 * the configuration's 获取 returns true for the key, otherwise 匹配标签.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u62feu53d6u914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u62feu53d6u5b58u50a8;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

/**
 * 拾取界面
 */
@OnlyIn(Dist.CLIENT)
public final class u62feu53d6u754cu9762 extends u987au5e8fu754cu9762<u62feu53d6u5b58u50a8, u7269u54c1u952e> 
{
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//属性
	/////////////////////////////////////////////////////////
	
	/** 拾取的提示 */
	private static final Component 忽略标签;
	private static final Component 匹配标签;
	
	static
	{
		// Both tooltip markers are built once from translation keys, 忽略标签 styled bold red and 匹配标签
		// bold green, and the same instances are added to every tooltip.
		忽略标签 = Component.m_237115_("tooltip.convenient_storage.pick.ignore").m_130944_(ChatFormatting.BOLD, ChatFormatting.RED);
		匹配标签 = Component.m_237115_("tooltip.convenient_storage.pick.match").m_130944_(ChatFormatting.BOLD, ChatFormatting.GREEN);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//静态
	/////////////////////////////////////////////////////////
	
	/** 拾取的界面 */
	public static final u62feu53d6u754cu9762 界面 = new u62feu53d6u754cu9762();
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//构造器
	/////////////////////////////////////////////////////////
	
	/**
	 * 构建拾取界面
	 */
	private u62feu53d6u754cu9762() { super(u7269u54c1u952e.空, 搜索
	            , u6ce8u518c.拾取.命名空间()
	            , u6ce8u518c.物品工具.标签读取
	            , u68c0u7d22u952e.序列化); }
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//方法
	/////////////////////////////////////////////////////////
	
	/**
	 * 拾取
	 */
	private u62feu53d6u914du7f6e 拾取() { return u6ce8u518c.拾取内容.获取(); }
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//实现
	/////////////////////////////////////////////////////////
	
	@Override
	protected Comparator<? super u7269u54c1u952e> 比较器(int 方式)
	{
		// Modes 0 and 1 give the same order, by 修改时间 alone. Mode 2 and above map to searchable
		// comparator 方式 - 2, so mode 3 uses comparator 1, with 修改时间 breaking ties.
		switch (方式)
		{
		case 0, 1: return Comparator.comparingLong(修改时间);
		default: return u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
		}
	}

	@Override
	protected void 点击(u7269u54c1u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕)
	{
		if (点击方式 == ClickType.PICKUP)
		{
			// 有物品 is true when the stack the screen's menu returns is not empty, so the branch
			// below depends on whether a stack is being held.
			ItemStack 物品组 = 屏幕.菜单().m_142621_();
			boolean 有物品 = !物品组.m_41619_();
			// A left click with nothing held stays local and calls 更新 only for a non-empty key.
			// Any other button, or any click while holding a stack, sends 点击拾取 with the clicked
			// key and a key built from the held stack.
			if (鼠标按键 == GLFW.GLFW_MOUSE_BUTTON_LEFT && !有物品)
			{ if (!键.空()) 更新(键); }
			else u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(键, u7269u54c1u952e.创建(物品组), 鼠标按键, 点击方式);
			// The click sound plays only when something could change: a non-empty key was clicked
			// or a stack was held. Left-clicking an empty cell with an empty hand stays silent.
			if (!键.空() || 有物品) u5ba2u6237u7aef.点击音效();
		}
		else if (点击方式 == ClickType.THROW)
		{
			// A throw sends the empty key in place of a held stack, then 重置 is called. Click types
			// other than PICKUP and THROW are ignored.
			u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(键, u7269u54c1u952e.空, 鼠标按键, 点击方式);
			重置();
		}
	}

	/**
	 * Only the key is drawn, at the slot's position. The iterators and 置顶 are not used here.
	 */
	@Override
	protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<u7269u54c1u952e> 元素迭代器, u7269u54c1u952e 键, boolean 置顶)
	{ u6e32u67d3u5668.渲染(键, GUI, 格.f_40220_, 格.f_40221_, null); }

	@Override
	protected Collection<u7269u54c1u952e> 元素集() { return 拾取().拾取集(); }

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引)
	{
		/* 判空 */ u7269u54c1u952e 键 = 元素(索引);
		// An empty key shows no tooltip. Otherwise the lines are built in order: the key's own
		// lines, its tag lines, a blank line, then the 忽略标签 or 匹配标签 marker.
		if (键.空()) return;
		/* 获取 */ List<Component> 提示框 = u5ba2u6237u7aef.添加提示(获取提示框(键), 2, u5ba2u6237u7aef.移除提示框());
		/* 标签 */ 提示框标签(键.引用标签(), 提示框);
		/* 空行 */ 提示框.add(空);
		/* 拾取 */ 提示框.add(拾取().获取(键) ? 忽略标签 : 匹配标签);
		/* 渲染 */ GUI.renderTooltip(字体, 提示框, 键.提示框(), 键.物品组(), 鼠标x, 鼠标y);
	}

	/**
	 * The group object for a cell is the key's item stack.
	 */
	@Override
	public Object 组(int 索引) { return 元素(索引).物品组(); }
	
	@Override
	public u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 页面() { return u6ce8u518c.拾取; }
}
