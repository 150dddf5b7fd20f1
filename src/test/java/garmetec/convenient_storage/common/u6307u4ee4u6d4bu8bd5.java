package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** 指令测试: the /storage commands run by the host's player (the single-player owner, op 4) on itself and on a second player. */
class u6307u4ee4u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	private static ServerPlayer 乙;

	/** A second player logs in as the game would: its connection's server end, the player list, then PlayerLoggedInEvent. */
	private static ServerPlayer 登入(GameProfile 档案, ServerPlayer 玩家) {
		new ServerGamePacketListenerImpl(主机.server, Connection.createPair()[1], 玩家);
		主机.server.m_6846_().placeNewPlayer(玩家);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(玩家));
		return 玩家;
	}

	private static GameProfile 档案(String 名) {
		return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + 名).getBytes(StandardCharsets.UTF_8)), 名);
	}

	@BeforeAll
	static void 第二玩家() {
		GameProfile 档案 = 档案("Other");
		乙 = 登入(档案, new ServerPlayer(主机.server, 主机.server.m_129783_(), 档案));
	}

	private static u9762u677fu914du7f6e 配置(ServerPlayer 玩家) {
		return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
	}

	/** The storage folder as saved is copied under backup/<time>, leaving out the older backups. */
	@Test
	void 备份() throws Exception {
		Path 存储 = 目录.resolve("world/storage");
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Save(主机.server.m_129783_()));
		Files.createDirectories(存储.resolve("backup/older"));
		List<String> 回复 = 主机.run("/storage backup");
		assertEquals(1, 回复.size());
		assertTrue(回复.get(0).startsWith("Storage backed up to " + 存储.resolve("backup")), 回复.get(0));
		Path 备份 = Path.of(回复.get(0).substring("Storage backed up to ".length()));
		String 文件 = 主机.player.m_20149_() + ".dat";
		assertEquals(Files.readString(存储.resolve("version")), Files.readString(备份.resolve("version")));
		assertTrue(Files.isRegularFile(备份.resolve(文件)));
		assertTrue(Files.isRegularFile(备份.resolve("config").resolve(文件)));
		assertFalse(Files.exists(备份.resolve("backup")));
	}

	/** The caller's space name, then another player's; a fake player (a subclass of ServerPlayer) is refused. */
	@Test
	void 查询() {
		主机.run("/storage set 查询");
		assertEquals(List.of("You use the storage space 查询"), 主机.run("/storage get"));
		assertEquals(List.of("Other uses the storage space " + 配置(乙).空间名称), 主机.run("/storage get Other"));
		GameProfile 档案 = 档案("Fake");
		登入(档案, new ServerPlayer(主机.server, 主机.server.m_129783_(), 档案) {});
		assertEquals(List.of("Fake is not a real player"), 主机.run("/storage get Fake"));
	}

	/** The caller joins a player's space; then listed players join the caller's. */
	@Test
	void 加入() {
		主机.run("/storage set 加入");
		assertEquals(List.of("You joined the storage space of Other"), 主机.run("/storage join Other"));
		assertSame(配置(乙).空间, 配置(主机.player).空间);
		主机.run("/storage set 加入2");
		assertEquals(List.of("Other joined the storage space of Dev"), 主机.run("/storage join Dev Other"));
		assertEquals("加入2", 配置(乙).空间名称);
		assertSame(配置(主机.player).空间, 配置(乙).空间);
		assertTrue(配置(乙).空间.玩家列表().contains(乙));
	}

	/** An unknown name fails and changes nothing; a known one switches the caller's space while the panel it opens on both halves is open. */
	@Test
	void 打开空间() {
		主机.run("/storage set 打开");
		主机.run("/storage set 别处");
		assertEquals(List.of("There is no storage space named 无名"), 主机.run("/storage open 无名"));
		assertEquals("别处", 配置(主机.player).空间名称);
		assertEquals(List.of(), 主机.run("/storage open 打开"));
		assertSame(u5e38u91cf.空间表.get("打开"), 配置(主机.player).空间);
		assertInstanceOf(u9762u677fu83dcu5355.class, 主机.player.f_36096_);
		assertInstanceOf(u9762u677fu5c4fu5e55.class, 主机.client.f_91080_);
		// open switches the space, not the name.
		assertEquals("别处", 配置(主机.player).空间名称);
		主机.client.f_91080_.m_7379_();
		主机.flush();
	}

	/** Set moves the caller, or the listed players, to a named space, creating it. */
	@Test
	void 设置() {
		assertEquals(List.of("You now use the storage space 设置"), 主机.run("/storage set 设置"));
		assertSame(u5e38u91cf.空间表.get("设置"), 配置(主机.player).空间);
		assertTrue(配置(主机.player).空间.玩家列表().contains(主机.player));
		assertEquals(List.of("Other now uses the storage space 设置2"), 主机.run("/storage set 设置2 Other"));
		assertSame(u5e38u91cf.空间表.get("设置2"), 配置(乙).空间);
		assertEquals("设置", 配置(主机.player).空间名称);
	}

	/** Set with the panel open: only the name changes; the space follows when the screen closes the menu. */
	@Test
	void 面板打开时设置() {
		主机.run("/storage set 面板");
		主机.run("/storage open 面板");
		主机.run("/storage set 面板2");
		assertEquals("面板2", 配置(主机.player).空间名称);
		assertSame(u5e38u91cf.空间表.get("面板"), 配置(主机.player).空间);
		主机.client.f_91080_.m_7379_();
		主机.flush();
		assertSame(u5e38u91cf.空间表.get("面板2"), 配置(主机.player).空间);
		assertTrue(u5e38u91cf.空间表.get("面板2").玩家列表().contains(主机.player));
	}
}
