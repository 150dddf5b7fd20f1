package garmetec.convenient_storage;

import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * 测试世界: each test class that extends it runs on one world of the launcher's host, opened before its
 * first test and saved and closed after its last. Surefire gives every test class a JVM of its own.
 */
public abstract class u6d4bu8bd5u4e16u754c {
	@TempDir
	protected static Path 目录;
	protected static Launcher.Host 主机;

	@BeforeAll
	static void 打开主机() throws Exception {
		主机 = Launcher.open(目录.resolve("world"));
	}

	@AfterAll
	static void 关闭主机() {
		if (主机 != null) 主机.close();
	}
}
