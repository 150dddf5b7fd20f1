/*
 * Boolean option registered in the "boolean" table: it declares a Forge default and reads the 逻辑()
 * array of a u9762u677fu914du7f6e at ID(). Each write stores the flag and posts a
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

public final class u903bu8f91u914du7f6e extends u53efu6ce8u518c {

	/** 逻辑注册表 */
	public static final u6ce8u518cu8868<u903bu8f91u914du7f6e> 注册表 = new u6ce8u518cu8868<>("boolean");

	/** 默认值 */
	public final ForgeConfigSpec.BooleanValue 默认值;

	/** 逻辑配置项 */
	public u903bu8f91u914du7f6e(final ResourceLocation 命名空间, final boolean 默认值) {
		super(命名空间, 注册表);
		// Declared under Default Boolean Options keyed by 名称(); 获取 reads the array, not this Forge
		// value.
		this.默认值 = u4fbfu6377u5b58u50a8.配置.translation(命名空间.m_214296_("config"))
			.define(List.of("Default Boolean Options", 名称()), 默认值);
	}

	/** 获取配置值 */
	public boolean 获取() {
		return 获取(u4fbfu6377u5b58u50a8.配置());
	}

	/** 获取配置值 */
	public boolean 获取(final u9762u677fu914du7f6e 配置) {
		return 配置.逻辑()[ID()];
	}

	/** 设置配置值 */
	public void 设置(final boolean 值) {
		// The local config is updated before the 配置逻辑 packet is sent. With no equality check,
		// repeating the current value still posts an event and sends a packet.
		设置(u4fbfu6377u5b58u50a8.配置(), 值);
		u6570u636eu5305u6ce8u518c.配置逻辑.创建并发送(ID(), 值);
	}

	/** 设置配置值 */
	public void 设置(final u9762u677fu914du7f6e 配置, final boolean 值) {
		配置.逻辑()[ID()] = 值;
		MinecraftForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
	}
}
