/*
 * Turns a click at a mouse position with a button into panel button behaviour; 执行 ignores all
 * three arguments, while 鼠标按键 passes on only the button.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.IntConsumer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** What a button does when clicked. */
@OnlyIn(Dist.CLIENT)
@FunctionalInterface
public interface u9762u677fu6309u94ae {
	
	void 点击(double 鼠标x, double 鼠标y, int 鼠标按键);
	
	static u9762u677fu6309u94ae 执行(Runnable 执行) {
		return (鼠标x, 鼠标y, 鼠标按键) -> 执行.run();
	}
	
	static u9762u677fu6309u94ae 鼠标按键(IntConsumer 执行) {
		return (鼠标x, 鼠标y, 鼠标按键) -> 执行.accept(鼠标按键);
	}
}
