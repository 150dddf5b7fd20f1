/*
 * Double option registered in the "float" table: it declares a Forge default and reads the 小数()
 * array of a u9762u677fu914du7f6e at ID(). Each write stores the value and posts a
 * u914du7f6eu53d8u5316 event.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u4e8bu4ef6.u914du7f6eu53d8u5316;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;

public class u5c0fu6570u914du7f6e extends u53efu6ce8u518c {

	/** 小数注册表 */
	public static final u6ce8u518cu8868<u5c0fu6570u914du7f6e> 注册表 = new u6ce8u518cu8868<>("float");

	/** 默认值 */
	public final ForgeConfigSpec.ConfigValue<Double> 默认值;

	/** 小数配置项 */
	public u5c0fu6570u914du7f6e(final ResourceLocation 命名空间, final double 默认值) {
		super(命名空间, 注册表);
		this.默认值 = u4fbfu6377u5b58u50a8.配置.translation(命名空间.m_214296_("config"))
			.define(List.of("Default Double Options", 名称()), 默认值);
	}

	/** 获取配置值 */
	public double 获取() {
		return 获取(u4fbfu6377u5b58u50a8.配置());
	}

	/** 获取配置值 */
	public double 获取(final u9762u677fu914du7f6e 配置) {
		return 配置.小数()[ID()];
	}

	/** 设置配置值 */
	public void 设置(final double 值) {
		// Unlike the string option, there is no equality check here: the local write, the event
		// and the 配置小数 packet happen on every call, even when 值 is unchanged.
		设置(u4fbfu6377u5b58u50a8.配置(), 值);
		u6570u636eu5305u6ce8u518c.配置小数.创建并发送(ID(), 值);
	}

	/** 设置配置值 */
	public void 设置(final u9762u677fu914du7f6e 配置, final double 值) {
		// The value is stored as given, with no range check, so NaN or an infinity goes into the
		// array unchanged.
		配置.小数()[ID()] = 值;
		MinecraftForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
	}
}
