package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A modal window over the panel, placed relative to the panel's storage area; its children are
 * placed relative to the window. While it is open it alone decides what the mouse hovers.
 */
@OnlyIn(Dist.CLIENT)
public class u60acu6d6eu7a97u53e3 implements u5ba2u6237u7aef {
	private final int x, y, 宽度, 高度;
	private final boolean 居中;
	private final Component 标题;
	private final Runnable 关闭;
	private final u9762u677fu63d0u793a[] 子项;
	
	/**
	 * @param 居中 whether the title is centred
	 * @param 关闭 run when the window closes, null for nothing
	 */
	public u60acu6d6eu7a97u53e3(int x, int y, int 宽度, int 高度, boolean 居中, Component 标题, Runnable 关闭, u9762u677fu63d0u793a... 子项) {
		this.x = x;
		this.y = y;
		this.宽度 = 宽度;
		this.高度 = 高度;
		this.居中 = 居中;
		this.标题 = 标题;
		this.关闭 = 关闭;
		this.子项 = new u9762u677fu63d0u793a[子项.length];
		for (int 索引 = 0; 索引 < 子项.length; 索引++) this.子项[索引] = 子项[索引].偏移(this::左, this::上);
	}
	
	private int 左() {
		return u9762u677fu5c4fu5e55.屏幕x.getAsInt() + x;
	}
	
	private int 上() {
		return u9762u677fu5c4fu5e55.屏幕y.getAsInt() + y;
	}
	
	/** Nothing to advance: the screen ticks the focused text field itself. */
	public void 刻() {}
	
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		return u5e38u91cf.在矩形内((int) Math.floor(鼠标x), (int) Math.floor(鼠标y), 左(), 上(), 宽度, 高度);
	}
	
	/** Hovers the first valid child under the mouse, or nothing. */
	public void 鼠标移动(double 鼠标x, double 鼠标y) {
		u9762u677fu63d0u793a 悬停 = null;
		for (u9762u677fu63d0u793a 子 : 子项) if (子.有效() && 子.在区域内(鼠标x, 鼠标y)) {
			悬停 = 子;
			break;
		}
		u9762u677fu63d0u793a 原悬停 = 面板屏幕().悬停提示();
		if (原悬停 != null && 原悬停 != 悬停) 原悬停.在区域内(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
		面板屏幕().悬停提示(悬停);
	}
	
	/** The wheel goes to scrollable children; it is used up over the window. */
	public boolean 鼠标滚动(double 鼠标x, double 鼠标y, double 滚动量) {
		for (u9762u677fu63d0u793a 子 : 子项) if (子 instanceof u6edau52a8u63d0u793a 滑块 && 子.有效() && 滑块.滚动(鼠标x, 鼠标y, 滚动量)) return true;
		return 在区域内(鼠标x, 鼠标y);
	}
	
	public void 关闭() {
		for (u9762u677fu63d0u793a 子 : 子项) if (子 instanceof u6587u672cu63d0u793a 文本) 文本.聚焦(false);
		if (面板屏幕() != null) 面板屏幕().悬停提示(null);
		if (关闭 != null) 关闭.run();
	}
	
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		int 左 = 左(), 上 = 上();
		GUI.m_280509_(左, 上, 左 + 宽度, 上 + 高度, 0xF0101010);
		GUI.m_280637_(左, 上, 宽度, 高度, 0xFF808080);
		GUI.m_280430_(字体, 标题, 居中 ? 左 + (宽度 - 字体.m_92852_(标题) >> 1) : 左 + 6, 上 + 6, 0xFFFFFF);
		for (u9762u677fu63d0u793a 子 : 子项) if (子.有效()) 子.渲染(GUI, 鼠标x, 鼠标y, 刻);
	}
}
