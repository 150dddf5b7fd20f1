/*
 * Declares each packet type as a constant field on one channel. Each is built from a
 * u5904u7406u5668 adapter plus codecs, and the codec order gives data fields A, B, C and D.
 * Interface fields are implicitly static final and are initialized top to bottom, so 频道 exists
 * before any packet uses it. 同步 packets write received values into storages, functions or tables.
 * The others act on the sender's menu, container or config.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u81eau52a8u52a0u8f7d;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u9891u9053;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6574u6570u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import it.unimi.dsi.fastutil.objects.Reference2IntMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;

@u81eau52a8u52a0u8f7d
public interface u6570u636eu5305u6ce8u518c {

	/**
	 * The channel has namespace cvs, an empty path and is registered with u5e38u91cf.版本.
	 */
	u6570u636eu5305u9891u9053 频道 = new u6570u636eu5305u9891u9053(ResourceLocation.fromNamespaceAndPath("cvs", "")).注册(u5e38u91cf.版本);

	/**
	 * It is guarded by 菜单. A selects a storage in the menu's 空间, which is cast to
	 * u68c0u7d22u5b58u50a8 and clicked with B, C, D and the menu.
	 */
	u6570u636eu5305u7c7bu578b.u56db<Integer, u68c0u7d22u952e, Integer, ClickType> 点击存储 = 频道.创建(
			u5904u7406u5668.菜单(
					(数据, 菜单) -> ((u68c0u7d22u5b58u50a8) 菜单.空间().存储(数据.A)).点击(数据.B, 数据.C, 数据.D, 菜单)),
			u6570u636eu7f16u7801u5668.整数, u68c0u7d22u952e.编码器, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.枚举(ClickType.class));

	/**
	 * Forwards A, B and C with the player to m_150399_ on the player's open container. Unlike
	 * 点击存储, no container type is required.
	 */
	u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, ClickType> 点击栏位 = 频道.创建(
			u5904u7406u5668.玩家((数据, 玩家) -> 玩家.f_36096_.m_150399_(数据.A, 数据.B, 数据.C, 玩家)),
			u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.枚举(ClickType.class));

	/**
	 * A is bounds-checked against the 逻辑() array, so out-of-range writes are dropped. For example,
	 * with 4 entries, A of 0 to 3 stores B, while -1 or 4 does nothing. The next three packets
	 * follow the same rule.
	 */
	u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 配置逻辑 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
		if (数据.A >= 0 && 数据.A < 配置.逻辑().length) 配置.逻辑()[数据.A] = 数据.B;
	}), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.逻辑);

	u6570u636eu5305u7c7bu578b.u4e8c<Integer, Double> 配置小数 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
		if (数据.A >= 0 && 数据.A < 配置.小数().length) 配置.小数()[数据.A] = 数据.B;
	}), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.长小数);

	u6570u636eu5305u7c7bu578b.u4e8c<Integer, Integer> 配置整数 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
		if (数据.A >= 0 && 数据.A < 配置.整数().length) 配置.整数()[数据.A] = 数据.B;
	}), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数);

	u6570u636eu5305u7c7bu578b.u4e8c<Integer, String> 配置字符 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
		if (数据.A >= 0 && 数据.A < 配置.字符().length) 配置.字符()[数据.A] = 数据.B;
	}), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.字符);

	/**
	 * Sets key B to the long C in storage A of the u5ba2u6237u7aef.空间 holder, deferred through
	 * 主线程同步.
	 */
	u6570u636eu5305u7c7bu578b.u4e09<Integer, u68c0u7d22u952e, Long> 同步存储 = 频道.创建(
			u5904u7406u5668.主线程同步(
					(数据) -> ((u68c0u7d22u5b58u50a8) u5ba2u6237u7aef.空间.get().存储(数据.A)).设置(数据.B, 数据.C)),
			u6570u636eu7f16u7801u5668.整数, u68c0u7d22u952e.编码器, u6570u636eu7f16u7801u5668.长整数);

	/**
	 * The page A is decoded with the 功能注册 stream codec, and its 调用() result, cast to
	 * u903bu8f91u529fu80fd, receives B.
	 */
	u6570u636eu5305u7c7bu578b.u4e8c<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>, Boolean> 同步逻辑 = 频道.创建(
			u5904u7406u5668.同步((数据) -> ((u903bu8f91u529fu80fd) 数据.A.调用()).设置(数据.B)), u9762u677fu9875u9762.功能注册.流编码工具(), u6570u636eu7f16u7801u5668.逻辑);

	u6570u636eu5305u7c7bu578b.u4e00<Reference2IntMap<Item>> 同步热源 = 频道.创建(u5904u7406u5668.同步((数据) -> {
		// Clearing first makes the packet replace the table rather than merge into it.
		u70edu6e90u8868.清除();
		u70edu6e90u8868.配方表.putAll(数据.A);
	}), u70edu6e90u8868.编码器);

	/**
	 * The page arrives as an integer id resolved by 功能注册.获取. B stays a raw buffer that the
	 * target's 读取 parses.
	 */
	u6570u636eu5305u7c7bu578b.u4e8c<Integer, FriendlyByteBuf> 同步数据 = 频道.创建(
			u5904u7406u5668.同步((数据) -> ((u6570u636eu529fu80fd) u9762u677fu9875u9762.功能注册.获取(数据.A).调用()).读取(数据.B)), u6570u636eu7f16u7801u5668.整数,
			u6570u636eu7f16u7801u5668.数据包);

	/**
	 * Same as 同步逻辑, but for u6574u6570u529fu80fd with an integer.
	 */
	u6570u636eu5305u7c7bu578b.u4e8c<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>, Integer> 同步整数 = 频道.创建(
			u5904u7406u5668.同步((数据) -> ((u6574u6570u529fu80fd) 数据.A.调用()).设置(数据.B)), u9762u677fu9875u9762.功能注册.流编码工具(), u6570u636eu7f16u7801u5668.整数);

}
