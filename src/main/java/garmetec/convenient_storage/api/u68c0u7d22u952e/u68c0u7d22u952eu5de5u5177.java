/*
 * Per-key-type descriptor bundling a default key and amount, the key and stack classes, an amount
 * function and four factories that build a key from a stack, an ItemStack, NBT or a packet.
 * Constructing one registers it both in 注册表, through the superclass, and in 类型映射 under its stack
 * class, which static 获取 uses to find the tool for an object.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u5e38u91cf;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class u68c0u7d22u952eu5de5u5177<类型 extends u68c0u7d22u952e, 组> extends u9009u53d6u5de5u5177<类型> {
	public static final u6ce8u518cu8868<u68c0u7d22u952eu5de5u5177<?, ?>> 注册表 = new u6ce8u518cu8868<>("检索键工具");

	/**
	 * Keyed by exact stack class; a later tool with the same 组类型 replaces the earlier entry.
	 */
	private static final Map<Class<?>, u68c0u7d22u952eu5de5u5177<?, ?>> 类型映射 = FastUtil.RR();

	public final 类型 默认值;
	public final int 默认总量;

	public final Class<类型> 类型;
	public final Class<组> 组类型;

	public final ToIntFunction<组> 总量函数;

	public final u4e00u5143u51fdu6570<组, 类型> 组构建;
	public final u4e00u5143u51fdu6570<ItemStack, 类型> 物品构建;
	public final u4e00u5143u51fdu6570<CompoundTag, 类型> 标签读取;
	public final u4e00u5143u51fdu6570<FriendlyByteBuf, 类型> 数据包读取;

	public u68c0u7d22u952eu5de5u5177(类型 默认值, int 默认总量, Class<类型> 类型, Class<组> 组类型,
			ResourceLocation 命名空间, ToIntFunction<组> 总量函数, u4e00u5143u51fdu6570<组, 类型> 组构建,
			u4e00u5143u51fdu6570<ItemStack, 类型> 物品构建,
			u4e00u5143u51fdu6570<CompoundTag, 类型> 标签读取,
			u4e00u5143u51fdu6570<FriendlyByteBuf, 类型> 数据包读取) {
		super(命名空间, u5e38u91cf.标签函数(标签读取), 注册表);

		this.默认值 = 默认值;
		this.默认总量 = 默认总量;

		this.类型 = 类型;
		this.组类型 = 组类型;

		this.总量函数 = 总量函数;

		this.组构建 = 组构建;
		this.物品构建 = 物品构建;
		this.标签读取 = 标签读取;
		this.数据包读取 = 数据包读取;

		// Registered last, after every field is set, so a tool found through 获取 is fully built.
		类型映射.put(组类型, this);
	}

	@SuppressWarnings("unchecked")
	public static <类型 extends u68c0u7d22u952e, 组> u68c0u7d22u952eu5de5u5177<类型, 组> 获取(Class<? extends 组> 组类型) {
		// Unchecked cast: the caller's type arguments are not checked against the stored tool, and
		// an unregistered class gives null.
		return (u68c0u7d22u952eu5de5u5177<类型, 组>) 类型映射.get(组类型);
	}

	public int 总量(组 组) {
		return 总量函数.applyAsInt(组);
	}

	public 类型 创建(组 组) {
		return 组构建.apply(组);
	}

	public 类型 创建(ItemStack 物品组) {
		return 物品构建.apply(物品组);
	}

	public 类型 读取(CompoundTag 数据) {
		return 标签读取.apply(数据);
	}

	public 类型 读取(FriendlyByteBuf 数据包) {
		return 数据包读取.apply(数据包);
	}
}
