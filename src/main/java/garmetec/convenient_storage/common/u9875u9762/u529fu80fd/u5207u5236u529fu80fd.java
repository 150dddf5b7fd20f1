/*
 * Runs a stonecutting page with a single input slot. Each time 刷新 is asked to rebuild, it looks up
 * every stonecutting recipe for the input, caches their result stacks in 输出表 and picks the one at
 * 配方选择. 输出 crafts once from the slot, while 快速输出 on a left click crafts in bulk by pulling more of
 * the same item from 物品() before refreshing.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u680fu4f4du6784u5efau5668;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5207u5236u914du65b9;

import java.util.Collections;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;

/** 切制功能管理器 */
public class u5207u5236u529fu80fd extends u914du65b9u529fu80fd<StonecutterRecipe> implements garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd
{
	/**
	 * Holds one result per entry of 配方表 in the same order, so 配方选择 indexes both; 刷新 hands out
	 * copies so these stacks stay unchanged.
	 */
	public ItemStack[] 输出表 = 空物品表;				// 给定输入时允许的全部输出的物品组列表

	/** @param 数据 未定义时传入空 */
	public u5207u5236u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间)
	{
		super(空间);
		if (数据 instanceof CompoundTag 切制)
		{
			配方选择 = 切制.m_128451_("selected");
			物品表[0] = 读取物品(切制.m_128423_("item"));
			// Passed true so the recipe list is rebuilt for the loaded input before 配方 is read.
			刷新(true);
		}
	}
	/** 返回输入物品组 */
	public ItemStack 输入组() { return 物品表[0]; }

	// 数据更新
	public Stream<u914du65b9u8bb0u5f55> 记录(boolean 全部) { return 全部 ? 配方表.stream().map(u5207u5236u914du65b9.构建.函数A(this)) : 配方!=null ? Stream.of(new u5207u5236u914du65b9(配方, this)) : Stream.empty(); }
	public void 播放音效(Player 玩家) { 玩家.m_216990_(SoundEvents.f_12494_); }
	public ItemStack 快速输出(boolean 左键, boolean 合成全部, int 索引, Player 玩家)
	{
		ItemStack 物品组 = 获取输出(索引);
		if (左键)
		{
			// 获取初始参数
			int 合成上限 = 默认上限(合成全部, 物品组);
			ItemStack 输入组 = 输入组();
			// A lone input item is the last one in the slot, so the rest of the run must come from
			// storage.
			if (输入组.m_41613_()==1)
			{
				// 多次提取配方用输入物品
				int 取出数量 = 物品().取出(u7269u54c1u952e.创建(输入组), 合成上限);
				boolean 刷新配方 = 取出数量 < 合成上限;
				// Example: limit 64 and 10 matching items stored gives 取出数量 10, so 11 crafts (the
				// slot's item counts as one) and the slot is emptied; with 64 or more stored, 64
				// crafts come from storage and the slot's item stays.
				物品组.m_41764_((刷新配方 ? 取出数量+1 : 合成上限) * 物品组.m_41613_());			// 按取出数量确定输出物品组
				使用配方(物品组, 玩家, 配方);
				if (刷新配方) 物品表[0] = ItemStack.f_41583_;
				刷新(刷新配方);
			}
			else
			{
				// 提取全部或最大合成
				物品组.m_41764_(Math.min(输入组.m_41613_(), 合成上限) * 物品组.m_41613_());		// 按输入物品组数量上限确定输出物品组
				使用配方(物品组, 玩家, 配方);
				// Above the limit the slot just shrinks; otherwise it is used up and refilled with
				// one stored item, or zero, e.g. 5 items with limit 64 give 5 crafts and leave 1
				// or 0.
				输入组.m_41764_(输入组.m_41613_() > 合成上限
					? 输入组.m_41613_() - 合成上限
					: 物品().取出(u7269u54c1u952e.创建(输入组), 1));
				刷新(输入组.m_41619_());
			}
			return 物品组;
		}
		else return 输出(索引, 玩家);
	}
	/**
	 * Only one recipe is active at a time, so the index is ignored.
	 */
	public StonecutterRecipe 配方(int 索引) { return 配方; }
	public void 刷新(boolean 刷新配方)
	{
		if (刷新配方)
		{
			ItemStack 输入组 = 输入组();
			配方表 = 输入组.m_41619_() ? Collections.emptyList()
				: 世界().m_7465_().m_44056_(RecipeType.f_44112_, new SimpleContainer(输入组), 世界());
			输出表 = 配方表.isEmpty() ? 空物品表 : new ItemStack[配方表.size()];
			for (int 索引=0; 索引<输出表.length; 索引++) 输出表[索引] = 配方表.get(索引).m_8043_(世界().m_9598_());
			配方选择 = 配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(配方选择, 输出表.length);		// 输出数量变化后循环修正配方选择
		}
		配方 = 配方表.isEmpty() ? null : 配方表.get(配方选择);
		// Copied so callers can change the count without altering 输出表.
		输出组 = 配方==null ? ItemStack.f_41583_ : 输出表[配方选择].m_41777_();
	}
	public ItemStack 输出(int 索引, Player 玩家)
	{
		ItemStack 物品组 = 获取输出(索引);
		if (配方 != null)
		{
			使用配方(物品组, 玩家, 配方);
			消耗物品();
			刷新(输入组().m_41619_());
		}
		return 物品组;
	}

	// 初始参数
	public int 添加栏位(u680fu4f4du6784u5efau5668 构建器) { return 构建器.添加栏位(42, 23).添加栏位(165, 23).数量(); }
	public u9762u677fu9875u9762<u5207u5236u529fu80fd> 页面() { return u6ce8u518c.切制; }

	// 等级数据
	public u590du5408u5b58u50a8u5668 序列化() { return new u590du5408u5b58u50a8u5668().整数("selected",配方选择).物品组("item",物品表[0]); }

	// 容器方法
	public int m_6643_() { return 1; }
}
