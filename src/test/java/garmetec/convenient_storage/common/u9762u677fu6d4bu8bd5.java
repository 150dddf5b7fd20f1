package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The panel's shell, driven through its screen on the client half and its menu on the server half. */
class u9762u677fu6d4bu8bd5 extends u9762u677fu64cdu4f5c {
	@Test
	void 外壳() {
		var 屏幕 = 开面板();
		int 高 = 屏幕.存储高度();
		assertEquals(3, 屏幕.行数());
		// tabs: the fluid page, the smelting page, then the next tab page's first storage tab (the entity page)
		点(5, 34 + 22, 0);
		assertSame(u5ba2u6237u7aef.存储界面表[1], 屏幕.存储);
		assertSame(u6ce8u518c.流体, 菜单().存储().页面());
		点(221, 56, 0);
		assertSame(u6ce8u518c.烧炼, 菜单().功能().页面());
		点(17, 6, 0);
		点(5, 22, 0);
		assertSame(u6ce8u518c.实体, 菜单().存储().页面());
		点(5, 6, 0);
		点(5, 22, 0);
		assertSame(u6ce8u518c.物品, 菜单().存储().页面());
		// search: the box takes the typed terms, kept in search_text
		点(110, 8, 0);
		打字("ab|cd");
		按(GLFW.GLFW_KEY_ENTER);
		assertEquals("ab|cd", u6ce8u518c.搜索内容.获取());
		点(110, 8, 1);
		assertEquals("", u6ce8u518c.搜索内容.获取());
		// sort: scrolling cycles five modes; a left click sorts up, a right click down (mode 1: amount)
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42009_), 5);
		菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_41962_), 1);
		主机.tick();
		int 方式 = u6ce8u518c.整理方式.获取();
		for (int 次 = 0; 次 < 5; 次++) 滚(190, 高 + 5, -1);
		assertEquals(方式, u6ce8u518c.整理方式.获取());
		while (u6ce8u518c.整理方式.获取() != 1) 滚(190, 高 + 5, -1);
		点(190, 高 + 5, 0);
		assertSame(Items.f_41962_, ((ItemStack) ((u680fu4f4du754cu9762) 屏幕.存储).组(0)).m_41720_());
		点(190, 高 + 5, 1);
		assertSame(Items.f_42009_, ((ItemStack) ((u680fu4f4du754cu9762) 屏幕.存储).组(0)).m_41720_());
		// the slider: 40 kinds fill more than 3 rows; scrolling turns the page
		for (int 种 = 0; 种 < 40; 种++) {
			CompoundTag 标签 = new CompoundTag();
			标签.m_128405_("n", 种);
			菜单().空间().物品().存入(u7269u54c1u952e.创建(Items.f_42517_, 标签), 1);
		}
		主机.tick();
		滚(100, 30, -1);
		assertEquals(1, u6ce8u518c.页码.获取());
		// rows follow the window height, capped by max_menu_lines
		主机.client.m_91268_().height = 480;
		u6ce8u518c.界面行数.设置(4);
		屏幕.init(主机.client, 427, 480);
		assertEquals(4, 屏幕.行数());
		u6ce8u518c.界面行数.设置(Integer.MAX_VALUE);
		主机.client.m_91268_().height = 240;
		屏幕.init(主机.client, 427, 240);
		// transfer: matching items only, or all with Shift
		给(9, new ItemStack(Items.f_42009_, 3));
		给(10, new ItemStack(Items.f_41994_, 2));
		点(190, 高 + 14, 0);
		assertEquals(8, 存量(Items.f_42009_));
		assertEquals(2, 主机.player.m_150109_().f_35974_.get(10).m_41613_());
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 点(190, 高 + 14, 0));
		assertEquals(2, 存量(Items.f_41994_));
		// Shift-click stores into the page; right Shift-click fills the crafting page's slots
		点(221, 22, 0);
		给(11, new ItemStack(Items.f_42009_, 2));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(11, 0));
		assertEquals(10, 存量(Items.f_42009_));
		给(12, new ItemStack(Items.f_41994_, 1));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(12, 1));
		assertSame(Items.f_41994_, 菜单().f_38839_.get(36).m_7993_().m_41720_());
		// right Shift-click on a utility slot stores its stack back
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(36, 1));
		assertTrue(菜单().f_38839_.get(36).m_7993_().m_41619_());
		assertEquals(3, 存量(Items.f_41994_));
		// the tablet is not stored while prevent_storing_tablet is on
		给(13, new ItemStack(u9762u677fu7269u54c1.存储面板));
		按住(GLFW.GLFW_KEY_LEFT_SHIFT, () -> 栏(13, 0));
		assertFalse(主机.player.m_150109_().f_35974_.get(13).m_41619_());
		// the options button opens the config screen
		点(203, 7, 0);
		assertInstanceOf(u914du7f6eu5c4fu5e55.class, 主机.client.f_91080_);
	}
}
