package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The client UI of a storage page, drawn in the panel's storage area. */
@OnlyIn(Dist.CLIENT)
public interface u5b58u50a8u754cu9762<S extends u9762u677fu5b58u50a8> extends u9762u677fu754cu9762<S> {
	
	/**
	 * Puts each UI in 客户端.存储界面表 at its page ID. Its tips are written relative to the storage
	 * area, so they are moved into screen space here, once.
	 */
	static void 注册(u5b58u50a8u754cu9762<?>... 界面表) {
		for (u5b58u50a8u754cu9762<?> 界面 : 界面表) {
			u5ba2u6237u7aef.存储界面表[界面.页面().ID()] = 界面;
			u9762u677fu63d0u793a.偏移(界面.提示表(), 界面.滑块表(), u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
		}
	}
	
	/** Called after the space is synced. */
	default void 初始化() {}
	
	/** The search got narrower: only current matches need testing again. */
	default void 搜索() {}
	
	/** The search changed otherwise: everything is tested again. */
	default void 搜索重置() {}
	
	default void 整理(boolean 升序, int 方式) {}
	
	/** Whether the storage holds this kind of stack, for the transfer button. */
	default boolean 匹配(ItemStack 物品组) {
		return false;
	}
	
	/** How many rows the view can scroll past the 行数 shown. */
	default int 页码数(int 行数) {
		return u5e38u91cf.上除(存储数(), 9) - 行数;
	}
	
	default int 存储数() {
		return 0;
	}
}
