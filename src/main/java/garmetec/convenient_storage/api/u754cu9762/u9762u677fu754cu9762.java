/*
 * Client-only panel interface whose only required member is 页面(); 界面() returns that page's 调用()
 * result. The tick, render, tip and slider hooks default to doing nothing or returning shared
 * empty arrays, so implementers override only what they use. 渲染提示 draws each entry of 提示表() whose
 * 有效() holds.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface u9762u677fu754cu9762<类型> extends u5ba2u6237u7aef {
	
	/**
	 * Shared zero-length arrays returned by the defaults, so callers loop without null checks and
	 * nothing is allocated per call.
	 */
	u9762u677fu63d0u793a[] 空提示 = new u9762u677fu63d0u793a[0];
	u6edau52a8u63d0u793a[] 空滑块 = new u6edau52a8u63d0u793a[0];
	
	default 类型 界面() {
		return 页面().调用();
	}
	
	default void 刻() {}
	
	default u9762u677fu63d0u793a[] 提示表() {
		return 空提示;
	}
	
	default u6edau52a8u63d0u793a[] 滑块表() {
		return 空滑块;
	}
	
	default void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {}
	
	default void 渲染提示(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		for(u9762u677fu63d0u793a 提示 : 提示表()) if(提示.有效()) 提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
	}
	
	u9762u677fu9875u9762<类型> 页面();
	
}
