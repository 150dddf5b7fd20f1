/*
 * Client-side singleton page that draws stored entities in the storage slots, filtered by a
 * search. 搜索结果 holds the IDs of the 存储表 entries that match. 搜索重置 rebuilds it from every entry,
 * while 搜索 only removes IDs that no longer match. A slot index is mapped to an entity by walking
 * 存储表 in order and counting only matching entries, offset by nine per page. Clicks, tooltips and
 * groups all find their entity this way.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import it.unimi.dsi.fastutil.ints.Int2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;
import java.util.ListIterator;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u5b9eu4f53u754cu9762 implements u5b58u50a8u754cu9762<u5b9eu4f53u5b58u50a8>, u680fu4f4du754cu9762 {
	/**
	 * 只有单例
	 */
	public static final u5b9eu4f53u754cu9762 界面 = new u5b9eu4f53u754cu9762();
	/**
	 * 搜索结果key：ID
	 */
	public static final IntOpenHashSet 搜索结果 = new IntOpenHashSet();
	
	private static Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表() {
		return u6ce8u518c.实体.调用().存储表;
	}
	
	/**
	 * Skips 索引 matching entries, because a non-matching entry adds back the step it used. With A
	 * matching, B not and C matching, and 索引 2, the loop reads A, B and C and returns the iterator
	 * after C. It stops early when the map runs out.
	 */
	private ObjectIterator<u5b9eu4f53u952e> 迭代器(int 索引) {
		final ObjectIterator<u5b9eu4f53u952e> 迭代器 = 存储表().values().iterator();
		//不在搜索结果里面就不占索引
		while(--索引 >= 0 && 迭代器.hasNext()) {
			if(!搜索结果.contains(迭代器.next().ID())) {
				++索引;
			}
		}
		return 迭代器;
	}
	
	/**
	 * Returns the first match from that point on, or null when the slot lies past the last match.
	 */
	private u5b9eu4f53u952e 实体键(int 索引) {
		//先页码偏移
		final ObjectIterator<u5b9eu4f53u952e> 迭代器 = 迭代器(索引 + 页码() * 9);
		while(迭代器.hasNext()) {
			final u5b9eu4f53u952e 键 = 迭代器.next();
			if(搜索结果.contains(键.ID())) {
				return 键;
			}
		}
		return null;
	}
	
	@Override
	public int 存储数() {
		return 搜索结果.size();
	}
	
	@Override
	public void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		final u5b9eu4f53u952e 键 = 实体键(格.getSlotIndex());
		// A slot with no entity still sends its click, with ID -1.
		final int ID = 键 == null ? -1 : 键.ID();
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(ID, 鼠标按键, 点击方式);
	}
	
	@Override
	public void 搜索() {
		final Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表 = 存储表();
		// Only narrows the current set. Entries added to 存储表 since the last 搜索重置 are not picked up
		// here.
		搜索结果.removeIf(ID -> !u5ba2u6237u7aef.搜索(存储表.get(ID)));
	}
	
	@Override
	public void 搜索重置() {
		搜索结果.clear();
		for(final u5b9eu4f53u952e 键 : 存储表().values()) {
			if(u5ba2u6237u7aef.搜索(键)) {
				搜索结果.add(键.ID());
			}
		}
	}
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		final u5b9eu4f53u952e 键 = 实体键(索引);
		if(键 == null) {
			return;
		}
		//渲染
		final List<Component> 提示框 = u5ba2u6237u7aef.添加提示(获取提示框(键), u5ba2u6237u7aef.移除提示框());
		提示框标签(键.引用标签(), 提示框);
		提示框.add(空);
		提示框.add(键.ID提示框());
		GUI.m_280666_(字体, 提示框, 鼠标x, 鼠标y);
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
		// Slots advance only on a match, so matches fill the slots without gaps, and drawing stops
		// when either iterator runs out.
		RenderSystem.disableBlend();
		final ListIterator<Slot> 栏位迭代器 = 菜单.存储栏位();
		final ObjectIterator<u5b9eu4f53u952e> 键迭代器 = 迭代器(页码() * 9);
		while(栏位迭代器.hasNext() && 键迭代器.hasNext()) {
			final u5b9eu4f53u952e 键 = 键迭代器.next();
			if(搜索结果.contains(键.ID())) {
				final Slot 格 = 栏位迭代器.next();
				u6e32u67d3u5668.渲染(键, GUI, 格.f_40220_, 格.f_40221_);
			}
		}
	}
	
	@Override
	public boolean 渲染提示框(u9762u677fu5c4fu5e55 屏幕) {
		return true;
	}
	
	@Override
	public Object 组(int 索引) {
		final u5b9eu4f53u952e 键 = 实体键(索引);
		return 键 == null ? null : 键.物品组();
	}
	
	@Override
	public u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 页面() {
		return u6ce8u518c.实体;
	}
}
