package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import java.util.function.IntSupplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A tip that can be clicked; moved copies stay buttons. */
@OnlyIn(Dist.CLIENT)
public interface u6309u94aeu63d0u793a extends u9762u677fu63d0u793a {
	
	/** Returns whether to play the button sound. */
	boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键);
	
	default void 播放音效() {
		u5ba2u6237u7aef.按钮音效();
	}
	
	@Override
	default u6309u94aeu63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		return new u504fu79fbu6309u94ae(this, x, y);
	}
	
	/** A copy of a shared button placed at (x, y). */
	default u6309u94aeu63d0u793a 偏移(int x, int y) {
		return 偏移(() -> x, () -> y);
	}
	
	@OnlyIn(Dist.CLIENT)
	class u504fu79fbu6309u94ae extends u9762u677fu63d0u793a.u504fu79fbu63d0u793a<u6309u94aeu63d0u793a> implements u6309u94aeu63d0u793a {
		
		public u504fu79fbu6309u94ae(u6309u94aeu63d0u793a 按钮, IntSupplier x, IntSupplier y) {
			super(按钮, x, y);
		}
		
		@Override
		public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
			return 提示.点击(鼠标x, 鼠标y, 鼠标按键);
		}
		
		@Override
		public void 播放音效() {
			提示.播放音效();
		}
	}
}
