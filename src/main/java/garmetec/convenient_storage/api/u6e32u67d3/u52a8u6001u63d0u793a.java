package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;

import java.util.function.IntSupplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A 坐标提示 whose position follows its offset suppliers; the 偏移 family sets them on this tip
 * and returns it, so it stays the same object wherever it is listed.
 */
@OnlyIn(Dist.CLIENT)
public abstract class u52a8u6001u63d0u793a<T extends u52a8u6001u63d0u793a<T>> extends u5750u6807u63d0u793a {
	private static final IntSupplier 零 = () -> 0;
	protected IntSupplier 偏移x = 零, 偏移y = 零;
	
	protected u52a8u6001u63d0u793a(int x, int y, int 宽度, int 高度) {
		super(x, y, 宽度, 高度);
	}
	
	protected u52a8u6001u63d0u793a(int x, int y, u9762u677fu6750u8d28 材质) {
		super(x, y, 材质);
	}
	
	public int x() {
		return x + 偏移x.getAsInt();
	}
	
	public int y() {
		return y + 偏移y.getAsInt();
	}
	
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		return 鼠标悬停 = u5e38u91cf.在矩形内((int) Math.floor(鼠标x), (int) Math.floor(鼠标y), x(), y(), 宽度, 高度);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public T 偏移(IntSupplier x, IntSupplier y) {
		偏移x = x == null ? 零 : x;
		偏移y = y == null ? 零 : y;
		return (T) this;
	}
	
	@Override
	public T 存储偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	
	@Override
	public T 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
}
