package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Draws something at (x, y); 高级 picks the alternative look (hovered, or Shift held for tooltips). */
@OnlyIn(Dist.CLIENT)
@FunctionalInterface
public interface u7ec4u4ef6u6e32u67d3 {
	
	u7ec4u4ef6u6e32u67d3 空 = (GUI, x, y, 高级) -> {};
	
	void 渲染(GuiGraphics GUI, int x, int y, boolean 高级);
	
	static u7ec4u4ef6u6e32u67d3 单行提示(Component 提示) {
		return (GUI, x, y, 高级) -> GUI.m_280557_(u5ba2u6237u7aef.字体, 提示, x, y);
	}
	
	static u7ec4u4ef6u6e32u67d3 单行提示(Component 普通, Component 高级提示) {
		return (GUI, x, y, 高级) -> GUI.m_280557_(u5ba2u6237u7aef.字体, 高级 ? 高级提示 : 普通, x, y);
	}
	
	/** The line is read on every draw. */
	static u7ec4u4ef6u6e32u67d3 单行提示(Supplier<Component> 提示) {
		return (GUI, x, y, 高级) -> GUI.m_280557_(u5ba2u6237u7aef.字体, 提示.get(), x, y);
	}
}
