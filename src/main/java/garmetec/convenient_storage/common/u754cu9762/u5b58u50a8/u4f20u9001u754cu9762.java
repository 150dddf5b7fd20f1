/*
 * Client-side singleton page for a list of waypoints. The left column lists the points of the
 * current page, each name scrolling in its own color. Buttons on the right act on the selection.
 * All widgets share two static values, 选中索引 and 颜色. The buttons enabled by 有效 act on a selected
 * point, while the color and add buttons, enabled by 无效, prepare a new one. Changes to the list
 * are sent as packets through u6570u636eu5305u6ce8u518c, not made to 传送表 here. The name field's
 * listener sends a rename on each change, so it is detached before the field is cleared or
 * reloaded.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_lib.java.u96c6u5408.u5217u8868;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u4f20u9001u70b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u4f20u9001u5b58u50a8;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Up and down send the same move packet. Up sends the current index and then decrements the
 * selection; down increments first and sends the new index. For a selection of 4, up sends 4 and
 * selects 3, while down sends 5 and selects 5. The color square computes (颜色 ± 1) & 15, so a right
 * click on 0 gives 15. Add sends ~选中索引 when nothing is selected, so a deselected row 3, stored as
 * -4, adds at 3.
 */
@OnlyIn(Dist.CLIENT)//只在客户端存在
public final class u4f20u9001u754cu9762 implements u5b58u50a8u754cu9762<u4f20u9001u5b58u50a8>{
	/**
	 * 只有单例
	 */
	public static final u4f20u9001u754cu9762 界面 = new u4f20u9001u754cu9762();
	
	/**
	 * 渲染颜色表
	 */
	private static final int[] 颜色表 = Arrays.stream(ChatFormatting.values())
		.limit(16)//前16个才是颜色
		.mapToInt(颜色 -> 颜色.m_126665_() | 0xFF_000000)
		.toArray();
	/**
	 * 有效
	 */
	private static final BooleanSupplier 有效 = () -> u5217u8868.在范围内(传送表(), u4f20u9001u754cu9762.选中索引);
	/**
	 * 无效
	 */
	private static final BooleanSupplier 无效 = () -> !有效.getAsBoolean();
	/**
	 * 传送
	 */
	private static final Component 传送 = Component.m_237115_("tooltip.convenient_storage.waypoint.teleport");
	/**
	 * 传送点名称输入格
	 */
	private static final u6587u672cu6309u94ae 名称 = u6587u672cu6309u94ae.边框(109, 19, 82, 空, null);
	/**
	 * 存储右侧按钮
	 */
	private static final u9762u677fu63d0u793a[] 提示表 = {
		名称,
		new u7b80u5355u6309u94ae(112, -22, 有效, (鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.上移传送.创建并发送执行(u4f20u9001u754cu9762.选中索引--), 上按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(上移)).偏移(null, u9762u677fu5c4fu5e55.偏移),//上移
		new u7b80u5355u6309u94ae(112, -11, 有效, (鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.上移传送.创建并发送执行(++u4f20u9001u754cu9762.选中索引), 下按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(下移)).偏移(null, u9762u677fu5c4fu5e55.偏移),//下移
		new u7b80u5355u6309u94ae(142, -19, 有效, (鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(u4f20u9001u754cu9762.选中索引), new u9762u677fu6750u8d28(16, 16, ResourceLocation.withDefaultNamespace("textures/item/ender_pearl.png")), u7ec4u4ef6u6e32u67d3.单行提示(传送)).偏移(null, u9762u677fu5c4fu5e55.偏移),//传送
		new u7b80u5355u6309u94ae(175, -19, 有效, (鼠标x, 鼠标y, 鼠标按键) -> {u6570u636eu5305u6ce8u518c.移除传送.创建并发送执行(u4f20u9001u754cu9762.选中索引); 名称.m_94151_(null); 重置(u4f20u9001u754cu9762.选中索引);},
		叉材质, u7ec4u4ef6u6e32u67d3.单行提示(移除)).偏移(null, u9762u677fu5c4fu5e55.偏移),//删除
		new u7b80u5355u6309u94ae(112, -16, 11, 11, 无效, (鼠标x, 鼠标y, 鼠标按键) -> u4f20u9001u754cu9762.颜色 = u4f20u9001u754cu9762.颜色 + ((鼠标按键 & 1) == 0 ? 1 : -1)&15, //渲染当前颜色
		(GUI, x, y, 高级) -> {GUI.m_280637_(x, y, 11, 11, 0xFF868686); GUI.m_280509_(x+1, y+1, x+10, y+10, 颜色表[u4f20u9001u754cu9762.颜色]);}, //注意&优先级低于加减
		u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.waypoint.color"))).偏移(null, u9762u677fu5c4fu5e55.偏移),//颜色
		new u7b80u5355u6309u94ae(175, -19, 无效,
			(鼠标x, 鼠标y, 鼠标按键) -> u6570u636eu5305u6ce8u518c.添加传送.创建并发送执行(u4f20u9001u754cu9762.选中索引 < 0 ? ~u4f20u9001u754cu9762.选中索引 : u4f20u9001u754cu9762.选中索引, u4f20u9001u754cu9762.颜色, 名称.m_94155_()),//负数时取反还原索引
			勾材质, u7ec4u4ef6u6e32u67d3.单行提示(添加)).偏移(null, u9762u677fu5c4fu5e55.偏移),//添加
		new u6309u94aeu63d0u793a() {
			private static final int x = 33;
			private static final int y = 17;
			// Set during 渲染 when the mouse is over any row's arrow; 点击 and 渲染提示框 read the value
			// left by the last frame.
			private static boolean 覆盖;
			
			@Override
			public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
				// With page 2 and the mouse 40 pixels below the GUI top, (40 - 17) / 18 = 1, which
				// gives index 3.
				final int 索引 = u6ce8u518c.页码.获取() + ((int)鼠标y - y - u9762u677fu5c4fu5e55.获取().getGuiTop()) / 18;//容许越界
				if(!覆盖) {//覆盖了就是传送
					// The listener is removed first so that emptying the text on the next line
					// does not send a rename for the old selection.
					名称.m_94151_(null);
					名称.m_94144_("");
					if(选中索引 != 索引) {
						选中索引 = 索引;
						重置(索引);
					}else {
						// Clicking the selected row again deselects it but keeps its position as
						// ~索引, the index the add button inserts at.
						选中索引 = ~索引;
					}
				}else {
					u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(索引);
				}
				// The click counts as handled only when it hit an existing point, though the
				// selection changes either way.
				return 索引 < 传送表().size();
			}
			
			@Override
			public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
				覆盖 = false;
				final int 相对x = 鼠标x - u9762u677fu5c4fu5e55.屏幕x.getAsInt();
				final int 相对y = 鼠标y - u9762u677fu5c4fu5e55.屏幕y.getAsInt();
				final List<u4f20u9001u70b9> 传送表 = 传送表();
				int 索引 = u6ce8u518c.页码.获取();
				final int 终点 = Math.min(索引 + 面板屏幕().行数(), 传送表.size());
				for(int 位置 = 17; 索引 < 终点; 索引++, 位置 += 18) {
					渲染框(GUI, x, 位置, 索引 == 选中索引);//绘制框的顺序要放在名称前
					final u4f20u9001u70b9 点 = 传送表.get(索引);
					
					裁剪(GUI, 38, 54);//注意要在绘制框后裁剪
					// The scissor keeps the name inside its 54-pixel column and is removed on the
					// next line, before the arrow is drawn.
					u5ba2u6237u7aef.渲染滚动字幕(GUI, 点.名称, 38, 位置 + 5, 54, 颜色表[点.颜色], false);
					GUI.m_280618_();
					
					// The arrow's hit area is 12 by 18 at x + 60. Its hover state both highlights
					// the arrow and feeds 覆盖.
					final boolean 当前覆盖 = u5e38u91cf.在矩形内(相对x, 相对y, x + 60, 位置, 12, 18);
					右按钮材质.渲染(GUI, x + 60, 位置 + 4, 当前覆盖);
					覆盖 |= 当前覆盖;
				}
			}
			
			@Override
			public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
				if(覆盖) {
					GUI.m_280557_(字体, 传送, 鼠标x, 鼠标y);
				}
			}
			
			/**
			 * 传送点列表所在的区域
			 */
			@Override
			public boolean 在区域内(double 鼠标x, double 鼠标y) {
				// Covers the 72-pixel-wide list from y 17 down to 18 pixels above the storage
				// height.
				return u5e38u91cf.在矩形内((int)鼠标x, (int)鼠标y, x, y, 72, u9762u677fu5c4fu5e55.存储高度 - 18);
			}
			
			// Draws a bevelled frame, light on top and left and dark on bottom and right. The
			// sides swap when pressed, so the selected row looks sunken.
			private static void 渲染框(GuiGraphics GUI, int x, int y, boolean 按下) {
				final int x1 = x + 72;
				final int y1 = y + 17;
				GUI.m_280656_(x, x1, y, 按下 ? 0xFF_373737 : -1);
				GUI.m_280656_(x, x1, y1, 按下 ? -1 : 0xFF_373737);
				GUI.m_280315_(x, y, y1, 按下 ? 0xFF_373737 : -1);
				GUI.m_280315_(x1, y, y1, 按下 ? -1 : 0xFF_373737);
				GUI.m_280656_(x1, x1, y, 0xFF_868686);
				GUI.m_280315_(x, y1, y1, 0xFF_868686);
			}
		},
	};
	
	private static int 选中索引 = -1;//选中的索引，负数（~索引）表示未选中
	/**
	 * Holds an index from 0 to 15 into 颜色表; WHITE's ordinal works because the table follows the
	 * enum order.
	 */
	private static int 颜色 = ChatFormatting.WHITE.ordinal();
	
	@Override
	public u9762u677fu63d0u793a[] 提示表() {
		return 提示表;
	}
	
	/**
	 * 传送点名字的scissor
	 */
	private static void 裁剪(GuiGraphics GUI, int x, int 宽度) {
		final int y = u9762u677fu5c4fu5e55.屏幕y.getAsInt();
		// x is moved to screen space in place, so the right edge x + 宽度 is in screen space too.
		GUI.m_280588_(x += u9762u677fu5c4fu5e55.屏幕x.getAsInt(), y, x + 宽度, y + u9762u677fu5c4fu5e55.存储高度);
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
		// When 获取 gives null, the text falls back to the player's current dimension and block
		// position.
		final u4f20u9001u70b9 点 = u5217u8868.获取(传送表(), 选中索引);
		final int 存储高度 = u9762u677fu5c4fu5e55.存储高度;
		
		final int 宽度 = 80;
		裁剪(GUI, 110, 宽度);
		u5ba2u6237u7aef.渲染滚动字幕(GUI, (点 == null ? 游戏.f_91073_.m_46472_().m_135782_() : 点.命名空间).toString(),
			110, (存储高度 >>> 1) - 2, 宽度, -1, true);
		u5ba2u6237u7aef.渲染滚动字幕(GUI, 点 == null ? 游戏.f_91074_.m_20183_().m_123344_() : 点.toString(),
			110, (存储高度 >>> 1) + 8, 宽度, -1, true);
		GUI.m_280618_();//裁剪
	}
	
	@Override
	public u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 页面() {
		return u6ce8u518c.传送;
	}
	
	@Override
	public int 页码数(int 行数) {
		// Counts the scroll steps: 20 points with 8 visible rows give 12.
		return 传送表().size() - 行数;
	}
	
	/**
	 * The name is set before the listener is attached, so loading it sends no rename. An index
	 * past the end leaves the field unchanged.
	 */
	private static void 重置(int 索引) {
		final List<u4f20u9001u70b9> 传送表 = 传送表();
		if(索引 < 传送表.size()) {
			final u4f20u9001u70b9 点 = 传送表.get(索引);
			名称.m_94144_(点.名称);
			// The listener reads the selection when it fires, so after moving up or down it still
			// renames the selected point.
			名称.m_94151_(值 -> u6570u636eu5305u6ce8u518c.命名传送.创建并发送执行(选中索引, 值));//每次改动都发送
		}
	}
	
	private static List<u4f20u9001u70b9> 传送表(){
		return u6ce8u518c.传送点.获取().传送表;
	}
}
