/*
 * Adapts a recipe of type u4e07u80fdu914du65b9 to the u539fu7248u914du65b9 base, which keeps it in
 * the field 配方. That field is filled from the wrapped recipe, from a CompoundTag or from a
 * FriendlyByteBuf. Every getter forwards to it: catalysts, output key and total, grid inputs by x
 * and y, input counts, width and height. The recorder is always u6ce8u518c.键型记录器.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u914du65b9.u539fu7248u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class u952eu578bu914du65b9 extends u539fu7248u914du65b9<u4e07u80fdu914du65b9> {
	/**
	 * The u914du65b9u5bb9u5668 argument is not used; only the recipe reaches the base constructor.
	 */
	public u952eu578bu914du65b9(u4e07u80fdu914du65b9 配方, u914du65b9u5bb9u5668 ignored) {
		super(配方);
	}

	public u952eu578bu914du65b9(CompoundTag 数据) {
		super(数据);
	}

	public u952eu578bu914du65b9(FriendlyByteBuf 数据) {
		super(数据);
	}

	@Override
	public Object2IntMap<u68c0u7d22u952e> 催化剂() {
		return 配方.催化表();
	}

	@Override
	protected boolean 符合(Level 世界, Recipe<?> 配方) {
		// The parameter 配方 shadows the field here, so the test is on the candidate recipe. Only
		// recipes whose type is u4e07u80fdu914du65b9.类型 match, and 世界 is not consulted.
		return 配方.m_6671_() == u4e07u80fdu914du65b9.类型;
	}

	@Override
	public int 耗时(u9762u677fu7a7au95f4 空间) {
		// Gives the wrapped recipe's 刻 while 有效() holds and -1 otherwise; 空间 does not affect the
		// result.
		return 有效() ? 配方.刻 : -1;
	}

	@Override
	public u68c0u7d22u952e 输出() {
		return 配方.输出.键;
	}

	@Override
	public int 输出总量() {
		return 配方.输出.总量;
	}

	@Override
	public u68c0u7d22u952e 输入(int x, int y) {
		return 配方.输入容器().获取键(x, y);
	}

	@Override
	public Object2IntMap<u68c0u7d22u952e> 输入表() {
		return 配方.输入表();
	}

	@Override
	public u914du65b9u8bb0u5f55u5668 记录器() {
		return u6ce8u518c.键型记录器;
	}

	@Override
	public int 宽度() {
		return 配方.宽度;
	}

	@Override
	public int 高度() {
		return 配方.高度;
	}
}
