package garmetec.convenient_storage.api.u6e32u67d3;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A tip that takes the mouse wheel. */
@OnlyIn(Dist.CLIENT)
public interface u6edau52a8u63d0u793a extends u9762u677fu63d0u793a {
	
	/** Returns whether the scroll was used. */
	boolean 滚动(double 滚动量);
	
	default boolean 滚动(double 鼠标x, double 鼠标y, double 滚动量) {
		return 优先滚动(鼠标x, 鼠标y) && 滚动(滚动量);
	}
	
	/** Whether the mouse is where this tip takes the wheel first. */
	default boolean 优先滚动(double 鼠标x, double 鼠标y) {
		return 在区域内(鼠标x, 鼠标y);
	}
}
