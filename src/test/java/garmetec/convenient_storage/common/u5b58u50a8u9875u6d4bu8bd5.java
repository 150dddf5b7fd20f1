package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.lang.reflect.Method;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** 存储页测试: the item, experience and pickup pages, each through its screen on the client half and the panel menu on the server half. */
class u5b58u50a8u9875u6d4bu8bd5 extends u9762u677fu64cdu4f5c {
	/** Opens the panel on storage tab i (the first six share one tab page). */
	static void 页(int i) {
		开面板();
		点(5, i * 34 + 22, 0);
	}

	@Test
	void 物品() {
		页(0);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42009_), 10);
		主机.tick();
		// left click takes a stack, a click while carrying stores it; right click takes half
		格(0, 0);
		assertEquals(10, 菜单().m_142621_().m_41613_());
		assertEquals(0, 存量(Items.f_42009_));
		格(0, 0);
		assertEquals(10, 存量(Items.f_42009_));
		格(0, 1);
		assertEquals(5, 菜单().m_142621_().m_41613_());
		格(0, 0);
		// Shift-click moves a stack to the inventory; Shift-click there stores it again
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 0));
		assertEquals(0, 存量(Items.f_42009_));
		int 栏 = 0;
		while (!主机.player.m_150109_().m_8020_(栏).m_150930_(Items.f_42009_)) 栏++;
		assertEquals(10, 主机.player.m_150109_().m_8020_(栏).m_41613_());
		int 放 = 栏;
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(放, 0));
		assertEquals(10, 存量(Items.f_42009_));
		// key 2 over the slot swaps a stack into hotbar slot 2
		主机.tick();
		屏幕.m_94757_(屏幕.getGuiLeft() + 42, 屏幕.getGuiTop() + 26);
		按(GLFW.GLFW_KEY_2);
		assertEquals(10, 主机.player.m_150109_().m_8020_(1).m_41613_());
		// stored again, a right Shift-click selects the item for the tablet; Q throws one
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(1, 0));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 格(0, 1));
		assertEquals(u7269u54c1u952e.创建(Items.f_42009_), 菜单().配置().获取选取(u6ce8u518c.物品工具));
		按(GLFW.GLFW_KEY_Q);
		assertEquals(9, 存量(Items.f_42009_));
		// a water bucket is stored as water plus an empty bucket
		给(20, new ItemStack(Items.f_42447_));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(20, 0));
		assertEquals(1000, 菜单().空间().流体().精确总量(u6d41u4f53u952e.创建(Fluids.f_76193_)));
		assertEquals(1, 存量(Items.f_42446_));
		// a water bottle is made from a glass bottle while water is stored (packet 转移物品, as refill sends it)
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42590_), 2);
		u6570u636eu5305u6ce8u518c.转移物品.创建并发送(u7269u54c1u952e.创建(Items.f_42589_.m_7968_()), 1);
		主机.flush();
		assertTrue(ItemStack.m_150942_(Items.f_42589_.m_7968_(), 菜单().m_142621_()));
		assertEquals(1, 存量(Items.f_42590_));
		// a negative amount moves nothing: the inventory stack does not grow
		给(7, new ItemStack(Items.f_42009_, 3));
		u6570u636eu5305u6ce8u518c.转移物品.创建并发送(u7269u54c1u952e.创建(Items.f_42009_), -5);
		主机.flush();
		assertEquals(3, 主机.player.m_150109_().m_8020_(7).m_41613_());
	}

	/** 顺序界面's 移除 takes an unpinned element out of the list shown. */
	@Test
	void 移除元素() throws Exception {
		页(0);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42009_), 1);
		主机.tick();
		var 界面 = (u987au5e8fu754cu9762<?, ?>) 屏幕.存储;
		int 数 = 界面.存储数();
		Method 移除 = u987au5e8fu754cu9762.class.getDeclaredMethod("移除", Object.class);
		移除.setAccessible(true);
		移除.invoke(界面, u7269u54c1u952e.创建(Items.f_42009_));
		assertEquals(数 - 1, 界面.存储数());
	}

	static final Item 工具 = Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("storage_pages_test", "tool"), new Item(new Item.Properties().m_41503_(100)));

	/** With manual_combine, damaged copies of a tool stored from the inventory pool their durability under one key. */
	@Test
	void 耐久() {
		页(0);
		u6ce8u518c.手动合并.设置(true);
		u6ce8u518c.物品拾取黑名单.设置(true);
		for (int 次 = 0; 次 < 2; 次++) {
			ItemStack 损坏 = new ItemStack(工具);
			损坏.m_41721_(30);
			给(5, 损坏);
			按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(5, 0));
		}
		// 70 + 70 left: one whole tool and a pool of 40, shown as one key damaged 60
		assertEquals(1, 存量(工具));
		assertEquals(40, 菜单().空间().存储(u6ce8u518c.物品).耐久.耐久表.getInt(工具));
		ItemStack 池 = new ItemStack(工具);
		池.m_41721_(60);
		assertEquals(1, 菜单().空间().物品().精确总量(u7269u54c1u952e.创建(池)));
		u6ce8u518c.手动合并.设置(false);
		u6ce8u518c.物品拾取黑名单.设置(false);
	}

	@Test
	void 经验() {
		页(2);
		主机.player.f_36078_ = 5;
		点(63, 36 + 15 + 5, 0);
		assertEquals(4, 主机.player.f_36078_);
		assertTrue(菜单().空间().经验().经验值() > 0);
		点(153, 36 - 19 + 5, 0);
		assertEquals(5, 主机.player.f_36078_);
	}

	@Test
	void 拾取() {
		页(3);
		u7269u54c1u952e 炉子 = u7269u54c1u952e.创建(Items.f_41962_);
		给(30, new ItemStack(Items.f_41962_));
		栏(30, 0);
		格(0, 0);
		var 过滤 = u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(主机.player));
		assertTrue(过滤.拾取集().contains(炉子));
		assertTrue(过滤.获取(炉子));
		栏(30, 0);
		格(0, 1);
		assertFalse(过滤.获取(炉子));
		// Q on a furnace key with another tag leaves the one listed tag alone
		ItemStack 带标签 = new ItemStack(Items.f_41962_);
		带标签.m_41784_().m_128405_("h", 1);
		过滤.点击(u7269u54c1u952e.创建(带标签), u7269u54c1u952e.空, 0, ClickType.THROW);
		assertTrue(过滤.拾取集().contains(炉子));
	}
}
