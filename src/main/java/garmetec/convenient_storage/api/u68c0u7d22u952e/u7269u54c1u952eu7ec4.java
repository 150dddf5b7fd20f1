/*
 * Pairs an item key with a count and an ItemStack; every count change is written into that stack
 * too. A group made from a key gets its own stack from 创建组, while one made from a stack wraps that
 * stack itself, so count changes reach the caller's stack. The codec stores the key's fields plus
 * a Count integer. Equality and hash use key and count only.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u539fu59cbu7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u539fu59cbu5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217u7ed3u6784;

import net.minecraft.world.item.ItemStack;

public class u7269u54c1u952eu7ec4 {
	public static final u7269u54c1u952eu7ec4 空 = new u7269u54c1u952eu7ec4(ItemStack.f_41583_, u7269u54c1u952e.空, 0);
	public static final u5e8fu5217u7ed3u6784<u7269u54c1u952eu7ec4> 编码器 = u5e8fu5217u7ed3u6784.构建器(u7269u54c1u952e.编码器, u7269u54c1u952eu7ec4::物品键)
			.连接(u539fu59cbu5e8fu5217.整数, u539fu59cbu7ed3u6784.整数.字段结构("Count"), u7269u54c1u952eu7ec4::数量).构建(u7269u54c1u952eu7ec4::new)
			.默认(u7269u54c1u952eu7ec4.空);

	private final u7269u54c1u952e 键;
	public final ItemStack 物品组;
	/**
	 * This field, not the stack, is what 空() and equals read.
	 */
	private int 数量;

	private u7269u54c1u952eu7ec4(ItemStack 物品组, u7269u54c1u952e 键, int 数量) {
		this.物品组 = 物品组;
		this.键 = 键;
		this.数量 = 数量;
	}

	public u7269u54c1u952eu7ec4(u7269u54c1u952e 键, int 数量) {
		this(键.创建组(数量), 键, 数量);
	}

	public static u7269u54c1u952eu7ec4 创建(ItemStack 物品组) {
		// Empty stacks get a fresh empty group, so changing its count leaves the shared 空 as it is.
		return 物品组.m_41619_() ? new u7269u54c1u952eu7ec4(u7269u54c1u952e.空, 0) : new u7269u54c1u952eu7ec4(物品组, u7269u54c1u952e.创建(物品组), 物品组.m_41613_());
	}

	public boolean 空() {
		return 数量 == 0;
	}

	public void 减少(int 数量) {
		// Nothing stops the result going below zero: 3 minus 5 leaves -2 here and in the stack.
		物品组.m_41764_(this.数量 -= 数量);
	}

	public void 设置(int 数量) {
		物品组.m_41764_(this.数量 = 数量);
	}

	public void 增加(int 数量) {
		物品组.m_41764_(this.数量 += 数量);
	}

	public int 数量() {
		return 数量;
	}

	public u7269u54c1u952e 物品键() {
		return 键;
	}

	public ItemStack 展示组() {
		// Comes from the key, not from this group's stack, so its count can differ from 数量.
		return 键.物品组();
	}

	@Override
	public boolean equals(Object 实例) {
		return 实例 == this
				|| (实例 instanceof u7269u54c1u952eu7ec4 && ((u7269u54c1u952eu7ec4) 实例).键.equals(键) && ((u7269u54c1u952eu7ec4) 实例).数量 == 数量);
	}

	@Override
	public int hashCode() {
		// XOR of the key's hash with the count.
		return 键.hashCode() ^ 数量;
	}
}
