package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Something drawn on the panel with a hover area and a tooltip. The screen passes raw screen
 * coordinates; a tip written relative to an area is moved into screen space by 偏移.
 */
@OnlyIn(Dist.CLIENT)
public interface u9762u677fu63d0u793a extends u5ba2u6237u7aef {
	
	void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻);
	
	void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y);
	
	boolean 在区域内(double 鼠标x, double 鼠标y);
	
	default boolean 有效() {
		return true;
	}
	
	/** A copy moved by the suppliers; a null supplier leaves that axis alone. */
	default u9762u677fu63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		return new u504fu79fbu63d0u793a<>(this, x, y);
	}
	
	/** Moved to the panel's storage area. */
	default u9762u677fu63d0u793a 存储偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	
	/** Moved to the panel's function area. */
	default u9762u677fu63d0u793a 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
	
	/**
	 * Moves an area's tips, written relative to the area, into screen space in place: 动态提示 take
	 * the suppliers themselves, the others are replaced by moved copies.
	 */
	static void 偏移(u9762u677fu63d0u793a[] 提示表, u6edau52a8u63d0u793a[] 滑块表, IntSupplier x, IntSupplier y) {
		for (int 索引 = 0; 索引 < 提示表.length; 索引++) 提示表[索引] = 提示表[索引].偏移(x, y);
		for (u6edau52a8u63d0u793a 滑块 : 滑块表) if (滑块 instanceof u52a8u6001u63d0u793a<?> 动态) 动态.偏移(x, y);
	}
	
	/**
	 * Draws the tip moved by the offsets and tests the mouse moved back; clicks and tooltips get
	 * the raw mouse position.
	 */
	@OnlyIn(Dist.CLIENT)
	class u504fu79fbu63d0u793a<T extends u9762u677fu63d0u793a> implements u9762u677fu63d0u793a {
		protected final T 提示;
		private final IntSupplier x, y;
		
		public u504fu79fbu63d0u793a(T 提示, IntSupplier x, IntSupplier y) {
			this.提示 = 提示;
			this.x = x;
			this.y = y;
		}
		
		protected int x() {
			return x == null ? 0 : x.getAsInt();
		}
		
		protected int y() {
			return y == null ? 0 : y.getAsInt();
		}
		
		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
			PoseStack 偏移 = GUI.m_280168_();
			偏移.m_85836_();
			偏移.m_252880_(x(), y(), 0);
			提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
			偏移.m_85849_();
		}
		
		@Override
		public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
			提示.渲染提示框(GUI, 鼠标x, 鼠标y);
		}
		
		@Override
		public boolean 在区域内(double 鼠标x, double 鼠标y) {
			return 提示.在区域内(鼠标x - x(), 鼠标y - y());
		}
		
		@Override
		public boolean 有效() {
			return 提示.有效();
		}
	}
}
