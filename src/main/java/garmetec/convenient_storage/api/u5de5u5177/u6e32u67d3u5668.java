package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.java.u5de5u5177.u7c7bu68c0u7d22u8868;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Key renderers registered by class; a key of a subclass is drawn by the renderer of its nearest
 * registered superclass or interface.
 */
@OnlyIn(Dist.CLIENT)
public final class u6e32u67d3u5668 {
	
	@FunctionalInterface
	public interface u754cu9762u6e32u67d3<T> {
		void 渲染(T 实例, GuiGraphics GUI, int x, int y);
	}
	
	@FunctionalInterface
	public interface u504fu79fbu6e32u67d3<T> {
		void 渲染(T 实例, PoseStack 偏移, int x, int y, int 宽度, int 高度);
	}
	
	private static final u7c7bu68c0u7d22u8868<u754cu9762u6e32u67d3<Object>> 渲染表 = new u7c7bu68c0u7d22u8868<>();
	
	private u6e32u67d3u5668() {}
	
	@SuppressWarnings("unchecked")
	public static <T> void 注册(Class<T> 类, u754cu9762u6e32u67d3<? super T> 渲染) {
		渲染表.put(类, (u754cu9762u6e32u67d3<Object>) 渲染);
	}
	
	/** Drawn as a 16×16 square at (x, y) through the GUI's pose. */
	public static <T> void 注册(Class<T> 类, u504fu79fbu6e32u67d3<? super T> 渲染) {
		注册(类, (T 实例, GuiGraphics GUI, int x, int y) -> 渲染.渲染(实例, GUI.m_280168_(), x, y, 16, 16));
	}
	
	/** Keys of an unregistered class draw nothing. */
	public static void 渲染(u53efu9009u53d6 键, GuiGraphics GUI, int x, int y) {
		u754cu9762u6e32u67d3<Object> 渲染 = 渲染表.get(键.getClass());
		if (渲染 != null) 渲染.渲染(键, GUI, x, y);
	}
	
	/** The key with a count-style text over it; null text draws the key alone. */
	public static void 渲染(u53efu9009u53d6 键, GuiGraphics GUI, int x, int y, String 文本) {
		渲染(键, GUI, x, y);
		if (文本 != null) u5ba2u6237u7aef.渲染栏位文本(GUI, x, y, 文本, 0xFFFFFF);
	}
}
