package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/** 功能页基础: opens the panel with /storage open, picks a utility tab on the screen and works its slots and buttons with the mouse (in window coordinates; 面板操作's hands hold the keys). */
abstract class u529fu80fdu9875u57fau7840 extends u9762u677fu64cdu4f5c {
	static u9762u677fu5c4fu5e55 屏幕() { return (u9762u677fu5c4fu5e55) 主机.client.f_91080_; }
	static u9762u677fu83dcu5355 菜单() { return 屏幕().m_6262_(); }
	/** the server's space of the open panel */
	static u9762u677fu7a7au95f4 空间() { return ((u9762u677fu83dcu5355) 主机.player.f_36096_).空间(); }

	/** a recipe as a data pack adds it: to the server's manager and, as the recipe packet does, the client's */
	static void 配方(Recipe<?> 配方) {
		主机.server.m_129894_().add(配方);
		主机.client.f_91073_.m_7465_().add(配方);
	}

	/** empties the inventory, opens the space's panel and clicks the tab of the page (turning the tab pages until it shows) */
	static void 打开(String 名称, u9762u677fu9875u9762<?> 页面) {
		主机.player.m_150109_().f_35974_.replaceAll(物品组 -> ItemStack.f_41583_);
		主机.run("/storage set " + 名称);
		主机.run("/storage open " + 名称);
		int 索引 = 0;
		while (菜单().功能映射[索引] != 页面.ID()) 索引++;
		while (!屏幕().功能标签表[索引].有效()) 点(屏幕().getGuiLeft() + 233, 屏幕().getGuiTop() + 5, 0);
		int 标签数 = (u9762u677fu5c4fu5e55.存储高度 + 132) / 34;
		点(屏幕().getGuiLeft() + 231, 屏幕().getGuiTop() + 索引 % 标签数 * 34 + 32, 0);
	}

	/** a click (press and release) at a point of the function area */
	static void 按(int x, int y, int 键) { 点(屏幕().getGuiLeft() + x + 1, 屏幕().getGuiTop() + u9762u677fu5c4fu5e55.存储高度 + y + 1, 键); }

	static void 点(int x, int y, int 键) {
		屏幕().m_94757_(x, y);
		屏幕().m_6375_(x, y, 键);
		屏幕().m_6348_(x, y, 键);
		主机.flush();
	}

	/** the page's slot 编号 of the menu */
	static Slot 栏位(int 编号) {
		int 索引 = 0;
		while (菜单().功能映射[索引] != 菜单().功能索引()) 索引++;
		return 菜单().f_38839_.get(36 + 菜单().功能区间[索引] + 编号);
	}

	static void 点(Slot 栏位, int 键) { 点(屏幕().getGuiLeft() + 栏位.f_40220_ + 8, 屏幕().getGuiTop() + 栏位.f_40221_ + 8, 键); }

	/** a stack put in the inventory's slot 9, picked up and placed in the page's slot 编号 with the mouse */
	static void 放(int 编号, ItemStack 物品组) {
		主机.player.m_150109_().m_6836_(9, 物品组);
		主机.flush();
		点(菜单().f_38839_.get(9), 0);
		点(栏位(编号), 0);
	}
}
