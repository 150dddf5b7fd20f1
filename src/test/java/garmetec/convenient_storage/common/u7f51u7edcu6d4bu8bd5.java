/*
 * Checks the mod's network channel. A peer whose channel version differs, or that lacks the
 * channel, is refused. Packets handled on a network thread write the option there, but the panel
 * only opens once the main thread runs. Experience-storing packets are dropped unless the panel is
 * open on the experience page. The heat table packet replaces the client's table.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

/** 网络测试: the channel (versions, threads, menu and page guards) and the heat table packet. */
class u7f51u7edcu6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {

	@Test
	void 版本不同的对方被拒() {
		ResourceLocation 频道 = u6570u636eu5305u6ce8u518c.频道.命名空间;
		Map<ResourceLocation, String> 对方 = new HashMap<>(NetworkRegistry.versions());
		// Unchanged, the peer's map holds the mod's version string for the channel, so nothing is
		// refused; this is the baseline for the cases below.
		assertEquals(u5e38u91cf.版本.toString(), 对方.get(频道));
		assertEquals(List.of(), NetworkRegistry.refused(对方, true));
		// Any suffix makes the version differ from the local one.
		对方.put(频道, 对方.get(频道) + "-other");
		assertEquals(List.of(频道), NetworkRegistry.refused(对方, true), "a server on another mod version is refused");
		assertEquals(List.of(频道), NetworkRegistry.refused(对方, false), "so is such a client");
		// A missing entry stands for a peer without the mod.
		对方.remove(频道);
		assertEquals(List.of(频道), NetworkRegistry.refused(对方, false), "and a client without the mod");
	}

	@Test
	void 处理线程() throws Exception {
		u5ba2u6237u7aefu6d4bu8bd5.解锁();
		// The host's server-side connection is read by reflection so that its tick can be run on a
		// separate thread below.
		Field 字段 = Launcher.Host.class.getDeclaredField("serverEnd");
		字段.setAccessible(true);
		Connection 服务端 = (Connection) 字段.get(主机);
		boolean 原值 = u6ce8u518c.显示提示.获取(u5e38u91cf.获取配置(主机.player));
		// Flipping the current value means the later assertion passes only if the packet carried
		// the change.
		u6ce8u518c.显示提示.设置(!原值);
		u5ba2u6237u7aefu6d4bu8bd5.按键(GLFW.GLFW_KEY_B);
		主机.client.tick();
		// The packets arrive on the network thread: the option is written there, the panel waits for the main thread.
		Thread 网络 = new Thread(服务端::tick, "Netty Server IO");
		网络.start();
		// Joining makes the writes done on that thread visible to the assertions that follow.
		网络.join();
		assertEquals(!原值, u6ce8u518c.显示提示.获取(u5e38u91cf.获取配置(主机.player)));
		// No other menu is open yet, because opening it waits for the main thread.
		assertSame(主机.player.f_36095_, 主机.player.f_36096_);
		// Flushing runs the queued main-thread work, which opens the panel menu.
		主机.flush();
		assertInstanceOf(u9762u677fu83dcu5355.class, 主机.player.f_36096_);
		u5ba2u6237u7aefu6d4bu8bd5.关闭屏幕();
	}

	@Test
	void 错误菜单或页面的数据包被丢弃() {
		// This game rule is switched off for the test and set back to true at the end.
		主机.server.m_129900_().m_46170_(u6ce8u518c.限制面板.规则).m_46246_(false, 主机.server);
		主机.player.m_6749_(5);
		// No panel is open, so the request to store one level must leave the player at 5 levels.
		u6570u636eu5305u6ce8u518c.存储经验.创建并发送(true, 1);
		主机.flush();
		assertEquals(5, 主机.player.f_36078_, "no panel open: dropped");
		u5ba2u6237u7aefu6d4bu8bd5.按键(GLFW.GLFW_KEY_B);
		主机.tick();
		主机.flush();
		assertInstanceOf(u9762u677fu83dcu5355.class, 主机.player.f_36096_);
		// With the panel open but on the item page, the page guard still drops the packet.
		u6ce8u518c.存储页码.设置(u6ce8u518c.物品.ID());
		u6570u636eu5305u6ce8u518c.存储经验.创建并发送(true, 1);
		主机.flush();
		assertEquals(5, 主机.player.f_36078_, "item page open: dropped");
		u6ce8u518c.存储页码.设置(u6ce8u518c.经验.ID());
		u6570u636eu5305u6ce8u518c.存储经验.创建并发送(true, 1);
		主机.flush();
		// On the experience page the same packet goes through, so 5 levels become 4.
		assertEquals(4, 主机.player.f_36078_, "experience page open: one level stored");
		assertTrue(u5e38u91cf.获取空间(主机.player).经验().经验值() > 0);
		u5ba2u6237u7aefu6d4bu8bd5.关闭屏幕();
		主机.server.m_129900_().m_46170_(u6ce8u518c.限制面板.规则).m_46246_(true, 主机.server);
	}

	@Test
	void 同步热源() {
		Reference2IntOpenHashMap<net.minecraft.world.item.Item> 表 = new Reference2IntOpenHashMap<>();
		// The table holds a single entry with heat 300.
		表.put(Items.f_42451_, 300);
		u6570u636eu5305u6ce8u518c.同步热源.创建并发送(主机.player, 表);
		主机.flush();
		// Map.copyOf compares contents, so equality also shows that no earlier entries survived.
		assertEquals(Map.of(Items.f_42451_, 300), Map.copyOf(u70edu6e90u8868.配方表), "the client table is replaced by the one sent");
	}
}
