package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6761u4ef6;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws a texture and shows a tooltip while hovered; the condition decides whether the element is
 * active at all.
 */
@OnlyIn(Dist.CLIENT)
public class u7b80u5355u63d0u793a extends u5750u6807u63d0u793a {
	/** 条件 */
	private final BooleanSupplier 条件;
	/** 材质 */
	private final u7ec4u4ef6u6e32u67d3 材质;
	/** 提示 */
	private final u7ec4u4ef6u6e32u67d3 提示;

	/**
	 * 渲染材质、提示框的组件
	 * @param x 元素位置x
	 * @param y 元素位置y
	 * @param 条件 是否有效, 为 null 时总是有效
	 * @param 材质 渲染的材质
	 * @param 提示 渲染的提示框
	 */
	public u7b80u5355u63d0u793a(int x, int y, BooleanSupplier 条件, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
		// The element takes the texture's own width and height, so the hover area matches what is
		// drawn.
		this(x, y, 材质.宽度, 材质.高度, 条件, 材质, 提示);
	}
	/**
	 * 渲染材质、提示框的组件
	 * @param x 元素位置x
	 * @param y 元素位置y
	 * @param 宽度 元素宽度
	 * @param 高度 元素高度
	 * @param 条件 是否有效, 为 null 时总是有效
	 * @param 材质 渲染的材质
	 * @param 提示 渲染的提示框
	 */
	public u7b80u5355u63d0u793a(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
		super(x, y, 宽度, 高度);
		// A null condition becomes the always-true condition, so 有效 never has to check for null.
		this.条件 = 条件 == null ? u96f6u5143u6761u4ef6.TRUE : 条件;
		this.材质 = 材质;
		this.提示 = 提示;
	}

	/**
	 * 条状填充显示的简易提示框
	 * @param x 位置x
	 * @param y 位置y
	 * @param 材质 条状显示的材质
	 * @param 进度 显示的进度
	 * @param 提示 提示框显示的内容
	 * @return 条状填充显示的简易提示框
	 */
	public static u7b80u5355u63d0u793a 条状(int x, int y, u9762u677fu6750u8d28 材质, IntSupplier 进度, u7ec4u4ef6u6e32u67d3 提示) {
		// The progress is read from the supplier on every frame, so the bar follows live values;
		// the condition is null, so the bar is always active.
		return new u7b80u5355u63d0u793a(x, y, 材质.宽度, 材质.高度, null, (GUI, 鼠标x, 鼠标y, 高级) -> 材质.渲染条(GUI, x, y, 进度.getAsInt()), 提示);
	}

	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		// The fourth argument here is the hover state; the bar renderer from 条状 ignores it.
		材质.渲染(GUI, x, y, 鼠标悬停);
	}
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// The fourth argument, which 条状's lambda names 高级, comes from Screen.m_96638_() here.
		提示.渲染(GUI, 鼠标x, 鼠标y, Screen.m_96638_());
	}

	@Override
	public boolean 有效() {
		// Evaluated on every call, so the element can switch on and off while the screen is open.
		return 条件.getAsBoolean();
	}
}
