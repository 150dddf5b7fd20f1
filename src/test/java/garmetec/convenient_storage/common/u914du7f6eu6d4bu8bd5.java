/*
 * Tests the mod's configuration end to end, in a fixed order because later tests read what earlier
 * ones left. The COMMON file written before start-up supplies defaults and has an out-of-range
 * value replaced. The config screen, reached from the panel, edits an option and reorders pages.
 * Game-rule changes reach a client through sync packets, and the open-panel key can be rebound.
 * Client-set options survive a restart. 配置屏幕 sets the row count to 9 and moves the second storage
 * page to the top; 玩家配置 checks both again after reopening the world.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u5c0fu6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u6761u76eeu5217u8868;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u987au5e8fu6761u76ee;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.mojang.blaze3d.platform.InputConstants;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** 配置测试: the config file, per-player options, the config screen, game rules and key bindings. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class u914du7f6eu6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {

	/**
	 * Set in 打开主机 and read back by 配置文件读写 to see what the game rewrote.
	 */
	static Path 配置文件;

	/** Before the game starts, the COMMON config file holds a changed default and an out-of-range value. */
	@BeforeAll
	static void 打开主机() throws Exception {
		配置文件 = 目录.resolve("config/convenient_storage.toml");
		Files.createDirectories(配置文件.getParent());
		// The feed threshold default becomes 7 and discharging becomes 12; charging is 0, which
		// the assertions show is out of range.
		Files.writeString(配置文件, "[\"Default Integer Options\"]\n\"convenient_storage:auto_feed_threshold\" = 7\n"
			+ "[\"Energy Utility\"]\nmax_attempts_charging = 0\nmax_attempts_discharging = 12\n");
		// The host is opened only after the file exists, so the values are read at load.
		主机 = Launcher.open(目录.resolve("world"));
	}

	/**
	 * The server player's own config, as opposed to the no-argument client-side reads.
	 */
	static u9762u677fu914du7f6e 服务端() {
		return u5e38u91cf.获取配置(主机.player);
	}

	/**
	 * Moves the mouse, draws one frame at that point, then presses there, as a real frame would;
	 * the flush delivers whatever the click sends.
	 */
	static void 渲染并点击(Screen 屏幕, int x, int y) {
		屏幕.m_94757_(x, y);
		屏幕.m_88315_(new GuiGraphics(), x, y, 0);
		屏幕.m_6375_(x, y, 0);
		主机.flush();
	}

	@Test
	@Order(1)
	void 配置文件读写() throws Exception {
		assertEquals(7, u6ce8u518c.自动进食.获取(服务端()), "a new player's option takes the file's default");
		assertEquals(7, u6ce8u518c.自动进食.获取());
		assertEquals(12, u80fdu91cfu529fu80fd.放能倍数.get());
		assertEquals(255, u80fdu91cfu529fu80fd.充能倍数.get(), "out of range: the default");
		String 文件 = Files.readString(配置文件);
		// Sections absent from the written file are added with their defaults.
		assertTrue(文件.contains("[\"Default Boolean Options\"]\n"), 文件);
		assertTrue(文件.contains("\"convenient_storage:show_tips\" = true\n"), 文件);
		assertTrue(文件.contains("\"convenient_storage:text_scale\" = 1.0\n"), 文件);
		assertTrue(文件.contains("\"convenient_storage:search_text\" = \"\"\n"), 文件);
		assertTrue(文件.contains("max_attempts_charging = 255\n"), 文件);
	}

	/** The panel's options button opens the screen; its rows edit the options and move pages. */
	@Test
	@Order(2)
	void 配置屏幕() {
		u5ba2u6237u7aefu6d4bu8bd5.解锁();
		u5ba2u6237u7aefu6d4bu8bd5.按键(GLFW.GLFW_KEY_B);
		主机.tick();
		主机.flush();
		u9762u677fu5c4fu5e55 面板 = assertInstanceOf(u9762u677fu5c4fu5e55.class, 主机.client.f_91080_);
		// The options button sits 207 by 11 pixels from the panel's top-left corner.
		渲染并点击(面板, 面板.getGuiLeft() + 207, 面板.getGuiTop() + 11);
		Screen 屏幕 = assertInstanceOf(u914du7f6eu5c4fu5e55.class, 主机.client.f_91080_, "the options button opens the config screen");

		u6761u76eeu5217u8868<?> 列表 = (u6761u76eeu5217u8868<?>) 屏幕.children().get(0);
		List<? extends u6761u76eeu5217u8868.u57fau7840u6761u76ee<?>> 行 = 列表.children();
		// Text boxes in row order; boolean rows contribute none.
		List<EditBox> 文本框 = 行.stream().flatMap(条目 -> 条目.m_6702_().stream()).filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
		List<?> 顺序行 = 行.stream().filter(u987au5e8fu6761u76ee.class::isInstance).toList();
		// Rows that have widgets are counted as option rows, one per entry across the four option
		// registries.
		assertEquals(u903bu8f91u914du7f6e.注册表.长度() + u5c0fu6570u914du7f6e.注册表.长度() + u6574u6570u914du7f6e.注册表.长度() + u5b57u7b26u914du7f6e.注册表.长度(),
			行.stream().filter(条目 -> !条目.m_6702_().isEmpty()).count(), "one row per option");
		assertEquals(u9762u677fu9875u9762.存储注册.长度() + u9762u677fu9875u9762.功能注册.长度(), 顺序行.size(), "one row per page in each order");
		// Rows minus order rows minus option rows leaves exactly one, the header.
		assertEquals(1, 行.size() - 顺序行.size() - 行.stream().filter(条目 -> !条目.m_6702_().isEmpty()).count(), "one namespace header");

		// The index assumes the decimal-option boxes come before the integer ones, so the integer
		// option's ID is offset by the decimal count.
		EditBox 行数框 = 文本框.get(u5c0fu6570u914du7f6e.注册表.长度() + u6ce8u518c.行数.ID());
		assertEquals("7", 行数框.m_94155_());
		行数框.m_94144_("9x");
		// -65536 is 0xFFFF0000, opaque red.
		assertEquals(-65536, 行数框.getTextColor(), "a bad number turns red");
		// The unparsable text leaves the stored value at 7.
		assertEquals(7, u6ce8u518c.行数.获取(), "and is not taken");
		行数框.m_94144_("9");
		主机.flush();
		assertEquals(9, u6ce8u518c.行数.获取(服务端()));

		// The second storage row's up arrow moves its page to the top of the storage order.
		int 索引 = 行.indexOf(顺序行.get(1));
		// Scrolls down in proportion to the row's index, so the arrow of that row ends up at y 52.
		列表.m_6050_(0, 0, -2 * 索引);
		// Measured from the screen's centre: 110 to the right is the row's right edge, and the
		// arrow is 38 pixels left of it.
		int 右 = 屏幕.f_96543_ / 2 + 110;
		渲染并点击(屏幕, 右 - 38, 52);
		// Storage page 1 now precedes page 0.
		assertArrayEquals(new int[] {1, 0}, java.util.Arrays.copyOf(u6ce8u518c.存储顺序.获取(服务端()).获取(null, null), 2));
		屏幕.m_7379_();
		assertSame(面板, 主机.client.f_91080_, "closing returns to the panel");
		u5ba2u6237u7aefu6d4bu8bd5.关闭屏幕();
	}

	@Test
	@Order(3)
	void 游戏规则() throws Exception {
		// A client of a remote server reads its own level's rules, which only the sync packets change.
		Field 字段 = u865au62dfu5c42u7ea7.class.getDeclaredField("游戏规则");
		字段.setAccessible(true);
		Object 原规则 = 字段.get(null);
		GameRules 客户端规则 = 主机.client.f_91073_.m_46469_();
		字段.set(null, 客户端规则);
		try {
			GameRules 服务端规则 = 主机.server.m_129900_();
			服务端规则.m_46170_(u6ce8u518c.限制面板.规则).m_46246_(false, 主机.server);
			服务端规则.m_46170_(u6ce8u518c.最大等级.规则).m_151489_(5, 主机.server);
			主机.flush();
			assertFalse(u6ce8u518c.限制面板.逻辑值());
			// Rules left untouched read their defaults, here true and 200.
			assertTrue(u6ce8u518c.限制附魔.逻辑值());
			assertEquals(5, u6ce8u518c.最大等级.整数值());
			assertEquals(200, u6ce8u518c.烧炼时长.整数值());
			// Setting the rule back also restores the server state; the check reads the client's
			// rules object directly.
			服务端规则.m_46170_(u6ce8u518c.限制面板.规则).m_46246_(true, 主机.server);
			主机.flush();
			assertTrue(客户端规则.m_46207_(u6ce8u518c.限制面板.规则));
		} finally {
			字段.set(null, 原规则);
		}
	}

	@Test
	@Order(4)
	void 按键绑定() {
		// Rebound in the game's controls, the open key follows the new key.
		u5ba2u6237u7aef.打开面板.setKey(InputConstants.m_84827_(GLFW.GLFW_KEY_O, 0));
		u5ba2u6237u7aefu6d4bu8bd5.按键(GLFW.GLFW_KEY_B);
		主机.tick();
		主机.flush();
		// B no longer opens anything once rebound.
		assertNull(主机.client.f_91080_);
		u5ba2u6237u7aefu6d4bu8bd5.按键(GLFW.GLFW_KEY_O);
		主机.tick();
		主机.flush();
		assertInstanceOf(u9762u677fu5c4fu5e55.class, 主机.client.f_91080_);
		u5ba2u6237u7aefu6d4bu8bd5.关闭屏幕();
		// Restores B, which later tests press.
		u5ba2u6237u7aef.打开面板.setKey(InputConstants.m_84827_(GLFW.GLFW_KEY_B, 0));
	}

	/** Options set on the client reach the server, are saved with the player and come back at the next login. */
	@Test
	@Order(5)
	void 玩家配置() throws Exception {
		u7269u54c1u952e 书 = u7269u54c1u952e.创建(new ItemStack(Items.f_42517_));
		u6ce8u518c.显示提示.设置(false);
		u6ce8u518c.文本尺寸.设置(2.5);
		u6ce8u518c.搜索内容.设置("abc");
		u6ce8u518c.选中键型.获取().设置(u6ce8u518c.物品工具, 书);
		// The selection is sent explicitly as serialized data; the other three options reach the
		// server without an explicit send here.
		u6570u636eu5305u6ce8u518c.设置选取.创建并发送(u6ce8u518c.选中键型.获取().序列化().数据());
		主机.flush();
		assertFalse(u6ce8u518c.显示提示.获取(服务端()));
		assertEquals(2.5, u6ce8u518c.文本尺寸.获取(服务端()));
		assertEquals("abc", u6ce8u518c.搜索内容.获取(服务端()));
		assertEquals(书, u6ce8u518c.选中键型.获取(服务端()).获取(u6ce8u518c.物品工具));

		// Closing saves the world and player, so the reopened host reads the options back from
		// disk.
		主机.close();
		主机 = Launcher.open(目录.resolve("world"));
		assertFalse(u6ce8u518c.显示提示.获取());
		assertEquals(2.5, u6ce8u518c.文本尺寸.获取());
		assertEquals("abc", u6ce8u518c.搜索内容.获取());
		// Depends on 配置屏幕 having run first, as ordered.
		assertEquals(9, u6ce8u518c.行数.获取(), "the number typed in the config screen");
		assertEquals(书, u6ce8u518c.选中键型.获取().获取(u6ce8u518c.物品工具));
		assertEquals(1, u6ce8u518c.存储顺序.获取().获取(null, null)[0], "the page moved in the config screen");
	}
}
