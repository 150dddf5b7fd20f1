/*
 * Integer option registered in the "int" table whose writes pass through a 修复器 before storage.
 * Every constructor funnels into the last one, which declares the Forge default and keeps the
 * operator. 获取 reads the 整数() array of a u9762u677fu914du7f6e at ID(), and 设置 normalizes the
 * value, stores it and posts a u914du7f6eu53d8u5316 event.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u4e8bu4ef6.u914du7f6eu53d8u5316;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;

/**
 * ## 整数配置项
 */
public final class u6574u6570u914du7f6e extends u53efu6ce8u518c {

	/** 整数注册表 */
	public static final u6ce8u518cu8868<u6574u6570u914du7f6e> 注册表 = new u6ce8u518cu8868<>("int");
	/**
	 * Shared identity operator for options built without a divisor or bounds, so their values are
	 * stored exactly as passed.
	 */
	private static final IntUnaryOperator 不修复 = IntUnaryOperator.identity();

	/** 默认值 */
	public final ForgeConfigSpec.ConfigValue<Integer> 默认值;
	private final IntUnaryOperator 修复器;

	/** 整数配置项 */
	public u6574u6570u914du7f6e(final ResourceLocation 命名空间, final int 默认值) {
		this(命名空间, 默认值, 不修复);
	}

	/** 整数配置项，设置值按除数循环取余 */
	public u6574u6570u914du7f6e(final ResourceLocation 命名空间, final int 默认值, final int 除数) {
		this(命名空间, 默认值, 值 -> u5e38u91cf.循环余数(值, 除数));
	}

	/** 整数配置项，设置值限制在上下限之间 */
	public u6574u6570u914du7f6e(final ResourceLocation 命名空间, final int 默认值, final int 下限, final int 上限) {
		// The bounds are captured once, and an out-of-range value is clamped: 12 with bounds 0 and
		// 10 is stored as 10.
		this(命名空间, 默认值, 值 -> Mth.m_14045_(值, 下限, 上限));
	}

	/** 整数配置项，设置值按除数循环取余 */
	public u6574u6570u914du7f6e(final ResourceLocation 命名空间, final int 默认值, final IntSupplier 除数) {
		// The supplier is queried on every write, so a divisor that changes later takes effect
		// without rebuilding the option.
		this(命名空间, 默认值, 值 -> u5e38u91cf.循环余数(值, 除数.getAsInt()));
	}

	/**
	 * ## 配置项构建器
	 * 
	 * @param 命名空间 用于注册和翻译键
	 * @param 默认值   提供默认值
	 * @param 修复器   用于修复设置值
	 */
	public u6574u6570u914du7f6e(final ResourceLocation 命名空间, final int 默认值, final IntUnaryOperator 修复器) {
		super(命名空间, 注册表);
		this.默认值 = u4fbfu6377u5b58u50a8.配置.translation(命名空间.m_214296_("config"))
			.define(List.of("Default Integer Options", 名称()), 默认值);
		this.修复器 = 修复器;
	}

	/** 获取配置值 */
	public int 获取() {
		return 获取(u4fbfu6377u5b58u50a8.配置());
	}

	/** 获取配置值 */
	public int 获取(final u9762u677fu914du7f6e 配置) {
		return 配置.整数()[ID()];
	}

	/** 设置配置值 */
	public void 设置(final int 值) {
		// There is no equality check, so the event and the 配置整数 packet go out on every call.
		设置(u4fbfu6377u5b58u50a8.配置(), 值);
		u6570u636eu5305u6ce8u518c.配置整数.创建并发送(ID(), 值);
	}

	/** 设置配置值 */
	public void 设置(final u9762u677fu914du7f6e 配置, final int 值) {
		配置.整数()[ID()] = 修复器.applyAsInt(值);
		MinecraftForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
	}
}
