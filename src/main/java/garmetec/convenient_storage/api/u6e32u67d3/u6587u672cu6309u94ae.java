package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;

import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A text field on the panel. Its hover area is the given region around the field; the 偏移 family
 * moves this field itself and returns it, so it stays the same object wherever it is listed.
 */
@OnlyIn(Dist.CLIENT)
public class u6587u672cu6309u94ae extends EditBox implements u6587u672cu63d0u793a {
	private static final IntSupplier 零 = () -> 0;
	private final int 基础x, 基础y, 区域高;
	protected final int 区域x, 区域y, 区域宽;
	private final BooleanSupplier 条件;
	private final u7ec4u4ef6u6e32u67d3 提示;
	private IntSupplier 偏移x = 零, 偏移y = 零;
	
	/**
	 * A borderless field at (x, y), drawn over the panel's own field texture.
	 * @param 条件 whether it is shown, null for always
	 * @param 提示 its tooltip, null for none
	 */
	public u6587u672cu6309u94ae(int x, int y, int 宽度, Component 消息, int 区域x, int 区域y, int 区域宽, int 区域高, BooleanSupplier 条件, u7ec4u4ef6u6e32u67d3 提示) {
		super(字体, x, y, 宽度, 区域y + 区域高 - y, 消息);
		this.基础x = x;
		this.基础y = y;
		this.区域x = 区域x;
		this.区域y = 区域y;
		this.区域宽 = 区域宽;
		this.区域高 = 区域高;
		this.条件 = 条件;
		this.提示 = 提示;
		m_94182_(false);
	}
	
	/** A bordered field 14 high whose hover area is the field. */
	public static u6587u672cu6309u94ae 边框(int x, int y, int 宽度, Component 消息, BooleanSupplier 条件) {
		u6587u672cu6309u94ae 按钮 = new u6587u672cu6309u94ae(x, y, 宽度, 消息, x, y, 宽度, 14, 条件, null);
		按钮.m_94182_(true);
		return 按钮;
	}
	
	/** Each edit that parses as an int goes to 变化; other text turns red. */
	public static void 整数变化(EditBox 文本框, IntConsumer 变化) {
		文本框.m_94151_(文本 -> {
			try {
				变化.accept(Integer.parseInt(文本));
				文本框.m_94202_(-2039584);
			} catch (NumberFormatException 异常) {
				文本框.m_94202_(-65536);
			}
		});
	}
	
	protected int 偏移x() {
		return 偏移x.getAsInt();
	}
	
	protected int 偏移y() {
		return 偏移y.getAsInt();
	}
	
	private void 更新位置() {
		m_252865_(基础x + 偏移x());
		m_253211_(基础y + 偏移y());
	}
	
	@Override
	public EditBox 文本框() {
		return this;
	}
	
	/** Right click clears the text; other buttons place the cursor. */
	@Override
	public void 点击(double 鼠标x, int 鼠标按键, ItemStack 携带) {
		更新位置();
		if (鼠标按键 == 1) m_94144_("");
		else m_6375_(鼠标x, 基础y + 偏移y(), 0);
		// Focused even when the click lands in the region beside the field.
		聚焦(true);
	}
	
	@Override
	public boolean 有效() {
		return 条件 == null || 条件.getAsBoolean();
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		更新位置();
		m_88315_(GUI, 鼠标x, 鼠标y, 刻);
	}
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		if (提示 != null) 提示.渲染(GUI, 鼠标x, 鼠标y, Screen.m_96638_());
	}
	
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		return u5e38u91cf.在矩形内((int) Math.floor(鼠标x), (int) Math.floor(鼠标y), 区域x + 偏移x(), 区域y + 偏移y(), 区域宽, 区域高);
	}
	
	@Override
	public u6587u672cu6309u94ae 偏移(IntSupplier x, IntSupplier y) {
		偏移x = x == null ? 零 : x;
		偏移y = y == null ? 零 : y;
		return this;
	}
}
