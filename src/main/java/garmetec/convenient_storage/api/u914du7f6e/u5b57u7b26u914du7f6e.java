/*
 * String option registered in the "string" table: the constructor declares a Forge config default,
 * and reads and writes go through the 字符() array of a u9762u677fu914du7f6e at this entry's ID().
 * Each real change posts a u914du7f6eu53d8u5316 event.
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

public final class u5b57u7b26u914du7f6e extends u53efu6ce8u518c {

	/** 字符串注册表 */
	public static final u6ce8u518cu8868<u5b57u7b26u914du7f6e> 注册表 = new u6ce8u518cu8868<>("string");

	/** 默认值 */
	public final ForgeConfigSpec.ConfigValue<String> 默认值;

	/** 字符串配置项 */
	public u5b57u7b26u914du7f6e(final ResourceLocation 命名空间, final String 默认值) {
		super(命名空间, 注册表);
		// The Forge value only carries the default, under the Default String Options section keyed
		// by 名称(); 获取 reads the array, not this value.
		this.默认值 = u4fbfu6377u5b58u50a8.配置.translation(命名空间.m_214296_("config"))
			.define(List.of("Default String Options", 名称()), 默认值);
	}

	/** 获取配置值 */
	public String 获取() {
		return 获取(u4fbfu6377u5b58u50a8.配置());
	}

	/** 获取配置值 */
	public String 获取(final u9762u677fu914du7f6e 配置) {
		return 配置.字符()[ID()];
	}

	/** 设置配置值 */
	public boolean 设置(final String 值) {
		// Only a changed value is sent through 配置字符, so setting the same string twice sends no
		// packet and returns false.
		if (设置(u4fbfu6377u5b58u50a8.配置(), 值)) {
			u6570u636eu5305u6ce8u518c.配置字符.创建并发送(ID(), 值);
			return true;
		}
		return false;
	}

	/** 设置配置值 */
	public boolean 设置(final u9762u677fu914du7f6e 配置, final String 值) {
		// Calling equals on 值 means a null 值 throws NullPointerException before anything is
		// written.
		if (值.equals(配置.字符()[ID()])) return false;
		配置.字符()[ID()] = 值;
		MinecraftForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
		return true;
	}
}
