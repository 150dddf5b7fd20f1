/*
 * Provides the client-side screen for experience storage, which draws no item slots and works only
 * through a fixed static table of hints. The table holds six 经验按钮, paired at three x positions
 * with indices 0 to 2, plus one 简单提示 that draws an experience bar from the stored points and
 * requirement, with the level number outlined on top. The simple hint's tooltip shows the same
 * points and requirement as one line of text. Every hint is shifted by 偏移, and the page count
 * equals the stored level.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u63d0u793a;
import garmetec.convenient_storage.common.u6e32u67d3.u7ecfu9a8cu6309u94ae;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import java.util.function.IntSupplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 经验界面
 */
@OnlyIn(Dist.CLIENT)
public final class u7ecfu9a8cu754cu9762 implements u5b58u50a8u754cu9762<u7ecfu9a8cu5b58u50a8>
{
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//属性
	/////////////////////////////////////////////////////////
	
	/** 提示表 */
	private static final u9762u677fu63d0u793a[] 提示表;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//常量
	/////////////////////////////////////////////////////////
	
	/** 坐标 */
	private static final int x, y;
	
	/**
	 * 渲染x is the bar's horizontal centre: x plus half the bar texture width, halved with >> 1.
	 */
	private static final int 渲染x;
	
	/**
	 * A supplier, so the vertical shift of half of 存储高度 is read each time it is used rather than
	 * fixed when the class loads.
	 */
	private static final IntSupplier 偏移;
	
	private static final u6587u672cu7f13u5b58u5668 经验进度;
	
	static
	{
		// x and y are the top-left corner of the bar's hint area. The bar itself is drawn 2 pixels
		// below y.
		x = 53; y = 4;
		渲染x = x + (经验条材质.宽度 >> 1);
		偏移 = () -> u9762u677fu5c4fu5e55.存储高度 >>> 1;
		经验进度 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.experience.point");
		// Each pair of buttons shares an x position and an index (58 with 0, 103 with 1, 148 with
		// 2) and differs only in the boolean flag.
		提示表 = new u9762u677fu63d0u793a[]
		{
			new u7ecfu9a8cu6309u94ae(58, 0, true, 0).偏移(null, 偏移), new u7ecfu9a8cu6309u94ae(58, 0, false, 0).偏移(null, 偏移),
			new u7ecfu9a8cu6309u94ae(103, 0, true, 1).偏移(null, 偏移), new u7ecfu9a8cu6309u94ae(103, 0, false, 1).偏移(null, 偏移),
			new u7ecfu9a8cu6309u94ae(148, 0, true, 2).偏移(null, 偏移), new u7ecfu9a8cu6309u94ae(148, 0, false, 2).偏移(null, 偏移),
			new u7b80u5355u63d0u793a(x, y, 经验条材质.宽度, 经验条材质.高度 + 4, null, (GUI, x, y, 高级) ->
			{ 
				/* 获取 */ u7ecfu9a8cu5b58u50a8 存储 = u6ce8u518c.经验.调用();
			   	/* 渲染 */ 经验条材质.渲染条(GUI, x, y + 2, 存储.经验点数(), 存储.经验需求());
			   	// Level 0 draws no number. Otherwise the text is centred by subtracting half its
			   	// string width from 渲染x.
			   	if (存储.经验等级() != 0)
			   	{
			   		/* 字符 */ String 等级字符 = Integer.toString(存储.经验等级());
			   		/* 中心 */ int 中心 = 渲染x - (字体.m_92895_(等级字符) >> 1);
			   		// Four copies are drawn in colour 0, offset one pixel up, down, left and
			   		// right. The centre copy in 8322080 is drawn last so it sits on top of them,
			   		// which gives the number an outline.
			   		GUI.m_280056_(字体, 等级字符, 中心, y - 1, 0, false);
			   		GUI.m_280056_(字体, 等级字符, 中心, y + 1, 0, false);
			   		GUI.m_280056_(字体, 等级字符, 中心 - 1, y, 0, false);
			   		GUI.m_280056_(字体, 等级字符, 中心 + 1, y, 0, false);
			   		GUI.m_280056_(字体, 等级字符, 中心, y, 8322080, false);
			   	}
			}, u7ec4u4ef6u6e32u67d3.单行提示(() -> 经验进度.获取(u6ce8u518c.经验.调用().经验点数(), u6ce8u518c.经验.调用().经验需求()))).偏移(null, 偏移)
		};
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//静态
	/////////////////////////////////////////////////////////
	
	/** 经验的界面 */
	public static final u7ecfu9a8cu754cu9762 界面 = new u7ecfu9a8cu754cu9762();
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//构造器
	/////////////////////////////////////////////////////////
	
	/**
	 * 构建经验界面
	 */
	public u7ecfu9a8cu754cu9762() { /* 空 */ }
	
	//////////////////////////////////////////////////////////////////////////////////////////////////
	//实现
	/////////////////////////////////////////////////////////
	
	@Override
	public int 页码数(int 行数) { return 界面().经验等级(); }

	/**
	 * The shared static array is returned directly, so every instance sees the same hints.
	 */
	@Override
	public u9762u677fu63d0u793a[] 提示表() { return 提示表; }
	
	@Override
	public u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 页面() { return u6ce8u518c.经验; }
}
