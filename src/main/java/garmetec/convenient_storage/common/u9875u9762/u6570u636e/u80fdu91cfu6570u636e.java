package garmetec.convenient_storage.common.u9875u9762.u6570u636e;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import net.minecraft.nbt.NumericTag;
import net.minecraft.network.FriendlyByteBuf;

/**
 * 旧版 minecraft:energy 数据: 读取时把旧的能量数值移入能量功能, 之后不再保存也不再发送
 */
@Deprecated
public class u80fdu91cfu6570u636e implements u53efu5e8fu5217u5316 {
	/** @param 数据 标签 (可能不存在) 或客户端的数据包, 后者不含任何内容 */
	public u80fdu91cfu6570u636e(Object 数据, u9762u677fu7a7au95f4 空间) {
		if (数据 instanceof NumericTag 数值)
			for (long 能量 = 数值.m_7046_(); 能量 > 0; 能量 -= Integer.MAX_VALUE)
				空间.能量().存入((int) Math.min(能量, Integer.MAX_VALUE));
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		return u6570u636eu5b58u50a8u5668.空;
	}

	@Override
	public void 序列化(FriendlyByteBuf 数据) {
	}
}
