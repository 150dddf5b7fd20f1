/*
 * Extends the u68c0u7d22u952eu7ec4 key-and-amount pair with a boolean 消耗 that travels in the
 * packet right after the fields the superclass writes.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu7ec4;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import net.minecraft.network.FriendlyByteBuf;

public class u952eu578bu539fu6599 extends u68c0u7d22u952eu7ec4 {
	/**
	 * Shared instance built from u7269u54c1u952e.空 with an amount of 0 and 消耗 false.
	 */
	public static final u952eu578bu539fu6599 空 = new u952eu578bu539fu6599(u7269u54c1u952e.空, 0, false);
	public final boolean 消耗;
	public u952eu578bu539fu6599(u68c0u7d22u952e 键, int 总量, boolean 消耗) {
		super(键, 总量);
		this.消耗 = 消耗;
	}
	/**
	 * Reads a key, an int via m_130242_ and then the boolean; the first two must match what
	 * super.序列化 writes.
	 */
	public static u952eu578bu539fu6599 读取(FriendlyByteBuf 数据) {
		return new u952eu578bu539fu6599(u68c0u7d22u952e.读取(数据), 数据.m_130242_(), 数据.readBoolean());
	}
	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		super.序列化(数据);
		数据.writeBoolean(this.消耗);
	}
}
