/*
 * A client-side slot button that shows the key selected in a selectable storage panel, along with
 * its tooltip. Each render reads the current selection through 选中键型, using the panel's 选取工具. A
 * non-left click clears the selection and sends the serialized result to the server. A left click
 * toggles 流体拾取, but only for fluid storage. The button is valid only while the panel storage is a
 * 选取存储, which the casts here depend on.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9009u53d6u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class u952eu578bu6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a, u6ce8u518c {
	/** 未选择的提示框 */
	public static final Component 选中空 = Component.m_237110_("tooltip.convenient_storage.selected", Component.m_237115_("block.minecraft.air"));

	public u952eu578bu6309u94ae(int x, int y) {
		super(x, y, 格材质);
	}

	/**
	 * 找到该面板的选取工具
	 * @return 选取工具
	 */
	private static u9009u53d6u5de5u5177<? extends u53efu9009u53d6> 选取工具() {
		// This cast holds only while 有效 returns true.
		return ((u9009u53d6u5b58u50a8)屏幕.get().菜单().存储()).序列化工具();
	}

	@Override
	public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Any button other than the left one clears the selection locally, then sends the cleared,
		// serialized selection.
		if (鼠标按键 != GLFW.GLFW_MOUSE_BUTTON_1) {
			选中键型.获取().设置(选取工具(), null);
			u6570u636eu5305u6ce8u518c.设置选取.创建并发送(选中键型.获取().序列化().数据());
		} else if (面板菜单().存储() instanceof u6d41u4f53u5b58u50a8) 流体拾取.设置(!流体拾取.获取());
		else return false;
		// Reached for non-left clicks and for left clicks on fluid storage. A left click on any
		// other storage has already returned false, so it is not treated as handled.
		return true;
	}

	/**
	 * 找到该面板的选取内容
	 * @return 选取内容
	 */
	private static u53efu9009u53d6 选取内容() {
		return 选中键型.获取().获取(选取工具());
	}

	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		格材质.渲染(GUI, x, y);
		u53efu9009u53d6 键 = 选取内容();
		if (键 == null) return;
		// Blending is turned off before the key is drawn, which happens 1 pixel inside the slot
		// texture.
		RenderSystem.disableBlend();
		u6e32u67d3u5668.渲染(键, GUI, x + 1, y + 1);
	}

	private static final u6587u672cu7f13u5b58u5668 选中提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.selected");

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		u53efu9009u53d6 键 = 选取内容();
		// When nothing is selected, the else branch shows 选中空, which names air.
		if (键 != null) {
			List<Component> 提示框 = 获取提示框(键);
			// The first line, the key's name, is wrapped in the selected text. The storage may
			// then change the list before it is drawn.
			提示框.set(0, 选中提示框.获取(提示框.get(0)));
			((u9009u53d6u5b58u50a8)面板菜单().存储()).修改提示框(提示框, 键);
			GUI.m_280666_(字体, 提示框, 鼠标x, 鼠标y);
		} else GUI.m_280557_(字体, 选中空, 鼠标x, 鼠标y);
	}

	@Override
	public boolean 有效() {
		return 面板菜单().存储() instanceof u9009u53d6u5b58u50a8;
	}
}
