/*
 * Read-only Container view over a recipe grid of search keys stored row by row, with 空 shared for
 * the zero-size case. 有效容器 trims the grid to the smallest rectangle holding every key that passes
 * a filter. The Container methods expose only item keys as stacks, and every write is a no-op.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * 广义合成配方保存的合成表<p>
 * 通过<i>创建</i>构造, 宽高均为0时返回<i>空</i>
 */
public class u914du65b9u5bb9u5668 implements Container {
	/** 空配方容器 */
	public static final u914du65b9u5bb9u5668 空 = new u914du65b9u5bb9u5668(0, 0, Collections.emptyList());
	/** 宽度 */
	public final int 宽度;
	/** 高度 */
	public final int 高度;
	/** 检索键表 */
	public final List<u68c0u7d22u952e> 原料表;

	/**
	 * 创建配方容器
	 * 
	 *
	 * @param 宽度   宽度
	 * @param 高度   高度
	 * @param 原料表 检索键表
	 *
	 * @return 配方容器
	 */
	public static u914du65b9u5bb9u5668 创建(final int 宽度, final int 高度, final List<u68c0u7d22u952e> 原料表) {
		// (宽度 | 高度) is zero only when both are zero, so a 0x3 grid still gets a new container.
		return (宽度 | 高度) == 0 ? 空 : new u914du65b9u5bb9u5668(宽度, 高度, 原料表);
	}

	/**
	 * 创建配方容器
	 * 
	 *
	 * @param 宽度   宽度
	 * @param 高度   高度
	 * @param 原料表 检索键表
	 *
	 */
	private u914du65b9u5bb9u5668(final int 宽度, final int 高度, final List<u68c0u7d22u952e> 原料表) {
		this.宽度 = 宽度;
		this.高度 = 高度;
		this.原料表 = 原料表;
	}

	/**
	 * 用<i>u68c0u7d22u952e.非空</i>剔除空缺部分获取最小配方组<br>
	 * <i>有效容器(u68c0u7d22u952e.非空)</i>的快捷方式
	 * 
	 *
	 * @return 最小的配方组容器
	 */
	public u914du65b9u5bb9u5668 有效容器() {
		// The default filter keeps every non-empty key.
		return 有效容器(u68c0u7d22u952e.非空);
	}

	/**
	 * 用指定的类型剔除空缺部分获取最小配方组<br>
	 * <i>有效容器(u68c0u7d22u952e.非空.并且(u68c0u7d22u952e.类型筛选(类型)))</i>的快捷方式
	 *
	 * @param 类型 要过滤的类型
	 *
	 * @return 最小的配方组容器
	 */
	public u914du65b9u5bb9u5668 有效容器(final Class<? extends u68c0u7d22u952e> 类型) {
		// Keys must be non-empty and also pass the type filter.
		return 有效容器(u68c0u7d22u952e.非空.并且(u68c0u7d22u952e.类型筛选(类型)));
	}

	/**
	 * 用指定的判断式剔除空缺部分获取最小配方组<br>
	 * 此为最基本实现, 其余<i>有效容器(...)</i>由此实现
	 * 
	 *
	 * @param 筛选器 筛选器
	 *
	 * @return 最小的配方组容器
	 */
	public u914du65b9u5bb9u5668 有效容器(final Predicate<u68c0u7d22u952e> 筛选器) {
		// 空 is returned as is, so callers can compare the result with it by identity.
		if (this == 空)
			return 空;
		// The bounds start inverted (min at the size, max at 0), so the first match sets all four
		// of them.
		int x0 = 宽度, y0 = 高度, x1 = 0, y1 = 0;
		for (int y = 0; y < 高度; y++)
			for (int x = 0; x < 宽度; x++)
				if (筛选器.test(获取键(x + y * 宽度))) {
					if (x0 > x)
						x0 = x;
					if (y0 > y)
						y0 = y;
					if (x1 < x)
						x1 = x;
					if (y1 < y)
						y1 = y;
				}
		// Inverted bounds mean no cell matched, and the result is 空.
		if (x0 > x1 || y0 > y1)
			return 空;
		// In a 3x3 grid with matches only at (1,0) and (1,2), the bounds are x 1..1 and y 0..2,
		// giving a 1x3 grid that also copies the unmatched middle cell.
		final int 宽度 = x1 - x0 + 1, 高度 = y1 - y0 + 1;
		final u68c0u7d22u952e[] 原料组 = new u68c0u7d22u952e[宽度 * 高度];
		int 索引 = 0;
		for (int y = y0; y <= y1; y++)
			for (int x = x0; x <= x1; x++)
				原料组[索引++] = 获取键(x, y);
		// The copy goes through 创建, so a trimmed result of zero size would also collapse to 空.
		return 创建(宽度, 高度, Arrays.asList(原料组));
	}

	/**
	 * 获取指定位置上的检索键
	 * 
	 *
	 * @param 索引 索引
	 *
	 * @return 索引处的检索键
	 */
	public u68c0u7d22u952e 获取键(final int 索引) {
		return 原料表.get(索引);
	}

	/**
	 * 获取某行某列上的检索键
	 * 
	 *
	 * @param x 第几列
	 * @param y 第几行
	 *
	 * @return x y 处的检索键
	 */
	public u68c0u7d22u952e 获取键(final int x, final int y) {
		// Cells are stored row by row: (x, y) maps to x + y * 宽度.
		return 获取键(x + y * 宽度);
	}

	public void m_6211_() {
	}

	@Override
	public int m_6643_() {
		return 原料表.size();
	}

	@Override
	public ItemStack m_8020_(final int 索引) {
		// Only item keys yield a stack, and every other key reads as the empty stack.
		return 原料表.get(索引) instanceof final u7269u54c1u952e 键 ? 键.物品组() : ItemStack.f_41583_;
	}

	public boolean m_7983_() {
		return 原料表.isEmpty();
	}

	@Override
	public ItemStack m_7407_(final int 索引, final int 数量) {
		// Removal never changes the grid and always returns the empty stack.
		return ItemStack.f_41583_;
	}

	public ItemStack m_8016_(final int 索引) {
		return ItemStack.f_41583_;
	}

	public void m_6596_() {
	}

	@Override
	public void m_6836_(final int 索引, final ItemStack 物品组) {
	}

	public boolean m_6542_(final Player 玩家) {
		// Returning false means no player may use this container.
		return false;
	}
}
