package garmetec.convenient_lib.minecraft.u6ce8u518c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The nested classes act as another mod's classes: the launcher finds them in the scan data of garmetec/**.
 */
class u52a0u8f7du6d4bu8bd5 {
	static final List<String> 加载顺序 = new ArrayList<>();
	
	@u81eau52a8u52a0u8f7d(5)
	static class u4e59 { static { 加载顺序.add("乙"); } }
	
	@u81eau52a8u52a0u8f7d
	static class u7532 { static { 加载顺序.add("甲"); } }
	
	@u81eau52a8u52a0u8f7d(0)
	static class u4e19 { static { 加载顺序.add("丙"); } }
	
	@u81eau52a8u52a0u8f7d(-1)
	static class u4e01 { static { 加载顺序.add("丁"); } }
	
	@u81eau52a8u52a0u8f7d(Integer.MIN_VALUE)
	static class u620a { static { 加载顺序.add("戊"); } }
	
	@u81eau52a8u52a0u8f7d(Integer.MAX_VALUE)
	static class u5df1 { static { 加载顺序.add("己"); } }
	
	@u6ce8u518cu7c7b("h3_test")
	public static class u7269u54c1 {
		@u6ce8u518cu7c7b.u6ce8u518c("first")
		public static final Item 第一 = new Item(new Item.Properties());
		@u6ce8u518cu7c7b.u6ce8u518c(namespace = "minecraft", path = "item", value = "second")
		public static final Item 第二 = new Item(new Item.Properties());
		public static final Item 未注册 = new Item(new Item.Properties());
	}
	
	@BeforeAll
	static void 启动(@TempDir Path 目录) throws Exception {
		Launcher.start(目录);
	}
	
	@Test
	void 构造时按优先级和类名加载() {
		// Value high to low, then by class name: 丙 is u4e19, 甲 is u7532.
		assertEquals(List.of("己", "乙", "丙", "甲", "丁", "戊"), 加载顺序);
	}
	
	@Test
	void 注册事件把字段放入注册表() {
		assertSame(u7269u54c1.第一, BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.fromNamespaceAndPath("h3_test", "first")));
		assertSame(u7269u54c1.第二, BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.fromNamespaceAndPath("h3_test", "second")));
		int 数量 = 0;
		for (Item 物品 : BuiltInRegistries.f_257033_) if (物品 == u7269u54c1.未注册) 数量++;
		assertEquals(0, 数量);
	}
	
	@Cancelable
	public static class 可取消事件 extends Event {}
	
	public static class 子事件 extends 可取消事件 {}
	
	public static class 泛型事件<T> extends GenericEvent<T> {
		private final Type 类型;
		泛型事件(Type 类型) { this.类型 = 类型; }
		@Override public Type getGenericType() { return 类型; }
	}
	
	public static class 监听器 {
		final List<String> 记录 = new ArrayList<>();
		@SubscribeEvent(priority = EventPriority.LOW) public void 低(可取消事件 事件) { 记录.add("低"); }
		@SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = true) public void 已取消也收(可取消事件 事件) { 记录.add("收"); }
		@SubscribeEvent public void 泛型(泛型事件 事件) { 记录.add("泛型 " + 事件.getGenericType()); }
	}
	
	@Test
	void 事件总线按优先级取消和类型分发() {
		EventBus 总线 = new EventBus(null);
		监听器 对象 = new 监听器();
		总线.register(对象);
		总线.addListener((子事件 事件) -> 对象.记录.add("子"));
		总线.addListener(EventPriority.HIGHEST, false, 可取消事件.class, 事件 -> { 对象.记录.add("先"); 事件.setCanceled(true); });
		总线.addListener(事件 -> 对象.记录.add("全部"));
		总线.<泛型事件<String>, String>addGenericListener(String.class, 事件 -> 对象.记录.add("字符"));
		
		assertTrue(总线.post(new 可取消事件()));
		assertEquals(List.of("先", "收"), 对象.记录);
		对象.记录.clear();
		总线.post(new 泛型事件<>(String.class));
		总线.post(new 泛型事件<>(Integer.class));
		assertEquals(List.of("泛型 class java.lang.String", "全部", "字符", "泛型 class java.lang.Integer", "全部"), 对象.记录);
		assertThrows(UnsupportedOperationException.class, () -> new 泛型事件<>(null).setCanceled(true));
	}
	
	@Test
	void 模组总线只收模组事件() {
		EventBus 总线 = new EventBus(IModBusEvent.class);
		List<Object> 收到 = new ArrayList<>();
		总线.addListener((FMLClientSetupEvent 事件) -> 收到.add(事件));
		assertThrows(IllegalArgumentException.class, () -> 总线.addListener(事件 -> 收到.add(事件)));
		assertFalse(总线.post(new FMLClientSetupEvent()));
		assertEquals(1, 收到.size());
	}
}
