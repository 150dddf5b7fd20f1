/*
 * Builds the client UIs of the function pages as static 简单界面 values, each pairing a page with its
 * tips: buttons, text fields and progress bars. 注册全部 hands them, with the enchanting and beacon
 * UIs, to the api's 注册. Anonymous subclasses override 刻 to keep shared widgets in step with the
 * page and 渲染 to draw text or an entity. 上限框, 命名框 and 切制按钮表 are static, so 设置上限 and the tick
 * overrides work on the same instances these UIs hold.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.common.u6e32u67d3.u5207u5236u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u5bb9u5668u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u63d0u793a;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5207u5236u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5347u7ea7u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5408u6210u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u917fu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u953bu9020u529fu80fd;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The UIs of the function pages other than enchanting and beacon, and their registration in
 * 功能界面表. Coordinates are relative to the function area.
 */
@OnlyIn(Dist.CLIENT)
public final class u529fu80fdu754cu9762 implements u5ba2u6237u7aef, u6570u636eu5305u6ce8u518c {
	/** The progress bar of brewing and smelting. */
	private static final u9762u677fu6750u8d28 进度条材质 = new u9762u677fu6750u8d28(24, 4, 2, u5e38u91cf.命名空间("textures/gui/progress_bar.png"));
	/** The crafting limit: blank, like a negative number, means no limit. */
	private static final u6587u672cu6309u94ae 上限框 = u6587u672cu6309u94ae.边框(114, 4, 34, 空, null);
	/**
	 * The forging page's name field; its responder is attached in 锻造界面's initializer.
	 */
	private static final u6587u672cu6309u94ae 命名框 = u6587u672cu6309u94ae.边框(53, 22, 125, 空, null);
	/**
	 * Four buttons 20 pixels apart, built with the indices 0 to 3; 切制界面's 刻 turns them to the
	 * current page.
	 */
	private static final u5207u5236u6309u94ae[] 切制按钮表 = {new u5207u5236u6309u94ae(62, 21, 0), new u5207u5236u6309u94ae(82, 21, 1), new u5207u5236u6309u94ae(102, 21, 2), new u5207u5236u6309u94ae(122, 21, 3)};

	private static final u7b80u5355u754cu9762<u5408u6210u529fu80fd> 合成界面 = new u7b80u5355u754cu9762<>(合成, 上限框,
		u7b80u5355u6309u94ae.配方按钮(150, 44, 合成), u7b80u5355u6309u94ae.清除按钮(40, 4), u7b80u5355u6309u94ae.记录按钮(172, 26));
	/**
	 * The progress bar is measured against 烧炼时长, so it refills for every smelt.
	 */
	private static final u7b80u5355u754cu9762<u70e7u70bcu529fu80fd> 烧炼界面 = new u7b80u5355u754cu9762<>(烧炼,
		new u5bb9u5668u6309u94ae(34, 25, Component.m_237115_("tooltip.convenient_storage.smelting.refill"), 烧炼),
		进度条(52, 29, () -> 烧炼.调用().烧炼进度, 烧炼时长::整数值));
	private static final u7b80u5355u754cu9762<u953bu9020u529fu80fd> 锻造界面 = new u7b80u5355u754cu9762<>(锻造, 命名框) {
		/** When the stack in slot 0 changes, the field shows its name. */
		private ItemStack 物品组 = ItemStack.f_41583_;

		{
			// Every text change in the field is sent as a rename packet.
			命名框.m_94151_(u6570u636eu5305u6ce8u518c.重新命名::创建并发送执行);
		}

		@Override
		public void 刻() {
			// Compares by identity, so a new stack object in slot 0 resets the field to its hover
			// name, or to blank when empty; typed text stays until the slot changes.
			if (界面().m_8020_(0) != 物品组) 命名框.m_94144_((物品组 = 界面().m_8020_(0)).m_41619_() ? "" : 物品组.m_41786_().getString());
		}

		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
			int 消耗 = 界面().经验消耗();
			// The cost is drawn only when positive, green when the local player may take slot 2
			// and red otherwise.
			if (消耗 > 0) GUI.m_280488_(字体, Component.m_237110_("container.repair.cost", 消耗).getString(), 53, 61, 界面().允许取出(2, 游戏.f_91074_) ? 0x80FF20 : 0xFF6060);
		}
	};
	private static final u7b80u5355u754cu9762<u5347u7ea7u529fu80fd> 升级界面 = new u7b80u5355u754cu9762<>(升级, u7b80u5355u6309u94ae.配方按钮(108, 44, 升级), u7b80u5355u6309u94ae.记录按钮(108, 24)) {
		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
			u5ba2u6237u7aef.渲染实体(160, 2, 40, 66, GUI, 界面().盔甲架展示);
		}
	};
	private static final u7b80u5355u754cu9762<u5207u5236u529fu80fd> 切制界面 = new u7b80u5355u754cu9762<>(切制, 切制按钮表[0], 切制按钮表[1], 切制按钮表[2], 切制按钮表[3],
		u7b80u5355u6309u94ae.配方按钮(145, 44, 切制), u7b80u5355u6309u94ae.记录按钮(145, 4)) {
		/** The buttons show the page of four that holds the selected recipe. */
		@Override
		public void 刻() {
			// Example: selected index 6 gives page 6 >> 2 = 1, the page that holds indices 4 to 7.
			for (u5207u5236u6309u94ae 按钮 : 切制按钮表) 按钮.翻页(界面().获取() >> 2);
		}
	};
	/**
	 * Brewing progress is measured against a fixed 400 and fuel against 20.
	 */
	private static final u7b80u5355u754cu9762<u917fu9020u529fu80fd> 酿造界面 = new u7b80u5355u754cu9762<>(酿造,
		new u5bb9u5668u6309u94ae(34, 44, Component.m_237115_("tooltip.convenient_storage.brewing.continuous"), 酿造),
		进度条(102, 27, () -> 酿造.调用().酿造进度, () -> 400),
		进度条(40, 27, () -> 酿造.调用().燃料总量, () -> 20));
	private static final u7b80u5355u754cu9762<u80fdu91cfu529fu80fd> 能量界面 = new u7b80u5355u754cu9762<>(能量) {
		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
			GUI.m_280488_(字体, Component.m_237110_("tooltip.convenient_storage.energy", 界面().能量.toString(), 界面().能量变化).getString(), 82, 27, 0x404040);
		}
	};
	/**
	 * The arrow buttons show only when the recorder is wider or taller than 3, and each moves the
	 * view by one step through 移动.
	 */
	private static final u7b80u5355u754cu9762<u8bb0u5f55u529fu80fd> 记录界面 = new u7b80u5355u754cu9762<>(记录,
		new u7b80u5355u6309u94ae(150, 4, 16, 16, null, 设置类型, (GUI, x, y, 悬停) -> GUI.m_280480_(记录.调用().记录器.图标.get(), x, y),
			u7ec4u4ef6u6e32u67d3.单行提示(() -> 记录.调用().记录器.提示框)),
		new u7b80u5355u6309u94ae(150, 44, null, 切换记录, 切换按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(() -> u7b80u5355u6309u94ae.配方提示(记录.调用().配方数量(), 记录.调用().配方选择))),
		u7b80u5355u6309u94ae.记录按钮(172, 26),
		new u7b80u5355u6309u94ae(46, 27, () -> 记录.调用().记录器.宽度 > 3, (鼠标x, 鼠标y, 鼠标按键) -> 移动(-1, 0), 左按钮材质, u7ec4u4ef6u6e32u67d3.空),
		new u7b80u5355u6309u94ae(113, 27, () -> 记录.调用().记录器.宽度 > 3, (鼠标x, 鼠标y, 鼠标按键) -> 移动(1, 0), 右按钮材质, u7ec4u4ef6u6e32u67d3.空),
		new u7b80u5355u6309u94ae(113, 8, () -> 记录.调用().记录器.高度 > 3, (鼠标x, 鼠标y, 鼠标按键) -> 移动(0, -1), 上按钮材质, u7ec4u4ef6u6e32u67d3.空),
		new u7b80u5355u6309u94ae(113, 48, () -> 记录.调用().记录器.高度 > 3, (鼠标x, 鼠标y, 鼠标按键) -> 移动(0, 1), 下按钮材质, u7ec4u4ef6u6e32u67d3.空));

	private u529fu80fdu754cu9762() {
	}

	/** Puts each UI in 功能界面表 at its page ID. */
	public static void 注册全部() {
		garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762.注册(合成界面, 烧炼界面, 锻造界面, 升级界面, 切制界面, 酿造界面, u9644u9b54u754cu9762.界面, u4fe1u6807u754cu9762.界面, 能量界面, 记录界面);
	}

	/** Shows the synced crafting limit in its field without sending it back. */
	public static void 设置上限(int 上限) {
		// The responder is cleared before the text is set, so the synced value does not go to a
		// responder, then 整数变化 attaches the sender again; Integer.MAX_VALUE appears as a blank
		// field.
		上限框.m_94151_(null);
		上限框.m_94144_(上限 == Integer.MAX_VALUE ? "" : Integer.toString(上限));
		u6587u672cu6309u94ae.整数变化(上限框, u6570u636eu5305u6ce8u518c.设置上限::创建并发送执行);
	}

	private static void 移动(int x, int y) {
		u8bb0u5f55u529fu80fd 功能 = 记录.调用();
		// The new position is computed from the page's current x and y; example: at (2, 0) the
		// left arrow sends (1, 0).
		u6570u636eu5305u6ce8u518c.设置位置.创建并发送执行(功能.x + x, 功能.y + y);
	}

	/** A progress bar with a "progress/total" tooltip. */
	private static u7b80u5355u63d0u793a 进度条(int x, int y, IntSupplier 进度, IntSupplier 总量) {
		// The fill is progress clamped to the total and scaled to 进度条材质.宽度: 10 of 20 fills half,
		// 30 of 20 fills all, and a total of 0 or less draws nothing instead of dividing by zero.
		return u7b80u5355u63d0u793a.条状(x, y, 进度条材质, () -> 总量.getAsInt() > 0 ? 进度条材质.宽度 * Math.min(进度.getAsInt(), 总量.getAsInt()) / 总量.getAsInt() : 0,
			u7ec4u4ef6u6e32u67d3.单行提示(() -> Component.m_237110_("tooltip.convenient_storage.recipe.progress", 进度.getAsInt(), 总量.getAsInt())));
	}

	/** A function UI made of its page and its tips. */
	private static class u7b80u5355u754cu9762<F extends u9762u677fu529fu80fd> implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<F> {
		private final u9762u677fu9875u9762<F> 页面;
		private final u9762u677fu63d0u793a[] 提示表;

		private u7b80u5355u754cu9762(u9762u677fu9875u9762<F> 页面, u9762u677fu63d0u793a... 提示表) {
			this.页面 = 页面;
			this.提示表 = 提示表;
		}

		@Override
		public u9762u677fu9875u9762<F> 页面() {
			return 页面;
		}

		@Override
		public u9762u677fu63d0u793a[] 提示表() {
			return 提示表;
		}
	}
}
