/*
 * Adapts narrower packet handlers into handlers that take the packet data and its
 * u6570u636eu5305u4fe1u606f. The 菜单, 存储 and 功能 adapters need the sender's open container to be a
 * u9762u677fu83dcu5355 (the last two also need a page match) and then pass the inner call to 请求执行.
 * Packets that fail a check are dropped silently.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u4fe1u606f;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface u5904u7406u5668<类型 extends u6570u636eu5305u7c7bu578b.u57fau7840u6570u636eu5305> extends u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> {

	/**
	 * The match is made when the packet is handled, and that 菜单 is passed into 源.指令 at that point.
	 * Any other open container, or none, means the packet is ignored.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 菜单(u4e8cu5143u6307u4ee4<类型, u9762u677fu83dcu5355> 源) {
		return (数据, 信息) -> {
			AbstractContainerMenu 容器 = 信息.玩家().f_36096_;
			if (容器 instanceof u9762u677fu83dcu5355 菜单) {
				信息.请求执行(源.指令(数据, 菜单));
			}
		};
	}

	/**
	 * Both checks must pass: a u9762u677fu83dcu5355 is open, and its 存储() reports 符合 for 页面. The
	 * storage checked here is the one handed to the source.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305, 存储 extends u9762u677fu5b58u50a8> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 存储(u4e09u5143u6307u4ee4<类型, u9762u677fu83dcu5355, 存储> 源, u9762u677fu9875u9762<存储> 页面) {
		return (数据, 信息) -> {
			AbstractContainerMenu 容器 = 信息.玩家().f_36096_;
			if (容器 instanceof u9762u677fu83dcu5355 菜单) {
				存储 存储 = 菜单.存储();
				if (存储.符合(页面)) {
					信息.请求执行(源.指令(数据, 菜单, 存储));
				}
			}
		};
	}

	/**
	 * This uses the same gating as 存储, but checks the menu's 功能() instead.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305, 功能 extends u9762u677fu529fu80fd> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 功能(u4e09u5143u6307u4ee4<类型, u9762u677fu83dcu5355, 功能> 源, u9762u677fu9875u9762<功能> 页面) {
		return (数据, 信息) -> {
			AbstractContainerMenu 容器 = 信息.玩家().f_36096_;
			if (容器 instanceof u9762u677fu83dcu5355 菜单) {
				功能 功能 = 菜单.功能();
				if (功能.符合(页面)) {
					信息.请求执行(源.指令(数据, 菜单, 功能));
				}
			}
		};
	}

	/**
	 * Unlike the menu adapters, this calls 源.执行 at once rather than through 请求执行. It uses the
	 * config that u5e38u91cf.获取配置 returns for the sender.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 配置(u4e8cu5143u6307u4ee4<类型, u9762u677fu914du7f6e> 源) {
		return (数据, 信息) -> 源.执行(数据, u5e38u91cf.获取配置(信息.玩家()));
	}

	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 同步(u4e00u5143u6307u4ee4<类型> 源) {
		return 源.二元();
	}

	/**
	 * The one-argument source is widened by 同步 first and then wrapped by 主线程.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 主线程同步(u4e00u5143u6307u4ee4<类型> 源) {
		return 主线程(同步(源));
	}

	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 玩家(u4e8cu5143u6307u4ee4<类型, Player> 源) {
		return 主线程((数据, 信息) -> 源.执行(数据, 信息.玩家()));
	}

	/**
	 * The call is built with 源.指令 and handed to 信息.请求执行 instead of being executed inline.
	 */
	static <类型 extends u6570u636eu5305u7c7bu578b<类型>.u57fau7840u6570u636eu5305> u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 主线程(u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 源) {
		return (数据, 信息) -> 信息.请求执行(源.指令(数据, 信息));
	}

}
