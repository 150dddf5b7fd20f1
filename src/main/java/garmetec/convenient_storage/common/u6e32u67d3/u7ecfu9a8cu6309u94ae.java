/*
 * A client-side button that asks the server to deposit or withdraw experience levels. The
 * constructor fixes the direction, colour, symbol and, for modes 0 and 2, the tooltip. For mode 1
 * the tooltip and the level are rebuilt from 页码 each time the tooltip is rendered. A click sends
 * 存入 with the current 等级.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 经验按钮
 */
@OnlyIn(Dist.CLIENT)
public class u7ecfu9a8cu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
	/**
	 * 以 {@code 模式 | (存入 ? 0 : 1)} 为索引的提示框: <br>
	 * 单级存入、单级取出、全部存入、全部取出
	 */
	private static final Component[] 提示框表 = {
		Component.m_237115_("tooltip.convenient_storage.experience.deposit.single"),
		Component.m_237115_("tooltip.convenient_storage.experience.withdraw.single"),
		Component.m_237115_("tooltip.convenient_storage.experience.deposit.all"),
		Component.m_237115_("tooltip.convenient_storage.experience.withdraw.all")
	};

	/** 是否为存入经验 */
	private final boolean 存入;
	/** 按钮模式 */
	private final int 模式;
	/** 该模式使用的颜色 */
	private final int 颜色;
	/** 按钮的符号 */
	private final String 符号;
	/** 提示框 */
	private Component 提示框;
	/** 要存取的经验等级 */
	private int 等级;

	/**
	 * 存取经验的按钮
	 * @param x x按钮位置
	 * @param y y按钮位置
	 * @param 存入 是否存入经验
	 * @param 模式 0=单级, 1=自定义等级, 2=全部
	 */
	public u7ecfu9a8cu6309u94ae(int x, int y, boolean 存入, int 模式) {
		// Deposit buttons sit 15 below the given y and withdraw buttons 19 above it, so one (x, y)
		// places a pair on either side of that point.
		super(x, y + (存入 ? 15 : -19), 按钮材质);
		this.存入 = 存入;
		this.模式 = 模式;
		颜色 = 存入 ? 0x80FF20 : 0xFF6060;
		// There is one sign per mode step: mode 0 gives "+" and mode 2 gives "+++", or "---" when
		// withdrawing.
		符号 = (存入 ? "+" : "-").repeat(模式 + 1).intern();
		// Mode 1 has no fixed entry. For modes 0 and 2 the index is 0 or 2 for deposit and 1 or 3
		// for withdraw; for example, mode 2 withdraw gives 2 | 1 = 3.
		if (模式 != 1) 提示框 = 提示框表[模式 | (存入 ? 0 : 1)];
		// Mode 2 uses Integer.MAX_VALUE to mean every level. Mode 1 also starts at that value and
		// is replaced in 渲染提示框.
		等级 = 模式 == 0 ? 1 : Integer.MAX_VALUE;
	}

	@Override
	public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Every mouse button sends the same request.
		u6570u636eu5305u6ce8u518c.存储经验.创建并发送执行(存入, 等级);
		return true;
	}

	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		按钮材质.渲染(GUI, x, y, 鼠标悬停);
		// Centres the symbol on the point 10 right of and 10 below the corner; a symbol 12 wide
		// starts at x + 4.
		GUI.m_280488_(字体, 符号, x + 10 - (字体.m_92895_(符号) >> 1), y + 10 - (字体.f_92710_ >> 1), 颜色);
	}

	private static final u6587u672cu7f13u5b58u5668 存入提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.deposit.custom");
	private static final u6587u672cu7f13u5b58u5668 取出提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.withdraw.custom");

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// The custom level is the page value plus one. It is stored in 等级 here, so the next click
		// sends the same number the tooltip shows.
		if (模式 == 1) 提示框 = (存入 ? 存入提示框 : 取出提示框).获取(等级 = u6ce8u518c.页码.获取() + 1);
		GUI.m_280557_(字体, 提示框, 鼠标x, 鼠标y);
	}
}
