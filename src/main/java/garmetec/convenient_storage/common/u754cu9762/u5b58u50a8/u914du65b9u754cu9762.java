/*
 * Provides the client-side screen for recipe records. It reads them from the linked map in 配方
 * storage and keeps the matches of the current search in the static set 搜索结果. Pages hold 9 cells,
 * found by walking the map in insertion order and counting only records in 搜索结果. A left click
 * opens a floating window whose two integer fields edit the record's 合成上限 and 保留下限 and send both
 * at once; other clicks send 点击配方. Rendering and tooltips show the record icon, output, crafting
 * time, progress and auto state. 搜索 only narrows the set, so 搜索重置 must fill it first.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u63cfu8ff0u6587u672c;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u63d0u793au6846;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectBidirectionalIterator;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.function.Predicate;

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
 * 配方界面
 */
@OnlyIn(Dist.CLIENT)
public final class u914du65b9u754cu9762 implements u5b58u50a8u754cu9762<u914du65b9u5b58u50a8>, u680fu4f4du754cu9762
{
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//属性
	/////////////////////////////////////////////////////////
	
	/** 自动的提示 */
	private static final Component 自动启用, 自动禁用;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//静态
	/////////////////////////////////////////////////////////
	
	/** 配方的界面 */
	public static final u914du65b9u754cu9762 界面 = new u914du65b9u754cu9762();
	/** 搜索的结果 */
	public static final ObjectOpenHashSet<u914du65b9u8bb0u5f55> 搜索结果 = FastUtil.O();
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//静态
	/////////////////////////////////////////////////////////
	
	private static Object2ReferenceLinkedOpenHashMap<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 存储表() { return u6ce8u518c.配方.调用().存储表; }
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//方法
	/////////////////////////////////////////////////////////
	
	/**
	 * 获取迭代器
	 */
	private ObjectIterator<u914du65b9u8bb0u5f55> 迭代器(int 索引)
	{
		/* 迭代 */ ObjectBidirectionalIterator<u914du65b9u8bb0u5f55> 迭代器 = 存储表().keySet().iterator();
		// Each step decrements 索引, and a record not in 搜索结果 adds it back, so only matches are
		// counted. With 索引 2 and map [A match, B no, C match], the loop consumes A, B and C and
		// stops. The next match after that is the target. If the map runs out first, the iterator
		// is returned exhausted.
		while (--索引 >= 0 && 迭代器.hasNext())
		if (!搜索结果.contains(迭代器.next())) ++索引; return 迭代器;
	}
	
	/**
	 * 根据索引获取键
	 */
	private u914du65b9u8bb0u5f55 记录(int 索引)
	{
		/* 迭代 */ ObjectIterator<u914du65b9u8bb0u5f55> 迭代器 = 迭代器(索引 + 页码() * 9);
		// The loop skips 索引 + 页码() * 9 matches, so slot 2 on page 1 skips 11, and then returns the
		// first further match.
		while (迭代器.hasNext())
		{
			/* 键 */ u914du65b9u8bb0u5f55 键 = 迭代器.next();
			if (搜索结果.contains(键)) return 键;
		}
		// Null marks a cell past the last match. Every caller checks for it.
		return null;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//构造器
	/////////////////////////////////////////////////////////
	
	/**
	 * 构建配方界面
	 */
	public u914du65b9u754cu9762() { /* 空 */ }
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//实现
	/////////////////////////////////////////////////////////

	@Override
	public int 存储数() { return 搜索结果.size(); }

	/**
	 * 库存的上限文本
	 */
	private static final u63cfu8ff0u6587u672c 上限文本;
	/**
	 * 库存的下限文本
	 */
	private static final u63cfu8ff0u6587u672c 下限文本;
	
	/**
	 * The two fields are shared by every popup window, which is why each left click below rewrites
	 * their contents and listeners.
	 */
	static
	{
		上限文本 = new u63cfu8ff0u6587u672c(8, 20, 52, null, Component.m_237115_("tooltip.convenient_storage.recipe.auto_craft.product"));
		下限文本 = new u63cfu8ff0u6587u672c(8, 33, 52, null, Component.m_237115_("tooltip.convenient_storage.recipe.auto_craft.ingredient"));
	}
	
	@Override
	public void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕)
	{
		/* 记录 */ u914du65b9u8bb0u5f55 记录 = 记录(格.getSlotIndex());
		// The slot index is mapped to a record on the current page. Clicks on cells with no record
		// do nothing.
		if (记录 != null)
		{
			// The shared fields get null from m_94151_ before the record's current limits are
			// written into them. New listeners then store changes in this record's 信息 and send
			// both limits together. The window width is the widest of the two fields and the
			// description, plus 16.
			if (点击方式 == ClickType.PICKUP && 鼠标按键 == GLFW.GLFW_MOUSE_BUTTON_LEFT)
			{
				/* 信息 */ u914du65b9u4fe1u606f 信息 = 存储表().get(记录);
				/* 初始 */ 上限文本.文本框().m_94151_(null);
				/* 初始 */ 下限文本.文本框().m_94151_(null);
				/* 初始 */ 上限文本.文本框().m_94144_(Integer.toString(信息.合成上限));
				/* 初始 */ 下限文本.文本框().m_94144_(Integer.toString(信息.保留下限));
				/* 事件 */ u6587u672cu6309u94ae.整数变化(上限文本.文本框(), 整数 ->
				{ 
					/* 更新 */ 信息.合成上限 = 整数;
					/* 发送 */ u6570u636eu5305u6ce8u518c.设置配方.创建并发送(记录, 整数, 信息.保留下限);
				});
				/* 事件 */ u6587u672cu6309u94ae.整数变化(下限文本.文本框(), 整数 ->
				{ 
					/* 更新 */ 信息.保留下限 = 整数;
					/* 发送 */ u6570u636eu5305u6ce8u518c.设置配方.创建并发送(记录, 信息.合成上限, 整数);
				});
				/* 宽度 */ int 宽度 = Math.max(Math.max(上限文本.宽度(), 下限文本.宽度()), 字体.m_92852_(记录.描述())) + 16;
				// The window opens 17 pixels right of and 1 pixel above the slot, with a height of
				// 50.
				屏幕.添加窗口(new u60acu6d6eu7a97u53e3(格.f_40220_ + 17, 格.f_40221_ - 1, 宽度, 50, true, 记录.描述(), null, 上限文本, 下限文本));
			}
			else u6570u636eu5305u6ce8u518c.点击配方.创建并发送执行(记录, 点击方式);
		}
	}
	
	/**
	 * 搜索 only removes records that no longer match and never adds any, so a broader search needs
	 * 搜索重置 first.
	 */
	@Override
	public void 搜索() { 搜索结果.removeIf(Predicate.not(u5ba2u6237u7aef::搜索)); }

	/**
	 * Rebuilds 搜索结果 from scratch in the map's order.
	 */
	@Override
	public void 搜索重置()
	{ 搜索结果.clear();
		/* 遍历 */ ObjectBidirectionalIterator<u914du65b9u8bb0u5f55> 记录迭代器 = 存储表().keySet().iterator();
		while (记录迭代器.hasNext())
		{ /* 记录 */ u914du65b9u8bb0u5f55 记录 = 记录迭代器.next();
			if (u5ba2u6237u7aef.搜索(记录)) 搜索结果.add(记录); }
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单)
	{
		/* 混合 */ RenderSystem.disableBlend();
		/* 迭代 */ ListIterator<Slot> 栏位迭代器 = 菜单.存储栏位();
		/* 迭代 */ ObjectIterator<u914du65b9u8bb0u5f55> 记录迭代器 = 迭代器(页码() * 9);
		/* 空间 */ u9762u677fu7a7au95f4 空间 = 面板空间();
		// Slots and records advance together, but a slot is taken only for a matching record, so
		// skipped records leave no gaps. The loop stops when either side runs out.
		while (栏位迭代器.hasNext() && 记录迭代器.hasNext())
		{ /* 记录 */ u914du65b9u8bb0u5f55 记录 = 记录迭代器.next();
			// Scaling by 0.5 and then translating by 16 means a doubled slot coordinate lands at
			// slot position plus 8. A slot at (8, 18) gets an 8-pixel icon at (16, 26), in its
			// lower-right quarter, raised in z. The progress bar is drawn only when 耗时 is
			// positive, auto is on and 使用次数 is non-zero.
			if (搜索结果.contains(记录)) {
			/* 格 */ Slot 格 = 栏位迭代器.next();
				/* 保存 */ GUI.m_280168_().m_85836_();
				/* 缩放 */ GUI.m_280168_().m_85841_(0.5F, 0.5F, 0.5F);
				/* 前移 */ GUI.m_280168_().m_252880_(16.0F, 16.0F, 200.0F);
				/* 图标 */ GUI.m_280480_(记录.记录器().图标.get(), 格.f_40220_ << 1, 格.f_40221_ << 1);
				/* 恢复 */ GUI.m_280168_().m_85849_();
				/* 判有 */ if (记录.有效()) {
				/* 渲染 */ u6e32u67d3u5668.渲染(记录.输出(), GUI, 格.f_40220_, 格.f_40221_);
				/* 信息 */ u914du65b9u4fe1u606f 信息 = 界面().存储表.get(记录);
				/* 耗时 */ int 耗时 = 记录.耗时(空间);
				/* 耐久 */ if (耗时 > 0 && 信息.自动 && 记录.使用次数(空间, 信息) != 0)
				/* 渲染 */ u5ba2u6237u7aef.渲染耐久条(GUI, 格, 信息.进度, 耗时); }
			}
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//实现
	/////////////////////////////////////////////////////////
	
	/** 耗时无限 */
	private static final Component 耗时无限;
	/** 耗时缓存 */
	private static final u6587u672cu7f13u5b58u5668 耗时提示;
	/** 进度缓存 */
	private static final u6587u672cu7f13u5b58u5668 进度提示;
	
	/**
	 * The infinite-time line passes the ∞ sign as its argument. The remaining time and progress
	 * lines are cached per value through 文本缓存器.
	 */
	static
	{
		/* 无限 */ 耗时无限 = Component.m_237110_("tooltip.convenient_storage.recipe.time", new Object[] {"\u221e"}).m_130940_(ChatFormatting.GRAY);
		/* 耗时 */ 耗时提示 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.recipe.time", ChatFormatting.GRAY);
		/* 进度 */ 进度提示 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.recipe.progress", ChatFormatting.GRAY);
		/* 自动 */ 自动启用 = Component.m_237115_("tooltip.convenient_storage.recipe.auto.enabled").m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
		/* 自动 */ 自动禁用 = Component.m_237115_("tooltip.convenient_storage.recipe.auto.disabled").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
	}
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引)
	{
		/* 配方 */ u914du65b9u8bb0u5f55 记录 = 记录(索引);
		// No record means no tooltip. A time of -1 shows 耗时无限. Otherwise progress is shown when
		// auto is on and 使用次数 is non-zero, and plain time in all other cases. A blank line and the
		// auto state follow, and only a valid record supplies an image and its output stack.
		if (记录 == null) return;
		/* 标签 */ List<Component> 提示框 = u5ba2u6237u7aef.添加提示(获取提示框(记录), u5ba2u6237u7aef.移除提示框());
		/* 耗时 */ int 耗时 = 记录.耗时(面板空间());
		/* 信息 */ u914du65b9u4fe1u606f 信息 = 界面().存储表.get(记录);
		/* 添加 */ 提示框.add(耗时 == -1 ? 耗时无限 : 信息.自动 && 记录.使用次数(面板空间(), 信息) != 0 ? 进度提示.获取(信息.进度, 耗时) : 耗时提示.获取(耗时));
		/* 空行 */ 提示框.add(空);
		/* 自动 */ 提示框.add(信息.自动 ? 自动启用 : 自动禁用);
		/* 渲染 */ GUI.renderTooltip(字体, 提示框, 记录.有效() ? Optional.of(new u914du65b9u63d0u793au6846(记录)) : Optional.empty(), 记录.有效() ? 记录.输出().物品组() : ItemStack.f_41583_, 鼠标x, 鼠标y);
	}

	/**
	 * Returns null unless the record exists, is valid and has an output.
	 */
	@Override
	public Object 组(int 索引)
	{ u914du65b9u8bb0u5f55 记录 = 记录(索引); return 记录 != null && 记录.有效() && 记录.输出() != null ? 记录.输出().组() : null; }
	
	/**
	 * Ties this screen to the registered 配方 page.
	 */
	@Override
	public u9762u677fu9875u9762<u914du65b9u5b58u50a8> 页面() { return u6ce8u518c.配方; }
}
