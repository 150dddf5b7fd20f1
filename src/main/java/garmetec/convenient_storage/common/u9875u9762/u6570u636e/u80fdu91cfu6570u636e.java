package garmetec.convenient_storage.common.u9875u9762.u6570u636e;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import net.minecraft.nbt.NumericTag;
import net.minecraft.network.FriendlyByteBuf;

/**
 * The old minecraft:energy data: reading it moves the old energy value into the energy function;
 * it is never saved or sent again.
 */
@Deprecated
public class u80fdu91cfu6570u636e implements u53efu5e8fu5217u5316 {
	/** @param 数据 the tag (possibly absent), or the client's packet, which holds nothing */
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
