/*
 * Adapts three supplied functions into a RecipeSerializer. JSON decoding, network decoding and
 * network encoding each forward straight to one stored function, and nothing else is held.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * 配方编码器。
 */
public class u914du65b9u7f16u7801u5668<类型 extends Recipe<?>> implements RecipeSerializer<类型> {
	//region 字段
	/**
	 * 构建。
	 */
	private final u4e8cu5143u51fdu6570<ResourceLocation, JsonObject, 类型> 构建;
	/**
	 * 读取。
	 */
	private final u4e8cu5143u51fdu6570<ResourceLocation, FriendlyByteBuf, 类型> 读取;
	/**
	 * 写入。
	 */
	private final u4e8cu5143u6307u4ee4<FriendlyByteBuf, 类型> 写入;
	//endregion

	//region 初始化
	/**
	 * 构造配方编码器。
	 * @param 构建 构建。
	 * @param 读取 读取。
	 * @param 写入 写入。
	 */
	public u914du65b9u7f16u7801u5668(u4e8cu5143u51fdu6570<ResourceLocation, JsonObject, 类型> 构建, u4e8cu5143u51fdu6570<ResourceLocation, FriendlyByteBuf, 类型> 读取, u4e8cu5143u6307u4ee4<FriendlyByteBuf, 类型> 写入) {
		this.构建 = 构建;
		this.读取 = 读取;
		this.写入 = 写入;
	}
	//endregion

	//region 重写
	@Override
	public 类型 m_6729_(ResourceLocation ID, JsonObject 数据) {
		// The recipe id and its JSON object go unchanged to 构建.
		return 构建.apply(ID, 数据);
	}

	@Override
	public 类型 m_8005_(ResourceLocation ID, FriendlyByteBuf 数据) {
		// 读取 must consume the buffer in the same order and amounts that 写入 writes, because both
		// act on one network stream.
		return 读取.apply(ID, 数据);
	}

	@Override
	public void m_6178_(FriendlyByteBuf 数据, 类型 配方) {
		写入.accept(数据, 配方);
	}
	//endregion
}
