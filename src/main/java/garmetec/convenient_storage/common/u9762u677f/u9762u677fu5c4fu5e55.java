/*
 * Runs a client-side container screen with a storage area on top, a function area below it and the
 * player inventory at the bottom, and fits the number of storage rows to the window height.
 * m_7856_ sets the static layout fields (行数, 存储高度, page counts), rebuilds the menu's slot list in
 * a fixed order and builds the tab and slider hints. Input events go first to floating windows,
 * the focused text field or the hovered hint, and otherwise to the current storage and function
 * views or to the superclass. The constructor stores the instance in 屏幕 and m_7379_ clears it, so
 * 获取 and the static default buttons only reach an open screen.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6307u4ee4;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u62d6u52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u952eu578bu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u6574u7406u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u6807u7b7eu6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u6edau52a8u6ed1u5757;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u952eu578bu6309u94ae;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u5b58u50a8u680fu4f4d;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceList;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntSupplier;
import java.util.function.Predicate;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class u9762u677fu5c4fu5e55 extends AbstractContainerScreen<u9762u677fu83dcu5355> implements u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55 {
	/**
	 * Reads 存储高度 on each call, so callers always get the height from the latest m_7856_ layout.
	 */
	public static final IntSupplier 偏移 = () -> u9762u677fu5c4fu5e55.存储高度;
	/**
	 * Kept in its own field because m_6050_ scrolls it directly, apart from the other default
	 * hints.
	 */
	private static final u6574u7406u6309u94ae 整理 = new u6574u7406u6309u94ae(188, 3).功能偏移();
	/**
	 * Shared by every instance, so each lambda calls 获取() when clicked rather than holding a
	 * screen. The left page buttons pass ~button (0 gives -1, 1 gives -2) and the right ones pass
	 * button + 1 (0 gives 1, 1 gives 2), so a right click moves two pages. The transfer button
	 * starts at Inventory.m_36059_() on even buttons and at 0 on odd ones.
	 */
	private static final u9762u677fu63d0u793a[] 默认提示 = {
		new u7b80u5355u6309u94ae(201, 5, null, u9762u677fu6309u94ae.执行(u914du7f6eu5c4fu5e55::开启), 选项按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("menu.options"))
		).存储偏移(),
		new u7b80u5355u6309u94ae(3, 4, null, (鼠标x, 鼠标y, 鼠标按键) -> 获取().存储页变化(~鼠标按键), 左按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.page.previous"))
		).存储偏移(),
		new u7b80u5355u6309u94ae(15, 4, null, (鼠标x, 鼠标y, 鼠标按键) -> 获取().存储页变化(鼠标按键 + 1), 右按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.page.next"))
		).存储偏移(),
		new u7b80u5355u6309u94ae(220, 4, null, (鼠标x, 鼠标y, 鼠标按键) -> 获取().功能页变化(~鼠标按键), 左按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.page.previous"))
		).存储偏移(),
		new u7b80u5355u6309u94ae(232, 4, null, (鼠标x, 鼠标y, 鼠标按键) -> 获取().功能页变化(鼠标按键 + 1), 右按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.page.next"))
		).存储偏移(),
		new u7b80u5355u6309u94ae(188, 12, null, (鼠标x, 鼠标y, 鼠标按键) -> 获取().转移物品((鼠标按键 & 1) == 0 ? Inventory.m_36059_() : 0), 转移按钮材质,
			u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.transfer.match"), Component.m_237115_("tooltip.convenient_storage.transfer.all"))
		).功能偏移(),
		new u952eu578bu6309u94ae(197, 3).功能偏移(),
		搜索框.存储偏移(),
		整理
	};
	/**
	 * Static and written only by m_7856_, so the accessors and 偏移 report the layout of the last
	 * screen initialised.
	 */
	public static int 行数, 存储高度, 存储页码数, 功能页码数;
	/**
	 * Field initialisers run after super(...), so f_97732_ already holds the menu when these
	 * arrays are sized.
	 */
	public final u6807u7b7eu6309u94ae[] 存储标签表 = new u6807u7b7eu6309u94ae[f_97732_.存储页数];
	public final u6807u7b7eu6309u94ae[] 功能标签表 = new u6807u7b7eu6309u94ae[f_97732_.功能页数];
	private final ReferenceArrayList<u60acu6d6eu7a97u53e3> 悬浮窗表 = new ReferenceArrayList<>();
	/**
	 * Layout: storage tabs from 0, then function tabs, then one entry for 滑块, then 默认提示. The
	 * constructor fills the tail and m_7856_ fills the rest.
	 */
	private final u9762u677fu63d0u793a[] 提示表 = new u9762u677fu63d0u793a[f_97732_.存储页数 + f_97732_.功能页数 + 1 + 默认提示.length];
	public u5b58u50a8u754cu9762<?> 存储 = 存储界面表[f_97732_.存储索引()];
	public u529fu80fdu754cu9762<?> 功能 = 功能界面表[f_97732_.功能索引()];
	public u6edau52a8u6ed1u5757 滑块;
	/**
	 * 悬停提示 is the hint under the cursor, 拖动滑块 is set on a press and cleared on release, and 聚焦文本
	 * receives typed keys.
	 */
	private u9762u677fu63d0u793a 悬停提示;
	private u62d6u52a8u63d0u793a 拖动滑块;
	private u6587u672cu63d0u793a 聚焦文本;

	/**
	 * Fixes the width at 246 and both label x positions at 34; the height depends on the rows and
	 * is set in m_7856_.
	 */
	public u9762u677fu5c4fu5e55(u9762u677fu83dcu5355 菜单, Inventory 物品栏, Component 标题) {
		super(菜单, 物品栏, 标题);
		屏幕.set(this);
		f_97726_ = 246;
		f_97728_ = 34;
		f_97730_ = 34;
		// The responder is removed before the saved text is restored, so restoring it does not run
		// 搜索内容, which needs 滑块 and m_7856_ has not created it yet.
		搜索框.m_94151_(null);
		搜索框.m_94144_(搜索内容.获取());
		搜索框.m_94151_(this::搜索内容);
		// Copies the default hints into the tail slots that m_7856_ never overwrites.
		System.arraycopy(默认提示, 0, 提示表, 菜单.存储页数 + 菜单.功能页数 + 1, 默认提示.length);
		for (int 索引 = 0; 索引 < u9762u677fu9875u9762.功能数(); 索引++) {
			菜单.空间().功能(索引).标签变化(菜单.功能索引());
		}
	}

	public int 存储高度() {
		return 存储高度;
	}

	public int 行数() {
		return 行数;
	}

	public u9762u677fu63d0u793a 悬停提示() {
		return 悬停提示;
	}

	public void 悬停提示(u9762u677fu63d0u793a 提示) {
		悬停提示 = 提示;
	}

	public u5b58u50a8u754cu9762<?> 存储() {
		return 存储;
	}

	public u529fu80fdu754cu9762<?> 功能() {
		return 功能;
	}

	public ReferenceList<u60acu6d6eu7a97u53e3> 悬浮窗表() {
		return 悬浮窗表;
	}

	/**
	 * Clamps a negative page count to 0; 滑块 calls this supplier to learn how many pages it can
	 * scroll.
	 */
	private int 计算页码数() {
		return Math.max(存储.页码数(行数), 0);
	}

	/**
	 * Splits the text on "|" into one search instance per term. 'a|b' gives two. The containment
	 * test runs before 搜索表 is replaced, so it compares the new terms with the previous ones. If
	 * every new term 包含 some old term, each storage view gets 搜索重置, otherwise 搜索, and then the
	 * slider recounts its pages.
	 */
	private void 搜索内容(String 内容) {
		搜索内容.设置(内容);
		u641cu7d22u5b9eu4f8b[] 搜索组 = u5e38u91cf.映射数组(搜索内容.获取().split("\\|"), u641cu7d22u5b9eu4f8b.构建, u641cu7d22u5b9eu4f8b.class);
		Consumer<u5b58u50a8u754cu9762<?>> 运行 = Arrays.stream(搜索组).allMatch(搜索 -> 搜索表.stream().anyMatch(搜索::包含)) ? u5b58u50a8u754cu9762::搜索重置 : u5b58u50a8u754cu9762::搜索;
		搜索表.size(搜索组.length);
		搜索表.setElements(搜索组);
		Arrays.asList(存储界面表).forEach(运行);
		滑块.更新页码();
	}

	/**
	 * Adds the step to the stored tab page, passes the sum through 循环余数 with 存储页码数, saves it and
	 * tells every storage tab button.
	 */
	private void 存储页变化(int 页码) {
		存储标签.设置(页码 = u5e38u91cf.循环余数(存储标签.获取() + 页码, 存储页码数));
		for (u6807u7b7eu6309u94ae 按钮 : 存储标签表) {
			按钮.页码变化(页码);
		}
	}

	private void 功能页变化(int 页码) {
		功能标签.设置(页码 = u5e38u91cf.循环余数(功能标签.获取() + 页码, 功能页码数));
		for (u6807u7b7eu6309u94ae 按钮 : 功能标签表) {
			按钮.页码变化(页码);
		}
	}

	// Quick-moves the player inventory slots from 起始 on; without Shift only those the storage matches
	private void 转移物品(int 起始) {
		// Slots 0 to 35 are the player inventory, because m_7856_ adds them first. super.m_6597_
		// skips this class's Ctrl remapping, so each transfer stays a plain quick move.
		for (; 起始 < 36; 起始++) {
			Slot 栏位 = f_97732_.f_38839_.get(起始);
			if (m_96638_() || 存储.匹配(栏位.m_7993_())) {
				super.m_6597_(栏位, 栏位.f_40219_, 0, ClickType.QUICK_MOVE);
			}
		}
	}

	/**
	 * Characters go to the focused text field first, and to the superclass only when nothing is
	 * focused or the field does not take them.
	 */
	public boolean m_5534_(char 字符, int 修饰码) {
		return 聚焦文本 != null && 聚焦文本.文本框().m_5534_(字符, 修饰码) || super.m_5534_(字符, 修饰码);
	}

	/**
	 * Ticks the focused field, every floating window and both views before the superclass tick.
	 */
	protected void m_181908_() {
		if (聚焦文本 != null) {
			聚焦文本.文本框().m_94120_();
		}
		for (u60acu6d6eu7a97u53e3 窗口 : 悬浮窗表) {
			窗口.刻();
		}
		存储.刻();
		功能.刻();
		super.m_181908_();
	}

	/**
	 * Gives each slot an index equal to its position in the list; function pages receive this
	 * method as a callback, so their slots follow the same numbering.
	 */
	private void 添加栏位(Slot 栏位) {
		栏位.f_40219_ = f_97732_.f_38839_.size();
		f_97732_.f_38839_.add(栏位);
	}

	protected void m_7856_() {
		// Example: if the window height minus both texture heights is 200, 200/20+1 gives 11 rows,
		// capped by 界面行数. 6 rows give 存储高度 126, an image height of 279 and an inventory label y of
		// 185.
		行数 = Math.min((游戏.m_91268_().m_85446_() - 搜索框材质.高度 - 背景材质.高度) / 20 + 1, 界面行数.获取());
		存储高度 = (行数 + 1) * 18;
		f_97727_ = 存储高度 + 153;
		f_97731_ = 存储高度 + 59;
		屏幕x.设置(f_97735_ = (f_96543_ - f_97726_) >> 1);
		屏幕y.设置(f_97736_ = (f_96544_ - f_97727_) >> 1);
		功能y.设置(f_97736_ + 存储高度);
		// With 存储高度 126, (126+132)/34 gives 7 tabs per column. The page counts round up: 10
		// storage pages give 9/7+1 = 2. The stored page is taken modulo that count so it stays in
		// range after a resize.
		int 标签数 = (存储高度 + 132) / 34;
		int 存储标签页 = 存储标签.获取() % (存储页码数 = (f_97732_.存储页数 - 1) / 标签数 + 1);
		for (int 索引 = 0; 索引 < f_97732_.存储页数; 索引++) {
			提示表[索引] = (存储标签表[索引] = new u6807u7b7eu6309u94ae(false, 索引, 索引 % 标签数, 索引 / 标签数, 存储标签页, u9762u677fu9875u9762.存储注册.获取(f_97732_.存储映射[索引]))).存储偏移();
		}
		int 功能标签页 = 功能标签.获取() % (功能页码数 = (f_97732_.功能页数 - 1) / 标签数 + 1);
		for (int 索引 = 0; 索引 < f_97732_.功能页数; 索引++) {
			提示表[f_97732_.存储页数 + 索引] = (功能标签表[索引] = new u6807u7b7eu6309u94ae(true, 索引, 索引 % 标签数, 索引 / 标签数, 功能标签页, u9762u677fu9875u9762.功能注册.获取(f_97732_.功能映射[索引]))).存储偏移();
		}
		提示表[f_97732_.存储页数 + f_97732_.功能页数] = 滑块 = new u6edau52a8u6ed1u5757(200, 18, 26, 0, 194, 存储高度, 存储高度 - 35, 页码.获取(), 页码::设置, this::计算页码数).存储偏移();
		滑块.更新位置(0);
		// Rebuilds the slots in a fixed order: inventory indices 0–8 on the bottom row, 9–35 in
		// three rows above, then function slots, then storage slots. 转移物品 and m_7286_ rely on this
		// order.
		f_97732_.f_38839_.clear();
		int x = 34, y = 存储高度 + 129;
		for (int 索引 = 0; 索引 < 9; 索引++) {
			添加栏位(new Slot(f_97732_.物品栏(), 索引, x, y));
			x += 18;
		}
		y = 存储高度 + 71;
		for (int 索引 = 9; 索引 < 36; ) {
			x = 34;
			for (int 列 = 0; 列 < 9; 列++) {
				添加栏位(new Slot(f_97732_.物品栏(), 索引++, x, y));
				x += 18;
			}
			y += 18;
		}
		for (int 索引 = 0; 索引 < f_97732_.功能页数; 索引++) {
			空间.get().功能(f_97732_.功能映射[索引]).添加栏位(this::添加栏位, u96f6u5143u6307u4ee4.空.一元(), 存储高度);
		}
		int 索引 = 0;
		// Rows start at y 18 and stop below 存储高度 = (行数+1)*18, giving exactly 行数 rows of 9; 6 rows
		// give 54 storage slots.
		for (y = 18; y < 存储高度;) {
			x = 34;
			for (int 列 = 0; 列 < 9; 列++) {
				添加栏位(new u5b58u50a8u680fu4f4d(索引++, x, y));
				x += 18;
			}
			y += 18;
		}
		// Ticks once right away, so the views are current before the first frame.
		m_181908_();
	}

	public boolean m_7933_(int 键码, int 扫描码, int 修饰码) {
		// Escape bypasses the focused field so the screen can still close. Enter ends focus and
		// consumes the key, and other keys go only to the field.
		if (键码 != GLFW.GLFW_KEY_ESCAPE && 聚焦文本 != null) {
			if (键码 == GLFW.GLFW_KEY_ENTER) {
				聚焦文本.聚焦(false);
				聚焦文本 = null;
				return true;
			}
			return 聚焦文本.文本框().m_7933_(键码, 扫描码, 修饰码);
		}
		return super.m_7933_(键码, 扫描码, 修饰码);
	}

	public boolean m_6375_(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Any press drops text focus first, so clicking elsewhere unfocuses the field.
		if (聚焦文本 != null) {
			聚焦文本.聚焦(false);
			聚焦文本 = null;
		}
		if (悬停提示 != null) {
			if (悬停提示 instanceof u6309u94aeu63d0u793a 按钮) {
				// A hovered button consumes the press even when 点击 returns false; only the sound
				// depends on the result.
				if (按钮.点击(鼠标x, 鼠标y, 鼠标按键)) {
					按钮.播放音效();
				}
				return true;
			} else if (悬停提示 instanceof u62d6u52a8u63d0u793a 滑块) {
				拖动滑块 = 滑块;
				滑块.点击(鼠标x, 鼠标y);
				return true;
			} else if (悬停提示 instanceof u6587u672cu63d0u793a 文本) {
				聚焦文本 = 文本;
				文本.点击(鼠标x, 鼠标按键, f_97732_.m_142621_());
				return true;
			}
		}
		// While floating windows are open every press is consumed, and a press outside the top
		// window closes just that window through m_7379_.
		if (!悬浮窗表.isEmpty()) {
			if (!悬浮窗表.top().在区域内(鼠标x, 鼠标y)) {
				m_7379_();
			}
			return true;
		}
		return super.m_6375_(鼠标x, 鼠标y, 鼠标按键);
	}

	public boolean m_7979_(double 鼠标x, double 鼠标y, int 鼠标按键, double 拖动x, double 拖动y) {
		if (拖动滑块 != null) {
			拖动滑块.拖动(鼠标x, 鼠标y, 鼠标按键, 拖动x, 拖动y);
		}
		// Reports the drag as handled whenever a slider is being held.
		return 拖动滑块 != null || super.m_7979_(鼠标x, 鼠标y, 鼠标按键, 拖动x, 拖动y);
	}

	public void m_94757_(double 鼠标x, double 鼠标y) {
		// With a floating window open only the top window sees movement, and hover is not updated.
		if (!悬浮窗表.isEmpty()) {
			悬浮窗表.top().鼠标移动(鼠标x, 鼠标y);
			return;
		}
		// Keeps the current hint while the cursor is still inside it. Otherwise it searches the
		// function view, then the storage view, then this screen's hints, and the first valid
		// match wins.
		if (悬停提示 == null || !悬停提示.在区域内(鼠标x, 鼠标y)) {
			Predicate<u9762u677fu63d0u793a> 条件 = 提示 -> 提示.在区域内(鼠标x, 鼠标y);
			悬停提示 = 寻找提示(功能.提示表(), 条件);
			if (悬停提示 == null) {
				悬停提示 = 寻找提示(存储.提示表(), 条件);
			}
			if (悬停提示 == null) {
				悬停提示 = 寻找提示(提示表, 条件);
			}
		}
		super.m_94757_(鼠标x, 鼠标y);
	}

	public boolean m_6348_(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Clears the held slider on any release and consumes the release only if one was held.
		u62d6u52a8u63d0u793a 原拖动滑块 = 拖动滑块;
		拖动滑块 = null;
		return 原拖动滑块 != null || super.m_6348_(鼠标x, 鼠标y, 鼠标按键);
	}

	public boolean m_6050_(double 鼠标x, double 鼠标y, double 滚动量) {
		if (!悬浮窗表.isEmpty()) {
			return 悬浮窗表.top().鼠标滚动(鼠标x, 鼠标y, 滚动量);
		}
		for (u6edau52a8u63d0u793a 滑块 : 存储.滑块表()) {
			if (滑块.有效() && 滑块.滚动(鼠标x, 鼠标y, 滚动量)) {
				return true;
			}
		}
		for (u6edau52a8u63d0u793a 滑块 : 功能.滑块表()) {
			if (滑块.有效() && 滑块.滚动(鼠标x, 鼠标y, 滚动量)) {
				return true;
			}
		}
		// Falls through the storage and function sliders, the own slider and 整理 under the cursor,
		// then 滑块.滚动 without position, so a scroll anywhere else turns the page slider.
		return (滑块.有效() && 滑块.滚动(鼠标x, 鼠标y, 滚动量)) || (整理.有效() && 整理.滚动(鼠标x, 鼠标y, 滚动量)) || 滑块.滚动(滚动量) || super.m_6050_(鼠标x, 鼠标y, 滚动量);
	}

	public void m_7379_() {
		// With windows open, closing pops and closes only the top one. The screen itself closes
		// once the stack is empty.
		if (悬浮窗表.isEmpty()) {
			if (悬停提示 != null) {
				// Hit-tests at negative infinity, a point outside any area, before dropping the
				// hint.
				悬停提示.在区域内(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
				悬停提示 = null;
			}
			if (聚焦文本 != null) {
				聚焦文本.聚焦(false);
			}
			// Removes the responder so later text changes stop calling this screen, and clears 屏幕
			// so 获取 returns null.
			搜索框.m_94151_(null);
			屏幕.set(null);
			super.m_7379_();
		} else {
			悬浮窗表.pop().关闭();
		}
	}

	public void m_88315_(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		// The font switch is on for this frame only when 切换字体 is set and 选项.m_231819_() is off,
		// and it is turned off again at the end.
		boolean 切换 = 切换字体.获取() && !选项.m_231819_().m_231551_();
		if (切换) {
			游戏.m_91336_(true);
		}
		super.m_88315_(GUI, 鼠标x, 鼠标y, 刻);
		for (u9762u677fu63d0u793a 提示 : 提示表) {
			if (提示.有效()) {
				提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
			}
		}
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		for (u60acu6d6eu7a97u53e3 窗口 : 悬浮窗表) {
			// Translations add up inside the push, so each later window draws 1000 further in z
			// than the one before.
			偏移.m_252880_(0, 0, 1000);
			窗口.渲染(GUI, 鼠标x, 鼠标y, 刻);
		}
		偏移.m_85849_();
		m_280072_(GUI, 鼠标x, 鼠标y);
		if (切换) {
			游戏.m_91336_(false);
		}
	}

	protected void m_7286_(GuiGraphics GUI, float 刻, int 鼠标x, int 鼠标y) {
		m_280273_(GUI);
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		偏移.m_252880_(f_97735_, f_97736_, 0);
		搜索框材质.渲染(GUI, 26, 0);
		int y = 26;
		// Starts at 1 because the search texture already covers the first row, so 行数-1 row
		// textures are drawn.
		for (int 索引 = 1; 索引 < 行数; 索引++) {
			存储行材质.渲染(GUI, 26, y);
			y += 18;
		}
		背景材质.渲染(GUI, 26, y);
		偏移.m_252880_(-1, -1, 0);
		// Starts after the 36 inventory slots and draws a frame only for active slots, offset by
		// -1 to sit around the slot.
		for (ListIterator<Slot> 迭代器 = f_97732_.f_38839_.listIterator(36); 迭代器.hasNext();) {
			Slot 格 = 迭代器.next();
			if (格.m_6659_()) {
				格材质.渲染(GUI, 格.f_40220_, 格.f_40221_);
			}
		}
		偏移.m_252880_(1, 1, 0);
		存储.渲染(GUI, 鼠标x, 鼠标y, 刻, f_97732_);
		// The function view draws 存储高度 lower, and the view hints are drawn after the pop, in
		// screen coordinates.
		偏移.m_252880_(0, 存储高度, 0);
		功能.渲染(GUI, 鼠标x, 鼠标y, 刻, f_97732_);
		偏移.m_85849_();
		存储.渲染提示(GUI, 鼠标x, 鼠标y, 刻);
		功能.渲染提示(GUI, 鼠标x, 鼠标y, 刻);
	}

	protected void m_280092_(GuiGraphics GUI, Slot 栏位) {
		super.m_280092_(GUI, 栏位);
		// Key slots draw their key over the default slot rendering, unless the key is empty.
		if (栏位 instanceof u952eu578bu680fu4f4d) {
			u68c0u7d22u952e 键 = ((u952eu578bu680fu4f4d)栏位).获取键();
			if (!键.空()) {
				u6e32u67d3u5668.渲染(键, GUI, 栏位.f_40220_, 栏位.f_40221_);
			}
		}
	}

	protected void m_280072_(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// The hovered hint comes first. With floating windows open or no hovered slot, nothing is
		// drawn. For slots other than storage slots, a non-empty m_142621_() stack also suppresses
		// the tooltip.
		if (悬停提示 != null && 悬停提示.有效()) {
			悬停提示.渲染提示框(GUI, 鼠标x, 鼠标y);
		} else if (!悬浮窗表.isEmpty() || f_97734_ == null) {
		} else if (f_97734_ instanceof u5b58u50a8u680fu4f4d && 存储 instanceof u680fu4f4du754cu9762) {
			u680fu4f4du754cu9762 界面 = (u680fu4f4du754cu9762)存储;
			if (界面.渲染提示框(this)) {
				界面.渲染提示框(GUI, 鼠标x, 鼠标y, f_97734_.getSlotIndex());
			}
		} else if (!f_97732_.m_142621_().m_41619_()) {
		} else if (f_97734_ instanceof u529fu80fdu680fu4f4d) {
			u529fu80fdu680fu4f4d<?> 栏位 = (u529fu80fdu680fu4f4d<?>)f_97734_;
			List<Component> 提示框 = 获取提示框(栏位);
			// A null list from 获取提示框 means the function slot shows no tooltip.
			if (提示框 != null) {
				GUI.renderTooltip(f_96547_, 提示框, 栏位.提示框(), 栏位.m_7993_(), 鼠标x, 鼠标y);
			}
		} else {
			super.m_280072_(GUI, 鼠标x, 鼠标y);
		}
	}

	private void 点击(Slot 格, int 编号, int 鼠标按键, ClickType 点击方式) {
		// Storage slots go to the storage view only when it is a u680fu4f4du754cu9762; function
		// slots handle their own clicks.
		if (格 instanceof u5b58u50a8u680fu4f4d && 存储 instanceof u680fu4f4du754cu9762) {
			((u680fu4f4du754cu9762)存储).点击(格, 鼠标按键, 点击方式, this);
		} else if (格 instanceof u529fu80fdu680fu4f4d) {
			((u529fu80fdu680fu4f4d<?>)格).点击(编号, 鼠标按键, 点击方式, f_97732_);
		} else {
			super.m_6597_(格, 编号, 鼠标按键, 点击方式);
		}
	}

	// With Ctrl held, pickup and quick move swap; modified clicks get bit 2 set on the button
	protected void m_6597_(Slot 格, int 编号, int 鼠标按键, ClickType 点击方式) {
		// Example: a Ctrl left click (button 0) becomes a quick move with button 2, and a Ctrl
		// right click becomes one with button 3.
		if (点击方式 == ClickType.PICKUP && m_96637_()) {
			点击(格, 编号, 鼠标按键 | 2, ClickType.QUICK_MOVE);
		} else if (点击方式 == ClickType.QUICK_MOVE && m_96637_()) {
			点击(格, 编号, 鼠标按键 | 2, ClickType.PICKUP);
		} else if (点击方式 == ClickType.THROW && m_96638_()) {
			点击(格, 编号, 鼠标按键 | 2, ClickType.THROW);
		} else {
			点击(格, 编号, 鼠标按键, 点击方式);
		}
	}

	public static u9762u677fu5c4fu5e55 获取() {
		// Returns null after m_7379_ clears 屏幕, so the static button lambdas need an open screen.
		return (u9762u677fu5c4fu5e55)屏幕.get();
	}

	/**
	 * Returns the first hint in array order that is valid and matches, or null. Validity is
	 * checked first, so invalid hints are never hit-tested.
	 */
	private static u9762u677fu63d0u793a 寻找提示(u9762u677fu63d0u793a[] 提示表, Predicate<u9762u677fu63d0u793a> 条件) {
		for (u9762u677fu63d0u793a 提示 : 提示表) {
			if (提示.有效() && 条件.test(提示)) {
				return 提示;
			}
		}
		return null;
	}
}
