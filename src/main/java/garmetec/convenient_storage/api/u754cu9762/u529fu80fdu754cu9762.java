package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The client UI of a function page, drawn in the panel's function area. */
@OnlyIn(Dist.CLIENT)
public interface u529fu80fdu754cu9762<F extends u9762u677fu529fu80fd> extends u9762u677fu754cu9762<F> {
	
	/**
	 * Puts each UI in 客户端.功能界面表 at its page ID. Its tips are written relative to the
	 * function area, so they are moved into screen space here, once.
	 */
	static void 注册(u529fu80fdu754cu9762<?>... 界面表) {
		for (u529fu80fdu754cu9762<?> 界面 : 界面表) {
			u5ba2u6237u7aef.功能界面表[界面.页面().ID()] = 界面;
			u9762u677fu63d0u793a.偏移(界面.提示表(), 界面.滑块表(), u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
		}
	}
}
