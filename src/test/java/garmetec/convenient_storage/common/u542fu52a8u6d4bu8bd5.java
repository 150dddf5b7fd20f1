/*
 * Startup checks that loading the mod left the game in the expected state. They cover registry
 * entries, the COMMON config file, the client's panel screen and key bindings, advancement
 * triggers, page and option tables, and game rule defaults. Each test reads the inherited 主机
 * client and server handles and the 目录 directory, and asserts without changing state.
 */
package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

/** 启动测试: what the mod sets up while the launcher loads it. */
class u542fu52a8u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/**
	 * Builds ids in the mod's namespace, so 名("storage_tablet") looks up
	 * convenient_storage:storage_tablet.
	 */
	private static ResourceLocation 名(String 路径) { return ResourceLocation.fromNamespaceAndPath("convenient_storage", 路径); }

	/** Milk fluid on, the COMMON config file written, and on the client the panel screen and both key bindings. */
	@Test
	void 模组构建() {
		// Milk sits under the forge namespace, not the mod's; the lookup yields an Optional that
		// is present once the fluid is registered.
		assertTrue(BuiltInRegistries.f_257020_.m_6612_(ResourceLocation.fromNamespaceAndPath("forge", "milk")).isPresent());
		// Resolved against 目录, so the file must exist on disk under that run directory.
		assertTrue(Files.isRegularFile(目录.resolve("config/convenient_storage.toml")));
		// Window id 0 and a null title are enough here because only the factory's presence is
		// checked.
		assertTrue(MenuScreens.getScreenFactory(u9762u677fu83dcu5355.存储菜单, 主机.client, 0, null).isPresent());
		// Wrapping the client's binding array lets containsAll find both bindings wherever they
		// sit.
		assertTrue(List.of(主机.client.f_91066_.f_92059_).containsAll(List.of(u5ba2u6237u7aef.打开面板, u5ba2u6237u7aef.存储物品)));
	}

	/** The @注册类 fields are in the game's registries under their ids. */
	@Test
	void 注册条目() {
		// assertSame demands the very object in the registry, so an equal but separately built
		// entry fails.
		assertSame(u9762u677fu7269u54c1.存储面板, BuiltInRegistries.f_257033_.m_7745_(名("storage_tablet")));
		assertSame(u9762u677fu7269u54c1.便捷物品, BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(名("creative_mode_tab")));
		assertSame(u9762u677fu83dcu5355.存储菜单, BuiltInRegistries.MENU.m_7745_(名("tablet_menu")));
		assertSame(u5347u7ea7u914du65b9.读取器, BuiltInRegistries.RECIPE_SERIALIZER.m_7745_(名("smithing_tablet")));
		assertSame(u4e07u80fdu914du65b9.读取器, BuiltInRegistries.RECIPE_SERIALIZER.m_7745_(名("any_crafting")));
		assertSame(u4e07u80fdu914du65b9.类型, BuiltInRegistries.RECIPE_TYPE.m_7745_(名("any_crafting")));
	}

	/** The content table: triggers by id, pages, options, and the game rules with their defaults in the running world. */
	@Test
	void 内容表() {
		// Each id doubles as the failure message, naming whichever trigger is missing.
		for (String 触发器 : List.of("scavenge", "capture", "milk", "get_spawn_egg", "smelting_speed")) assertNotNull(CriteriaTriggers.m_10597_(名(触发器)), 触发器);
		assertSame(u6ce8u518c.自动搜箱, CriteriaTriggers.m_10597_(名("scavenge")));
		assertEquals(8, u9762u677fu9875u9762.存储注册.长度());
		assertEquals(10, u9762u677fu9875u9762.功能注册.长度());
		assertSame(u6ce8u518c.显示提示, u903bu8f91u914du7f6e.注册表.映射表.get(名("show_tips")));
		// Rules come from the running server's world, so these are the values it was created with.
		GameRules 规则 = 主机.server.m_129900_();
		// m_46215_ reads an integer rule; m_46207_ below reads a boolean one.
		assertEquals(200, 规则.m_46215_(u6ce8u518c.烧炼时长.规则));
		assertEquals(10, 规则.m_46215_(u6ce8u518c.最大范围.规则));
		assertTrue(规则.m_46207_(u6ce8u518c.限制面板.规则));
	}
}
