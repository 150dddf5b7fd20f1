package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 面板操作: a player's hands on the panel: opens it as a player does, and moves, clicks, scrolls and types on its screen. */
abstract class u9762u677fu64cdu4f5c extends u6d4bu8bd5u4e16u754c {
	static u9762u677fu5c4fu5e55 屏幕;

	static u9762u677fu5c4fu5e55 开面板() {
		主机.run("/storage open " + ((u9762u677fu914du7f6e) u5e38u91cf.获取配置(主机.player)).空间名称);
		return 屏幕 = (u9762u677fu5c4fu5e55) 主机.client.f_91080_;
	}

	/** The server's panel menu. */
	static u9762u677fu83dcu5355 菜单() {
		return (u9762u677fu83dcu5355) 主机.player.f_36096_;
	}

	static long 存量(Item 物品) {
		return 菜单().空间().物品().精确总量(u7269u54c1u952e.创建(物品));
	}

	/** A click at (x, y) from the panel's corner: the mouse moves there, presses and lets go; then a tick passes. */
	static void 点(double x, double y, int 键) {
		x += 屏幕.getGuiLeft();
		y += 屏幕.getGuiTop();
		屏幕.m_94757_(x, y);
		屏幕.m_6375_(x, y, 键);
		屏幕.m_6348_(x, y, 键);
		主机.tick();
	}

	/** A click on storage slot i of the page shown. */
	static void 格(int i, int 键) {
		点(42 + i % 9 * 18, 26 + i / 9 * 18, 键);
	}

	/** A click on slot n of the menu (0-35 the inventory), as the screen laid it out. */
	static void 栏(int n, int 键) {
		var 栏位 = 屏幕.m_6262_().f_38839_.get(n);
		点(栏位.f_40220_ + 8, 栏位.f_40221_ + 8, 键);
	}

	static void 滚(double x, double y, double 量) {
		屏幕.m_6050_(屏幕.getGuiLeft() + x, 屏幕.getGuiTop() + y, 量);
		主机.flush();
	}

	/** Holds a key (shift 340, ctrl 341) while the action runs. */
	static void 按住(int 键码, Runnable 动作) {
		InputConstants.setDown(键码, true);
		try { 动作.run(); } finally { InputConstants.setDown(键码, false); }
	}

	/** A key pressed over the mouse's place. */
	static void 按(int 键码) {
		主机.client.keyPress(键码, 0, 0);
		主机.client.keyRelease(键码);
		主机.flush();
	}

	static void 打字(String 文本) {
		for (char 字符 : 文本.toCharArray()) 屏幕.m_5534_(字符, 0);
		主机.flush();
	}

	static void 给(int 栏, ItemStack 物品组) {
		主机.player.m_150109_().f_35974_.set(栏, 物品组);
		主机.flush();
	}
}
