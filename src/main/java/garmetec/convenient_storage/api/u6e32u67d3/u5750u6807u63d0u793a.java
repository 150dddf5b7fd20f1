package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A tip on a fixed rectangle; 在区域内 records whether the mouse is over it. */
@OnlyIn(Dist.CLIENT)
public abstract class u5750u6807u63d0u793a implements u9762u677fu63d0u793a {
	protected final int x, y, 宽度, 高度;
	protected boolean 鼠标悬停;
	
	protected u5750u6807u63d0u793a(int x, int y, int 宽度, int 高度) {
		this.x = x;
		this.y = y;
		this.宽度 = 宽度;
		this.高度 = 高度;
	}
	
	/** Sized like the texture. */
	protected u5750u6807u63d0u793a(int x, int y, u9762u677fu6750u8d28 材质) {
		this(x, y, 材质.宽度, 材质.高度);
	}
	
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		return 鼠标悬停 = u5e38u91cf.在矩形内((int) Math.floor(鼠标x), (int) Math.floor(鼠标y), x, y, 宽度, 高度);
	}
}
