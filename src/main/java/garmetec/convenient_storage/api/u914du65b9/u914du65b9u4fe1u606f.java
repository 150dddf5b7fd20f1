/*
 * Per-recipe settings of a crafting limit, a kept minimum, progress and an auto flag, with paired
 * readers and writers for NBT and network buffers. The static codec links the buffer writer to the
 * buffer reader.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

/** 配方信息 */
public class u914du65b9u4fe1u606f {
	/**
	 * The codec is built from the buffer writer and the buffer reader, so both must keep the same
	 * field order.
	 */
	public static final u6570u636eu7f16u7801u5668<u914du65b9u4fe1u606f> 编码器 = u6570u636eu7f16u7801u5668.反转(u914du65b9u4fe1u606f::序列化,
			u914du65b9u4fe1u606f::读取);
	/** 合成上限 */
	public int 合成上限;
	/** 保留下限 */
	public int 保留下限;
	/** 当前进度 */
	public int 进度;
	/** 是否自动 */
	public boolean 自动;

	/**
	 * 创建一个新的配方信息
	 *
	 * @param 合成上限 合成上限
	 * @param 保留下限 保留下限
	 * @param 进度     进度
	 * @param 自动     是否自动
	 */
	public u914du65b9u4fe1u606f(final int 合成上限, final int 保留下限, final int 进度, final boolean 自动) {
		// The fields are assigned by name, so the constructor's parameter order (limit, least,
		// progress, auto) is what both readers must follow.
		this.合成上限 = 合成上限;
		this.保留下限 = 保留下限;
		this.自动 = 自动;
		this.进度 = 进度;
	}

	/**
	 * 从数据中读取成配方信息
	 * 
	 *
	 * @param 数据 数据
	 *
	 * @return 配方信息
	 */
	public static u914du65b9u4fe1u606f 读取(final CompoundTag 数据) {
		// CompoundTag getters give 0 or false for absent keys, so missing tags read as zeroed
		// settings.
		return new u914du65b9u4fe1u606f(数据.m_128451_("limit"), 数据.m_128451_("least"),
				数据.m_128451_("progress"), 数据.m_128471_("auto"));
	}

	/**
	 * 从数据包中读取成配方信息
	 * 
	 *
	 * @param 数据 数据
	 *
	 * @return 配方信息
	 */
	public static u914du65b9u4fe1u606f 读取(final FriendlyByteBuf 数据) {
		// The reads run in the order limit, least, progress, auto, the same order as the writes in
		// 序列化.
		return new u914du65b9u4fe1u606f(数据.m_130242_(), 数据.m_130242_(), 数据.m_130242_(), 数据.readBoolean());
	}

	/**
	 * 序列化到数据包中
	 * 
	 *
	 * @param 数据 数据
	 *
	 */
	public void 序列化(final FriendlyByteBuf 数据) {
		数据.m_130130_(合成上限).m_130130_(保留下限).m_130130_(进度).writeBoolean(自动);
	}
	
	/**
	 * 序列化到数据中
	 * 
	 *
	 * @param 存储器 存储器
	 *
	 * @return 存储器
	 */
	public u590du5408u5b58u50a8u5668 序列化(final u590du5408u5b58u50a8u5668 存储器) {
		// The tag names here must match the ones 读取(CompoundTag) reads.
		return 存储器.整数("limit", 合成上限).整数("least", 保留下限).整数("progress", 进度)
				.逻辑("auto", 自动);
	}
}
