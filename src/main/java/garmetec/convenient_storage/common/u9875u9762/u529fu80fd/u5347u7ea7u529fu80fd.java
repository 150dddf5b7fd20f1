/*
 * Runs a smithing page whose three input slots are themselves the container that smithing recipes
 * are matched and assembled against. 刷新 finds matching recipes, assembles the result of the
 * selected one and mirrors it onto a posed armor stand for display. After a craft the recipe list
 * is searched again only when the remaining inputs stop matching the current recipe.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u680fu4f4du6784u5efau5668;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5347u7ea7u914du65b9;

import java.util.stream.Stream;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;

/** 升级功能管理器 */
public class u5347u7ea7u529fu80fd extends u914du65b9u529fu80fd<SmithingRecipe> implements garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd
{
	/**
	 * Built once per instance; every call to 刷新 re-dresses it with the current result.
	 */
	public final ArmorStand 盔甲架展示;				// 用于展示输出物品的盔甲架
	public final static int 容器尺寸 = 3;				// 三个升级用消耗物品栏位

	/** @param 数据 未定义时使用默认数据 */
	public u5347u7ea7u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间)
	{
		super(空间);
		// Any other data type leaves the slots as the parent set them.
		if (数据 instanceof Tag) 读取物品表((Tag)数据, 物品表);
		盔甲架展示 = new ArmorStand(EntityType.f_20529_, 世界());
		// 设置展示用盔甲架的外观与朝向
		盔甲架展示.m_31678_(true);
		盔甲架展示.m_31675_(true);
		盔甲架展示.m_146926_(25.0f);
		盔甲架展示.f_20883_ = 210.0f;
		刷新(true);
	}

	// 数据更新
	public void 播放音效(Player 玩家) { 玩家.m_216990_(SoundEvents.f_12471_); }
	public Stream<u5347u7ea7u914du65b9> 记录(boolean 全部) { return 全部 ? 配方表.stream().map(u5347u7ea7u914du65b9.构建.函数A(this)) : 配方!=null ? Stream.of(new u5347u7ea7u914du65b9(配方, this)) : Stream.empty(); }
	public void 刷新(boolean 刷新配方)
	{
		if (刷新配方)
		{
			配方表 = 世界().m_7465_().m_44056_(RecipeType.f_44113_, this, 世界());
			配方选择 = 配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(配方选择, 配方数量());
		}
		配方 = 配方表.isEmpty() ? null : 配方表.get(配方选择);
		// Assembled from the live slot contents (this), not taken from a fixed result stack.
		输出组 = 配方==null ? ItemStack.f_41583_ : 配方.m_5874_(this, 世界().m_9598_());
		// 刷新展示物品：先清空全部栏位
		for (EquipmentSlot 栏位 : EquipmentSlot.values()) 盔甲架展示.m_8061_(栏位, ItemStack.f_41583_);
		// 盔甲放入对应栏位，其余放入副手
		盔甲架展示.m_8061_(输出组.m_41720_() instanceof ArmorItem 装备物品 ? 装备物品.m_40402_() : EquipmentSlot.OFFHAND, 输出组);
	}
	public ItemStack 输出(int 索引, Player 玩家)
	{
		ItemStack 物品组 = 获取输出(索引);
		if (配方 != null)
		{
			使用配方(物品组, 玩家, 配方);
			消耗物品();
			// 剩余物品不再匹配当前配方时重新查找配方
			刷新(!配方.m_5818_(this, 世界()));
		}
		return 物品组;
	}

	// 初始参数
	public int 添加栏位(u680fu4f4du6784u5efau5668 构建器) { return 构建器.栏位矩阵(44, 40, 3, 1).添加栏位(132, 40).数量(); }
	public u9762u677fu9875u9762<u5347u7ea7u529fu80fd> 页面() { return u6ce8u518c.升级; }

	// 等级数据
	public u6570u636eu5b58u50a8u5668 序列化() { return u6570u636eu5b58u50a8u5668.列表(u590du5408u5b58u50a8u5668.序列化物品表(new ListTag(), 物品表)); }

	// 容器方法
	public int m_6643_() { return 容器尺寸; }
}
