package garmetec.convenient_storage.api.u6e32u67d3;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A label followed by a bordered text field of the given width, in one row 12 high. */
@OnlyIn(Dist.CLIENT)
public class u63cfu8ff0u6587u672c extends u6587u672cu6309u94ae {
	private final Component 描述;
	
	/** @param 提示 the row's tooltip, null for none */
	public u63cfu8ff0u6587u672c(int x, int y, int 宽度, u7ec4u4ef6u6e32u67d3 提示, Component 描述) {
		super(x + 字体.m_92852_(描述) + 4, y, 宽度, 描述, x, y, 字体.m_92852_(描述) + 4 + 宽度, 12, null, 提示);
		this.描述 = 描述;
		m_94182_(true);
	}
	
	/** Label, gap and field. */
	public int 宽度() {
		return 区域宽;
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		GUI.m_280430_(字体, 描述, 区域x + 偏移x(), 区域y + 偏移y() + 2, 0xFFFFFF);
		super.渲染(GUI, 鼠标x, 鼠标y, 刻);
	}
}
