package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;

import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

/**
 * 选取工具。
 */
public class u9009u53d6u5de5u5177<类型 extends u53efu5e8fu5217u5316> extends u53efu6ce8u518c {
	/**
	 * 标签读取。
	 */
	public final u4e00u5143u51fdu6570<? super Tag, ? extends 类型> 标签读取;

	/**
	 * 构造选取工具。
	 * @param 命名空间 命名空间。
	 * @param 标签读取 标签读取。
	 */
	public u9009u53d6u5de5u5177(ResourceLocation 命名空间, u4e00u5143u51fdu6570<? super Tag, ? extends 类型> 标签读取) {
		// Passes -1 with no registry. The protected constructor takes a registry instead.
		super(-1, 命名空间);
		this.标签读取 = 标签读取;
	}

	/**
	 * 构造选取工具。
	 * @param 命名空间 命名空间。
	 * @param 标签读取 标签读取。
	 * @param 注册表 注册表。
	 */
	protected u9009u53d6u5de5u5177(ResourceLocation 命名空间, u4e00u5143u51fdu6570<? super Tag, ? extends 类型> 标签读取, u6ce8u518cu8868<? extends u9009u53d6u5de5u5177<?>> 注册表) {
		super(命名空间, 注册表);
		this.标签读取 = 标签读取;
	}

	/**
	 * 从标签读取为目标类型。
	 * @param 标签 标签。
	 * @return 目标类型的对象。
	 */
	public 类型 读取(Tag 标签) {
		// Returns the function's result as is. A null result, or an exception thrown by 标签读取,
		// reaches the caller.
		return 标签读取.apply(标签);
	}
}
