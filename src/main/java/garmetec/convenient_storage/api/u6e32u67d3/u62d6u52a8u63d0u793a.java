package garmetec.convenient_storage.api.u6e32u67d3;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A tip dragged with the mouse: pressed, then moved while held. */
@OnlyIn(Dist.CLIENT)
public interface u62d6u52a8u63d0u793a extends u9762u677fu63d0u793a {
	
	void 点击(double 鼠标x, double 鼠标y);
	
	void 拖动(double 鼠标x, double 鼠标y, int 鼠标按键, double 拖动x, double 拖动y);
}
