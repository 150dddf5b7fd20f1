/*
 * Recipe entry with a single input item that wraps a game recipe taking a Container, built either
 * from a live recipe plus its input container or read back from NBT or a network buffer. 刷新
 * resolves the recipe and then caches the result key and the count per craft. 使用次数 and 使用 then
 * work against the panel's item storage: the first caps how many crafts are possible, and the
 * second moves the items.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import java.util.Collection;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/** 普通的以物品为输入配方 */
public abstract class u5355u7269u54c1u914du65b9<类型 extends Recipe<Container>> extends u7269u54c1u914du65b9<类型> {
	/** 输入物品 */
	protected final u7269u54c1u952e 输入;
	/** 单次输出数量 */
	protected int 输出总量;
	/** 输出物品 */
	protected u7269u54c1u952e 输出 = u7269u54c1u952e.空;

	/**
	 * 构造配方
	 *
	 * @param 配方 原版配方
	 * @param 输入 输入容器
	 */
	protected u5355u7269u54c1u914du65b9(final 类型 配方, final Container 输入) {
		super(配方);
		// Only slot 0 of the given container is read; any other slots are ignored.
		this.输入 = u7269u54c1u952e.创建(输入.m_8020_(0));
	}

	/**
	 * 从数据中构造配方
	 *
	 * @param 数据 数据
	 */
	protected u5355u7269u54c1u914du65b9(final CompoundTag 数据) {
		super(数据);
		// The input key is stored under "input", the same key 序列化() writes.
		输入 = u7269u54c1u952e.读取(数据.m_128469_("input"));
	}

	/**
	 * 从数据中构造配方
	 *
	 * @param 数据 数据
	 */
	protected u5355u7269u54c1u914du65b9(final FriendlyByteBuf 数据) {
		super(数据);
		// This read must come after super(数据) consumes the id, because 序列化(FriendlyByteBuf) writes
		// the id first and then the input.
		输入 = u7269u54c1u952e.读取(数据);
	}

	/**
	 * A recipe whose type is not in this collection is rejected by 符合.
	 */
	protected abstract Collection<RecipeType<? extends 类型>> 类型();

	@Override
	protected boolean 符合(final Level 世界, final Recipe<?> 配方) {
		// The recipe is tested against a fresh one-slot SimpleContainer holding the input stack,
		// so only recipes that accept this exact item pass.
		return 类型().contains(配方.m_6671_())
				&& ((Recipe) 配方).m_5818_(new SimpleContainer(输入.物品组()), 世界);
	}

	@Override
	public u7269u54c1u952e 输出() {
		return 输出;
	}

	@Override
	public int 输出总量() {
		return 输出总量;
	}

	@Override
	public u7269u54c1u952e 输入(final int x, final int y) {
		return 输入;
	}

	@Override
	public Object2IntMap<u7269u54c1u952e> 输入表() {
		return Object2IntMaps.singleton(输入, 1);
	}

	@Override
	public void 使用(final u9762u677fu7a7au95f4 空间, final int 次数) {
		final u7269u54c1u5b58u50a8 物品 = 空间.物品();
		// The output stored is what was actually taken times the count per craft: asking for 5
		// crafts when only 3 inputs can be taken, with 输出总量 2, stores 6.
		物品.存入(输出, 物品.取出(输入, 次数) * 输出总量);
	}

	@Override
	public int 使用次数(final u9762u677fu7a7au95f4 空间, final u914du65b9u4fe1u606f 信息) {
		if (!有效())
			return 0;
		final u7269u54c1u5b58u50a8 物品 = 空间.物品();
		final int 次数 = 使用上限(空间, 信息);
		if (次数 == 0)
			return 0;
		final long 总量 = 物品.精确总量(输入);
		// The result is capped by both the upper limit and the stock above the kept minimum: total
		// 10, 保留下限 4 and limit 8 give min(6, 8) = 6. A total of 4 or less gives 0, and a negative
		// total returns the limit unchanged.
		return 总量 < 0 ? 次数 : 总量 > 信息.保留下限 ? (int) Math.min(总量 - 信息.保留下限, 次数) : 0;
	}

	@Override
	public void 刷新(final Level 世界, final Player 玩家) {
		super.刷新(世界, 玩家);
		if (有效()) {
			// A copy of the result stack goes through its item's m_7836_ with the world and player
			// before its count and key are read, so any change that hook makes to the stack is
			// kept.
			final ItemStack 物品组 = 配方.m_8043_(世界.m_9598_()).m_41777_();
			物品组.m_41720_().m_7836_(物品组, 世界, 玩家);
			输出总量 = 物品组.m_41613_();
			输出 = u7269u54c1u952e.创建(物品组);
		}
	}

	@Override
	public u590du5408u5b58u50a8u5668 序列化() {
		return super.序列化().检索键("input", 输入);
	}

	@Override
	public void 序列化(final FriendlyByteBuf 数据) {
		super.序列化(数据);
		输入.序列化(数据);
	}

	@Override
	public boolean equals(final Object 实例) {
		// Equality requires the same concrete class, the same recipe id and an equal input key.
		return 实例 == this || 实例 != null && 实例.getClass() == getClass()
				&& ((u5355u7269u54c1u914du65b9<?>) 实例).命名空间().equals(命名空间())
				&& ((u5355u7269u54c1u914du65b9<?>) 实例).输入.equals(输入);
	}

	@Override
	public int hashCode() {
		// The hash uses the same two fields that equals compares.
		return 输入.hashCode() ^ 命名空间().hashCode();
	}
}
