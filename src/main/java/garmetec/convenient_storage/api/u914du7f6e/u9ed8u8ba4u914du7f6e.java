/*
 * Custom option registered in the "custom" table that holds two builders producing values of a
 * u53efu5e8fu5217u5316 type: one builds from an NBT Tag and one from a FriendlyByteBuf.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import java.util.function.Function;

import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class u9ed8u8ba4u914du7f6e<类型 extends u53efu5e8fu5217u5316> extends u53efu6ce8u518c {

	/** 自定义注册表 */
	public static final u6ce8u518cu8868<u9ed8u8ba4u914du7f6e<?>> 注册表 = new u6ce8u518cu8868<>("custom");

	/** 标签构建器 */
	public final Function<Tag, 类型> 标签构建器;
	/** 数据构建器 */
	public final Function<FriendlyByteBuf, 类型> 数据构建器;

	/** 自定义配置项 */
	public u9ed8u8ba4u914du7f6e(final ResourceLocation 命名空间, final Function<Tag, 类型> 标签构建器,
		final Function<FriendlyByteBuf, 类型> 数据构建器) {
		// Unlike the other option types, this one declares no Forge config default and has no
		// setter.
		super(命名空间, 注册表);
		this.标签构建器 = 标签构建器;
		this.数据构建器 = 数据构建器;
	}

	/** 获取配置值 */
	public 类型 获取() {
		return 获取(u4fbfu6377u5b58u50a8.配置());
	}

	/** 获取配置值 */
	public 类型 获取(final u9762u677fu914du7f6e 配置) {
		// Reads go to 配置.自定义 by ID() rather than to a typed array.
		return 配置.自定义(ID());
	}
}
