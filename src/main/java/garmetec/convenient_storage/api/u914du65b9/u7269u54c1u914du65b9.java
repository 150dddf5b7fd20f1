/*
 * Layer for recipes whose result is a single item key with a count. Subclasses supply the output
 * key, the count and the input keys, and the output map is built from the first two. The static
 * helper counts the non-empty stacks of a container into a map keyed by item key.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/** 返回物品 */
public abstract class u7269u54c1u914du65b9<类型 extends Recipe<?>> extends u539fu7248u914du65b9<类型> {
	/**
	 * 以原版配方构造实例
	 *
	 * @param 配方 原版配方
	 */
	protected u7269u54c1u914du65b9(final 类型 配方) {
		super(配方);
	}

	/**
	 * 读取数据以构造
	 *
	 * @param 数据 数据
	 */
	protected u7269u54c1u914du65b9(final CompoundTag 数据) {
		super(数据);
	}

	/**
	 * 从数据包读取以构造
	 *
	 * @param 数据 数据
	 */
	protected u7269u54c1u914du65b9(final FriendlyByteBuf 数据) {
		super(数据);
	}

	/**
	 * 获取输出识别键
	 *
	 * @return 输出识别键
	 */
	@Override
	public abstract u7269u54c1u952e 输出();

	/**
	 * 获取输出总数
	 *
	 * @return 输出总数
	 */
	@Override
	public abstract int 输出总量();

	@Override
	public Object2IntMap<u7269u54c1u952e> 输出表() {
		// The map has exactly one entry, so it reflects only 输出() and 输出总量().
		return Object2IntMaps.singleton(输出(), 输出总量());
	}

	/**
	 * 获取输入识别键
	 *
	 * @param x 第几列
	 * @param y 第几行
	 *
	 * @return 输入识别键
	 */
	@Override
	public abstract u7269u54c1u952e 输入(int x, int y);

	/**
	 * 获取输入表
	 *
	 * @return 输入表
	 */
	@Override
	public abstract Object2IntMap<u7269u54c1u952e> 输入表();

	/**
	 * 从容器中统计输入物品
	 *
	 * @param 容器 前合成面的容器
	 *
	 * @return 各物品的数量
	 */
	public static Object2IntOpenHashMap<u7269u54c1u952e> 统计输入(final Container 容器) {
		// The map is presized to the slot count, which is the most distinct keys possible.
		final Object2IntOpenHashMap<u7269u54c1u952e> 输入 = FastUtil.OI(容器.m_6643_());
		for (int 索引 = 0; 索引 < 容器.m_6643_(); 索引++) {
			final ItemStack 物品组 = 容器.m_8020_(索引);
			// Empty stacks are skipped, and addTo sums equal keys: two slots holding 3 and 5 of
			// the same item give one entry of 8.
			if (!物品组.m_41619_())
				输入.addTo(u7269u54c1u952e.创建(物品组), 物品组.m_41613_());
		}
		// Trimming shrinks the table to the entries actually added.
		输入.trim();
		return 输入;
	}
}
