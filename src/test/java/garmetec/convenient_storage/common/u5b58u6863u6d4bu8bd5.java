package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.Test;

/** 存档测试: what the mod writes under <world>/storage and what a new server reads. */
class u5b58u6863u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
	/** Saves and stops the running world (as quitting does), then starts the one in the folder given in the same process. */
	private static void 重启(Path 世界) throws Exception {
		主机.close();
		主机 = null;
		主机 = Launcher.open(世界);
	}

	private static Path 存储() {
		return 主机.server.m_129843_(new LevelResource("storage"));
	}

	/** Each space is written to storage/<name>.dat at the save and read back at the next start, contents and all. */
	@Test
	void 空间文件() throws Exception {
		u7269u54c1u952e 键 = u7269u54c1u952e.创建(Items.f_42009_);
		主机.run("/storage set 存档");
		u5e38u91cf.空间表.get("存档").存入(键, 5);
		主机.run("/storage set 别处");
		重启(存储().getParent());
		assertTrue(Files.isRegularFile(存储().resolve("存档.dat")));
		assertEquals(5, u5e38u91cf.空间表.get("存档").精确总量(键));
	}

	/** The config is written to storage/config/<uuid>.dat at logout and read at the next login. */
	@Test
	void 玩家配置() throws Exception {
		主机.run("/storage set 登出");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(主机.player));
		assertNull(u5e38u91cf.获取配置(主机.player));
		assertEquals("登出", NbtIo.m_128937_(存储().resolve("config/" + 主机.player.m_20149_() + ".dat").toFile()).m_128461_("container"));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(主机.player));
		主机.flush();
		assertEquals(List.of("You use the storage space 登出"), 主机.run("/storage get"));
	}

	/** A version file of another version makes a backup of the storage folder at start; the running version is written back. */
	@Test
	void 版本备份() throws Exception {
		Files.writeString(存储().resolve("version"), "0.0.1");
		重启(存储().getParent());
		Path 备份;
		try (Stream<Path> 列表 = Files.list(存储().resolve("backup"))) { 备份 = 列表.findFirst().orElseThrow(); }
		assertEquals("0.0.1", Files.readString(备份.resolve("version")));
		assertTrue(Files.isRegularFile(备份.resolve("config/" + 主机.player.m_20149_() + ".dat")));
		assertEquals(u5e38u91cf.版本.toString(), Files.readString(存储().resolve("version")));
	}

	/** After a stop, a server on another world starts with none of the first world's spaces, folders or virtual level. */
	@Test
	void 第二服务器() throws Exception {
		主机.run("/storage set 旧世界");
		重启(目录.resolve("world2"));
		assertFalse(u5e38u91cf.空间表.containsKey("旧世界"));
		assertEquals(List.of("You use the storage space " + 主机.player.m_20149_()), 主机.run("/storage get"));
		assertEquals(目录.resolve("world2/storage"), 存储());
		assertTrue(Files.isRegularFile(存储().resolve("version")));
		assertSame(主机.server, u865au62dfu5c42u7ea7.服务端().m_7654_());
	}
}
