/*
 * Client-side base for a paged list that splits its elements into a pinned array 前 and an unpinned
 * array 后, both filtered by a cached search and sorted by 比较器, shown nine per page. The
 * constructor registers a loader and saver with u672cu5730u914du7f6e that persist times, pins and
 * the sort mode. 初始化 sets 比较器 before 重置 fills the arrays, and clicks, ticks, search and 整理 then
 * act on them. Subclasses supply the elements, comparators, per-slot drawing and click handling.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6761u4ef6;
import garmetec.convenient_lib.java.u96c6u5408.u6570u7ec4u8fedu4ee3u5668;
import garmetec.convenient_lib.java.u96c6u5408.u96c6u5408;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u672cu5730u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanMaps;
import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.ObjectArrays;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 存储界面-列表
 * 
 * */
@OnlyIn(Dist.CLIENT)
public abstract class u987au5e8fu754cu9762<存储 extends u9762u677fu5b58u50a8, 类型> implements Iterable<类型>, u5b58u50a8u754cu9762<存储>, u680fu4f4du754cu9762 {
	
	
	/** 搜索条件缓存 */
	protected final Object2BooleanMap<类型> 搜索缓存;
	
	/** 修改时间 */
	protected final Object2LongMap<类型> 时间表;
	
	/** 搜索条件 */
	protected final u4e00u5143u6761u4ef6<? super 类型> 缓存搜索, 搜索条件;
	
	
	/** 置顶列表 */
	protected final Set<类型> 置顶集;
	
	/** 修改时间函数 */
	protected final ToLongFunction<类型> 修改时间;
	
	
	/** 默认元素 */
	protected final 类型 默认值;
	
	/** 整理方式 */
	protected int 整理方式;
	
	/** 整理比较器 */
	protected Comparator<? super 类型> 比较器;
	
	/** 前 */
	protected 类型[] 前;
	/** 后 */
	protected 类型[] 后;
	
	
	@SuppressWarnings("unchecked")
	protected u987au5e8fu754cu9762(类型 默认值, u4e00u5143u6761u4ef6<? super 类型> 搜索, ResourceLocation 命名空间, u4e00u5143u51fdu6570<? super CompoundTag, ? extends 类型> 读取,
								   u4e00u5143u51fdu6570<? super 类型, ? extends u590du5408u5b58u50a8u5668> 序列化) {
		
		this.搜索缓存 = FastUtil.OB();
		this.时间表 = FastUtil.OL();
		this.置顶集 = FastUtil.O();
		修改时间 = 时间表::getLong;
		前 = (类型[]) ObjectArrays.EMPTY_ARRAY;
		后 = (类型[]) ObjectArrays.EMPTY_ARRAY;
		this.默认值 = 默认值;
		
		搜索条件 = 搜索;
		
		// Tests each element against 搜索 once through 搜索缓存.computeIfAbsent and reuses the stored
		// answer until 搜索 or 搜索重置 changes the cache.
		缓存搜索 = u4e8cu5143u6761u4ef6.<类型, Predicate<? super 类型>>创建(搜索缓存::computeIfAbsent).条件A(搜索);
		
		// Loads only from a non-null compound: it restores a time for each readable "sequence"
		// entry and the "sort" mode, and adds non-null "pinned" elements to 置顶集.
		u672cu5730u914du7f6e.添加(u4e00u5143u6307u4ee4.<Tag>创建(顺序 -> {
					for(CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(((CompoundTag) 顺序).m_128423_("sequence"))) {
						类型 键 = 读取.apply(标签);
						if(键 != null) 时间表.put(键, 标签.m_128454_("time"));
					}
					整理方式 = ((CompoundTag) 顺序).m_128451_("sort");
					u6570u636eu8bfbu53d6u5668.迭代(((CompoundTag) 顺序).m_128423_("pinned"), 读取
							.连接(u96c6u5408.ADD(置顶集).筛选(u96f6u5143u6761u4ef6.NON_NULL)));
				}).筛选(标签 -> 标签 != null && 标签.m_7060_() == Tag.TAG_COMPOUND),
				() -> {
					// Pinned elements are added so their times are saved too; afterwards the
					// arrays and all three collections are emptied.
					Collection<类型> 存储集 = 元素集();
					存储集.addAll(置顶集);
					ListTag 时间 = new ListTag(), 置顶 = new ListTag();
					for(类型 键 : 存储集) 序列化.apply(键).整数("time", 时间表.getLong(键)).序列化(时间);
					for(类型 键 : 置顶集) 序列化.apply(键).序列化(置顶);
					前 = (类型[]) ObjectArrays.EMPTY_ARRAY;
					后 = (类型[]) ObjectArrays.EMPTY_ARRAY;
					时间表.clear();
					搜索缓存.clear();
					置顶集.clear();
					return new u590du5408u5b58u50a8u5668().列表("sequence", 时间).列表("pinned", 置顶).整数("sort", 整理方式);
				},
				命名空间);
	}
	
	/** 重置元素 */
	protected void 重置() {
		// Pinned elements stay visible even if 元素集() no longer holds them.
		前 = (类型[]) this.置顶集.stream().filter(缓存搜索).sorted(比较器).toArray();
		后 = (类型[]) 元素集().stream().filter(u96c6u5408.CONTAINS(置顶集).反转().并且(缓存搜索)).sorted(比较器).toArray();
	}
	
	/** 更新 */
	public void 更新(类型 键) {
		// Stamps the current time, which 修改时间 reads, then rebuilds so the new order shows.
		时间表.put(键, System.currentTimeMillis());
		重置();
	}
	
	
	private static final Component 置顶提示框 = u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.sequence.tip"));
	
	@Override
	public List<Component> 获取提示框(u53efu63d0u793au6846 实例) {
		return u5ba2u6237u7aef.添加提示(u5b58u50a8u754cu9762.super.获取提示框(实例), 置顶提示框);
	}
	
	
	/** 删除 */
	protected void 移除(类型 元素) {
		// Pinned elements are never removed here; otherwise the first equal entry of 后 goes and
		// the iterator's array replaces 后.
		if(置顶集.contains(元素)) return;
		u6570u7ec4u8fedu4ee3u5668<类型> 迭代器 = new u6570u7ec4u8fedu4ee3u5668<>(后, 0);
		while(迭代器.hasNext()) if(迭代器.next().equals(元素)) {
			迭代器.remove();
			后 = 迭代器.数组();
			return;
		}
	}
	
	/** 获取元素 */
	protected 类型 元素(int 索引) {
		// Offsets the slot by nine per page, then looks in 前, then 后: page 2, slot 3 gives 21, and
		// with 5 pinned that is 后[16], or 默认值 if 后 is shorter.
		return (索引 += 页码() * 9) < 0 ? 默认值 : 索引 < 前.length ? 前[索引] : (索引 -= 前.length) < 后.length ? 后[索引] : 默认值;
	}
	
	/** 置顶 */
	protected void 置顶(类型 元素) {
		// Set.add returns false when already pinned, so the element is unpinned instead.
		if(!this.置顶集.add(元素)) 置顶集.remove(元素);
		更新(元素);
		u5ba2u6237u7aef.点击音效();
	}
	
	/** 获取排列比较器 */
	protected abstract Comparator<? super 类型> 比较器(int 方式);
	
	/** 鼠标点击元素 */
	protected abstract void 点击(类型 元素, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕);
	
	/** 渲染 */
	protected abstract void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<类型> 元素迭代器, 类型 元素, boolean 置顶);
	
	
	/** 获取所有存储 */
	protected abstract Collection<类型> 元素集();
	
	
	@Override
	public void 初始化() {
		// Bit 0 is the ascending flag and the rest the mode: 5 is mode 2 ascending, 4 is mode 2
		// reversed.
		this.比较器 = (整理方式 & 1) != 0 ? 比较器(整理方式 >>> 1) : 比较器(整理方式 >>> 1).reversed();
		重置();
	}
	
	@Override
	public int 存储数() {
		return 前.length + 后.length;
	}
	
	@Override
	public void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		类型 元素 = 元素(格.getSlotIndex());
		// A CLONE click on a real element toggles its pin; other click types reach the subclass
		// even when 元素 is 默认值.
		if(点击方式 != ClickType.CLONE) 点击(元素, 鼠标按键, 点击方式, 屏幕);
		else if(元素 != 默认值) 置顶(元素);
	}
	
	@Override
	public void 刻() {
		// Rebuilds each tick so new elements and times show, except while Screen.m_96638_() is
		// true.
		if(!Screen.m_96638_()) 重置();
	}
	
	@Override
	public void 搜索() {
		// Only entries that currently match are rechecked, so cached results only narrow; uncached
		// elements are tested later by 缓存搜索, and 搜索重置 starts over.
		for(Object2BooleanMap.Entry<类型> 缓存对 : Object2BooleanMaps.fastIterable(搜索缓存)) if(缓存对.getBooleanValue()) 缓存对.setValue(搜索条件.判断(缓存对.getKey()));
	}
	
	@Override
	public void 搜索重置() {
		搜索缓存.clear();
	}
	
	/**
	 * Returns the iterator's array because the per-slot renderer receives both iterators and may
	 * change them.
	 */
	private 类型[] 渲染(GuiGraphics GUI, ListIterator<Slot> 栏位迭代器, u6570u7ec4u8fedu4ee3u5668<类型> 元素迭代器, boolean 置顶) {
		while(栏位迭代器.hasNext() && 元素迭代器.hasNext()) 渲染(GUI, 栏位迭代器.next(), 栏位迭代器, 元素迭代器, 元素迭代器.next(), 置顶);
		return 元素迭代器.数组();
	}
	
	private static final u903bu8f91u914du7f6e 置顶高亮 = u903bu8f91u914du7f6e.注册表.获取(u5e38u91cf.命名空间("pinned_highlight"));
	private static final u6574u6570u914du7f6e 高亮颜色 = u6574u6570u914du7f6e.注册表.获取(u5e38u91cf.命名空间("highlight_color"));
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
		RenderSystem.disableBlend();
		// Counts across 前 then 后: page 1 with 4 pinned starts 后 at index 5. Slots left after the
		// pinned ones continue with 后 from index 0.
		int 起点 = 页码() * 9;
		if(起点 < 前.length) {
			ListIterator<Slot> 栏位迭代器 = 菜单.存储栏位();
			u6570u7ec4u8fedu4ee3u5668<类型> 元素迭代器 = new u6570u7ec4u8fedu4ee3u5668<>(前, 起点);
			if(置顶高亮.获取()) {
				int 颜色 = 高亮颜色.获取();
				while(栏位迭代器.hasNext() && 元素迭代器.hasNext()) {
					Slot 格 = 栏位迭代器.next();
					渲染(GUI, 格, 栏位迭代器, 元素迭代器, 元素迭代器.next(), true);
					GUI.m_280637_(格.f_40220_, 格.f_40221_, 16, 16, 颜色);
				}
				前 = 元素迭代器.数组();
			}
			else 前 = 渲染(GUI, 栏位迭代器, 元素迭代器, true);
			if(栏位迭代器.hasNext()) 后 = 渲染(GUI, 栏位迭代器, new u6570u7ec4u8fedu4ee3u5668<>(后), false);
		}
		else 后 = 渲染(GUI, 菜单.存储栏位(), new u6570u7ec4u8fedu4ee3u5668<>(后, 起点 - 前.length), false);
	}
	
	@Override
	public void 整理(boolean 升序, int 方式) {
		// Same encoding as 初始化; re-sorts the current arrays without re-filtering.
		整理方式 = 方式 << 1 | (升序 ? 1 : 0);
		比较器 = 升序 ? 比较器(方式) : 比较器(方式).reversed();
		Arrays.sort(前, 比较器);
		Arrays.sort(后, 比较器);
	}
	
	@Override
	public Iterator<类型> iterator() {
		// Covers every pinned element, ignoring the search.
		return this.置顶集.stream().sorted(比较器).iterator();
	}
	
	
	private static final Component 无限 = Component.m_237115_("tooltip.convenient_storage.infinity");
	
	public static String 获取文本(long 数字) {
		if(数字 == -1) return 无限.getString();
		// A set sign bit starts at unit 1: the value is read as unsigned and divided by 1000
		// (>>>3, then /125), so it fits a positive long.
		int 单位 = (int)(数字 >>> 63);
		if(单位 == 1) 数字 = (数字 >>> 3) / 125L;
		// Divides by 1000 per unit until at most 10000: 1234567 becomes 1234 at unit 1 and prints
		// as 1.2 with 单位符号[2]; 5000 prints 5.0 with 单位符号[1].
		while(数字 > 1_0000) {
			数字 /= 1000;
			++单位;
		}
		return 数字 < 1000 ? 数字 + u5e38u91cf.单位符号[单位] : String.format("%.1f%s", 数字 / 1000F, u5e38u91cf.单位符号[单位 + 1]);
	}
	
}
