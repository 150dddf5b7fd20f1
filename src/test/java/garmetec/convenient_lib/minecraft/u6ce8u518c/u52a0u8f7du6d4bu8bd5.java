/*
 * Checks the auto-load and registration-class annotations after the Forge launcher has started
 * once for the class. Loading each annotated nested class runs its static block, which appends its
 * marker to the shared list 加载顺序, so the list records the order in which the classes were loaded.
 * The second test looks up the annotated Item fields of u7269u54c1 in the item registry.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nested classes act as another mod's classes: the launcher finds them in the scan data of garmetec/**.
 */
class u52a0u8f7du6d4bu8bd5 {
	/**
	 * Only the static blocks below write to this list, each once when its class is loaded.
	 */
	static final List<String> 加载顺序 = new ArrayList<>();
	
	@u81eau52a8u52a0u8f7d(5)
	static class u4e59 { static { 加载顺序.add("乙"); } }
	
	/**
	 * With no value given it ties with 丙 at 0 and comes after it by class name.
	 */
	@u81eau52a8u52a0u8f7d
	static class u7532 { static { 加载顺序.add("甲"); } }
	
	@u81eau52a8u52a0u8f7d(0)
	static class u4e19 { static { 加载顺序.add("丙"); } }
	
	@u81eau52a8u52a0u8f7d(-1)
	static class u4e01 { static { 加载顺序.add("丁"); } }
	
	/**
	 * The lowest possible value is expected to come last, after -1.
	 */
	@u81eau52a8u52a0u8f7d(Integer.MIN_VALUE)
	static class u620a { static { 加载顺序.add("戊"); } }
	
	/**
	 * The highest possible value is expected to come first.
	 */
	@u81eau52a8u52a0u8f7d(Integer.MAX_VALUE)
	static class u5df1 { static { 加载顺序.add("己"); } }
	
	@u6ce8u518cu7c7b("convenient_lib_test")
	public static class u7269u54c1 {
		/**
		 * Expected at convenient_lib_test:first, under the namespace given on the class.
		 */
		@u6ce8u518cu7c7b.u6ce8u518c("first")
		public static final Item 第一 = new Item(new Item.Properties());
		/**
		 * The test expects this field at convenient_lib_test:second, so its entry name comes from
		 * the class's namespace and this value, not from namespace and path.
		 */
		@u6ce8u518cu7c7b.u6ce8u518c(namespace = "minecraft", path = "item", value = "second")
		public static final Item 第二 = new Item(new Item.Properties());
		/**
		 * This field has no annotation, so it has to be absent from the registry.
		 */
		public static final Item 未注册 = new Item(new Item.Properties());
	}
	
	@BeforeAll
	static void 启动(@TempDir Path 目录) throws Exception {
		// Both tests only read what this single start produced: the load order and the registry
		// contents.
		Launcher.start(目录);
	}
	
	@Test
	void 构造时按优先级和类名加载() {
		// Value high to low, then by class name: 丙 is u4e19, 甲 is u7532.
		assertEquals(List.of("己", "乙", "丙", "甲", "丁", "戊"), 加载顺序);
	}
	
	@Test
	void 注册事件把字段放入注册表() {
		assertSame(u7269u54c1.第一, BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.fromNamespaceAndPath("convenient_lib_test", "first")));
		assertSame(u7269u54c1.第二, BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.fromNamespaceAndPath("convenient_lib_test", "second")));
		int 数量 = 0;
		// The whole registry is scanned, because the unregistered item has no name to look it up
		// by.
		for (Item 物品 : BuiltInRegistries.f_257033_) if (物品 == u7269u54c1.未注册) 数量++;
		assertEquals(0, 数量);
	}
}
