/*
 * Pairs a search key with an amount, read from NBT or a packet and written to a packet as the key
 * followed by a var-int amount.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.FriendlyByteBuf;

public class u68c0u7d22u952eu7ec4 {
	public static final u68c0u7d22u952eu7ec4 空 = new u68c0u7d22u952eu7ec4(u7269u54c1u952e.空, 0);

	public final int 总量;

	public final u68c0u7d22u952e 键;

	public u68c0u7d22u952eu7ec4(u68c0u7d22u952e 键, int 总量) {
		this.键 = 键;
		this.总量 = 总量;
	}

	public static u68c0u7d22u952eu7ec4 读取(CompoundTag 数据) {
		u68c0u7d22u952e 键 = u68c0u7d22u952e.读取(数据);

		return 键 == null ? 空
				: new u68c0u7d22u952eu7ec4(键, 数据.m_128423_("amount") instanceof NumericTag 数字 ? 数字.m_7047_() : 键.默认总量());
	}

	public static u68c0u7d22u952eu7ec4 读取(FriendlyByteBuf 数据) {
		return new u68c0u7d22u952eu7ec4(u68c0u7d22u952e.读取(数据), 数据.m_130242_());
	}

	public Object 创建组() {
		return 键.创建组(总量);
	}

	/**
	 * Empty when the key is empty or the amount is zero or negative.
	 */
	public boolean 空() {
		return 键.空() || 总量 <= 0;
	}

	public void 序列化(FriendlyByteBuf 数据) {
		u68c0u7d22u952e.写入(数据, 键);

		数据.m_130130_(总量);
	}
}
