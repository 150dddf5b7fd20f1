/*
 * Client-side panel for the enchanting function. It draws an isometric stack of cubes (a fixed
 * base plane plus two layers from the function's data), an animated book and three enchant
 * buttons. 重置 turns the cubes into per-strip sets of visible rhombus faces, each packed into one
 * int. 在区域内 hit-tests the mouse against those sets and stores the face in 悬停, which 点击 and 渲染提示框
 * then read. 刻 advances the book's open and page-flip counters, which 渲染 interpolates.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_lib.java.u96c6u5408.u96c6u5408;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u5bb9u5668u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import it.unimi.dsi.fastutil.ints.IntBidirectionalIterator;
import it.unimi.dsi.fastutil.ints.IntLinkedOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSortedSet;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EnchantmentNames;
import net.minecraft.client.model.BookModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 附魔功能的页面 */
@OnlyIn(Dist.CLIENT)
public final class u9644u9b54u754cu9762 implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<u9644u9b54u529fu80fd>, u6309u94aeu63d0u793a {
	
	public static final u9644u9b54u754cu9762 界面 = new u9644u9b54u754cu9762();
	/** 方块区域的范围 */
	private static final double x0 = 124, y0 = 7.5, x1 = 194, y1 = 77.5;
	/** 每条线上的顶点 */
	private static final IntSortedSet[] 面集 = new IntSortedSet[10];
	/** 占位 */
	private static final ItemStack[][] 平面 = new ItemStack[u9644u9b54u529fu80fd.边长][];
	/** 提示列表 */
	private static final u9762u677fu63d0u793a[] 提示表 = {界面,
		new u9644u9b54u6309u94ae(86, 4, 0),
		new u9644u9b54u6309u94ae(86, 23, 1),
		new u9644u9b54u6309u94ae(86, 42, 2),
		new u5bb9u5668u6309u94ae(76, 33, Component.m_237115_("tooltip.convenient_storage.enchanting.auto"), u6ce8u518c.附魔),
		new u7b80u5355u6309u94ae(76, 42, null, u6570u636eu5305u6ce8u518c.清空附魔, 清除按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(Component.m_237115_("tooltip.convenient_storage.enchanting.clear")))};
	
	/** 翻页 */
	private static int 翻页, 翻页变化;
	/** 打开 */
	private static int 开启变化, 开启;
	/** 最近悬停的方块面 */
	private static int 悬停;
	/** 模型 */
	private static BookModel 书模型;
	/** 渲染类型 */
	private static RenderType 渲染类型;
	private static final u6587u672cu7f13u5b58u5668 附魔能力 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.enchanting.power");
	
	/** 初始化 */
	static {
		// Ten strips, each 7 pixels wide, cover the 70-pixel cube area; the linked sets keep
		// insertion order, which 在区域内 walks backwards.
		for(int 索引 = 0; 索引 < 面集.length; ++索引) 面集[索引] = new IntLinkedOpenHashSet();
		ItemStack[] 方块 = new ItemStack[u9644u9b54u529fu80fd.边长];
		Arrays.fill(方块, Items.f_41994_.m_7968_());
		// Every row of the base plane is the same array, filled with one shared stack.
		Arrays.fill(平面, 方块);
	}
	
	@Override
	public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// 悬停 holds the low 10 bits of a vertex code: x in bits 7-9, y in bits 5-6, z in bits 2-4
		// and the face in bits 0-1.
		int x = 悬停 >>> 7;//方块
		int y = 悬停 >>> 5 & 3;
		int z = 悬停 >>> 2 & 7;//方块
		int 方向 = 悬停 & 3;//每个菱形
		// With the right-button bit set, the target moves to the neighbouring cell across the
		// hovered face; both elses bind to the inner if.
		if((鼠标按键 & 1) != 0) if((方向 & 1) != 0) y++;
		else if((方向 & 2) == 0) z++;
		else x++;
		if(x < u9644u9b54u529fu80fd.边长 && z < u9644u9b54u529fu80fd.边长) {
			// Layer 0 is the fixed base plane, so y becomes a 0-based index into the two editable
			// layers; (y & 1) == y accepts only 0 and 1, e.g. a top-layer face clicked upward
			// gives 3 - 1 = 2 and is dropped.
			y--;
			if((y & 1) == y) u6570u636eu5305u6ce8u518c.点击书架.创建并发送执行(y, z, x, 鼠标按键);
		}
		// The faces are rebuilt and hover is rerun at the current mouse position, since the old 悬停
		// may no longer exist.
		重置();
		屏幕.get().m_94757_(鼠标x, 鼠标y);//刷新悬停
		return false;
	}
	
	@Override
	public void 刻() {
		if(开启 == 1 && 开启变化 == -1) 翻页变化 = 翻页 = 0;
		// 翻页 is an unsigned 32-bit fraction of a full flip cycle, and starting to open sets a
		// quarter-turn step.
		if(开启 == 0 && 开启变化 == 1) 翻页变化 = 0x40000000;
		翻页 += 翻页变化;
		// At a quarter-turn step 翻页 cycles 0x40000000, 0x80000000, 0xC0000000 (-0x40000000), and
		// only at that last value is there a one-in-three chance to halve. After that it halves
		// every tick, so 0x20000000 + 0x10000000 + ... carries 翻页 on to about 0.
		if(翻页变化 != 0x40000000 || 翻页 == -0x40000000 && 界面().随机源().m_188503_(3) == 0) 翻页变化 >>>= 1;
		开启 += 开启变化;
		// 开启 runs from 0 to 5, rising while the first enchant list is non-empty and falling
		// otherwise, and stops at either end.
		开启变化 = 界面().附魔表[0].length == 0? 开启 == 0? 0: -1: 开启 == 5? 0: 1;
	}
	
	@Override
	public u9762u677fu63d0u793a[] 提示表() {
		return 提示表;
	}
	
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		附魔背景材质.渲染(GUI, 85, 3);
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		//渲染方块
		渲染平面(平面, GUI);
		// Each layer is drawn 8.5 px higher and 7 units nearer so it covers the one below,
		// matching the -17 * y half-pixel term in 顶点坐标.
		偏移.m_252880_(0, -17 * 0.5f, 7);
		渲染平面(界面().一层, GUI);
		偏移.m_252880_(0, -17 * 0.5f, 7);
		渲染平面(界面().二层, GUI);
		偏移.m_85849_();
		//渲染书皮
		float 翻页进度 = ((翻页变化 >>> 1) * 游戏.m_91296_() + (翻页 >>> 1)) / 0x80000000L, 打开程度 = (开启变化 * 游戏.m_91296_() + 开启) * 0.2f, 差值 = 1 - 打开程度;
		Lighting.m_166384_();
		偏移.m_85836_();
		偏移.m_252880_(55, 17, 100);
		偏移.m_85841_(-40, 40, 40);
		偏移.m_252781_(Axis.f_252529_.m_252977_(205));
		偏移.m_252880_(0.2f * 差值, 0.1f * 差值, 0.25f * 差值);
		偏移.m_252781_(Axis.f_252436_.m_252977_(90 * (差值 + 1)));
		// The right and left pages use the flip fraction offset by a quarter and three quarters,
		// stretched by 1.6 and clamped to 0..1.
		渲染书(偏移, GUI.m_280091_(), Mth.m_14036_(Mth.m_14187_(翻页进度 + 0.25f) * 1.6f - 0.3f, 0, 1), Mth.m_14036_(Mth.m_14187_(翻页进度 + 0.75f) * 1.6f - 0.3f, 0, 1), 打开程度);
		GUI.m_280262_();
		偏移.m_85849_();
		Lighting.m_84931_();
	}
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// 74 is 悬停 without its face bits, 2<<5 | 1<<3 | 2, so any face of the cube at x 2, y 1, z
		// 2 shows the power text.
		if(悬停 >>> 2 == 74) GUI.m_280557_(字体, 附魔能力.获取(界面().附魔能力), 鼠标x, 鼠标y);//能力提示
	}
	
	@Override
	public u9762u677fu9875u9762<u9644u9b54u529fu80fd> 页面() {
		return u6ce8u518c.附魔;
	}
	
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		if(x0 <= 鼠标x && 鼠标x < x1 && y0 <= 鼠标y && 鼠标y <= y1) {
			double 相对x = 鼠标x - x0, 相对y = 鼠标y - y0;
			IntSortedSet 区域表 = 面集[(int)相对x / 7];//7为菱形边长
			// Testing from the last inserted face back to the first lets cubes placed later by
			// 放置方块 win over those they cover.
			for(IntBidirectionalIterator 迭代器 = 区域表.iterator(区域表.lastInt()); 迭代器.hasPrevious();) {
				int 点 = 迭代器.previousInt();
				int 位置 = 点 >>> 10;
				// This is the offset inside the 7-pixel strip, mirrored for faces with bit 1 set
				// so both slopes share one test.
				int x = (int)((点 & 2) == 0? 7 - 相对x % 7: 相对x % 7);//反转x与菱形
				// Mouse y is taken in half-pixels and skewed by the offset to follow the rhombus's
				// slanted edges.
				int y = (int)(相对y * 2) + x;//角度
				// Faces with bit 0 clear span 17 half-pixels down from their vertex, and those
				// with bit 0 set span from 位置 + 2x - 14 up to 位置.
				if((点 & 1) == 0? 介于(位置, y, 位置 + 17): 介于(位置 + (x << 1) - 14, y, 位置)) {//x同向支线
					悬停 = 点 & 0x3ff;
					return true;
				}
			}
		}
		return false;
	}
	
	/** 重置方块放置状态, 来自数据 */
	public static void 重置() {
		// The book model and render type are built once, on the first reset.
		if(书模型 == null) {
			书模型 = new BookModel(游戏.m_167973_().m_171103_(ModelLayers.f_171271_));
			渲染类型 = 书模型.m_103119_(ResourceLocation.withDefaultNamespace("textures/entity/enchanting_table_book.png"));
		}
		Arrays.asList(面集).forEach(u96c6u5408.CLEAR());
		// Placing bottom first means upper cubes' faces are inserted after the faces below and
		// remove the ones they hide.
		放置方块(平面, 0);
		放置方块(u6ce8u518c.附魔.调用().一层, 1);
		放置方块(u6ce8u518c.附魔.调用().二层, 2);
	}
	
	private static void 放置方块(ItemStack[][] 物品集, int y) {
		for(int z = 0; z < 物品集.length; ++z) {
			ItemStack[] 物品表 = 物品集[z];
			for(int x = 0; x < 物品表.length; ++x) if(!物品表[x].m_41619_()) {
				// A cube spans two neighbouring strips, 区域 - 1 and 区域, e.g. x 2, z 2 uses strips 4
				// and 5.
				int 区域 = x - z + 5;
				IntSortedSet 左半区 = 面集[区域 - 1], 右半区 = 面集[区域];
				// Each added face is paired with removing the touching face of the earlier-placed
				// neighbour (lower z, y or x), so only outer faces stay hit-testable.
				左半区.add(顶点坐标(x, y, z, 0));//每个菱形顶点向下+ 外
				右半区.remove(顶点坐标(x, y, z - 1, 0));
				左半区.add(顶点坐标(x, y, z, 1));//每个菱形顶点向上 - 内
				左半区.remove(顶点坐标(x, y - 1, z, 1));
				右半区.add(顶点坐标(x, y, z, 2));//每个菱形顶点向下 - 内
				左半区.remove(顶点坐标(x - 1, y, z, 2));
				右半区.add(顶点坐标(x, y, z, 3));//每个菱形顶点向上 + 外
				右半区.remove(顶点坐标(x, y - 1, z, 3));
			}
		}
	}
	
	private static int 顶点坐标(int x, int y, int z, int 方向) {
		// The upper bits hold the vertex height in half-pixels: +7 per x or z step, -17 per layer,
		// +48, e.g. (1, 0, 1) gives 62. x and z must fit in three bits and y in two.
		return (x + z) * 7 - y * 17 + 48 << 10 | x << 7 | y << 5 | z << 2 | 方向;
	}
	
	private static void 渲染平面(ItemStack[][] 平面, GuiGraphics GUI) {
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		for(ItemStack[] 物品表: 平面) {
			偏移.m_85836_();
			for(ItemStack 物品组: 物品表) {
				GUI.m_280480_(物品组, 151, 24);
				// Each item step moves 7 right, 3.5 down and 7 nearer, and each row steps 7 left
				// instead, which forms the isometric grid.
				偏移.m_252880_(7, 3.5f, 7);
			}
			偏移.m_85849_();
			偏移.m_252880_(-7, 3.5f, 7);
		}
		偏移.m_85849_();
	}
	
	private static void 渲染书(PoseStack 偏移, MultiBufferSource 来源, float 右进度, float 左进度, float 打开程度) {
		书模型.m_102292_(0, 右进度, 左进度, 打开程度);
		书模型.m_102316_(偏移, 来源.m_6299_(渲染类型), 0xf000f0, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
	
	private static boolean 介于(int 下限, int 值, int 上限) {
		return 下限 <= 值 && 值 < 上限;
	}
	
	/** 附魔按钮 */
	@OnlyIn(Dist.CLIENT)
	public static class u9644u9b54u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {
		
		/** 当前按钮索引 */
		private final int 索引;
		
		/**
		 * 构造附魔按钮
		 * @param x 左
		 * @param y 上
		 * @param 索引 按钮的索引
		 */
		public u9644u9b54u6309u94ae(int x, int y, int 索引) {
			super(x, y, 附魔按钮材质);
			this.索引 = 索引;
		}
		
		@Override
		public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
			u6570u636eu5305u6ce8u518c.点击附魔.创建并发送执行(索引);
			return false;
		}
		
		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
			u9644u9b54u529fu80fd 功能 = u6ce8u518c.附魔.调用();
			// When auto-enchant is on, button 0 refreshes the offers before the other buttons read
			// them.
			if(索引 == 0 && 功能.自动附魔) 功能.刷新附魔();
			// A negative 点数 marks an unaffordable slot, which gets no background, the dim level
			// icon and darker text.
			int 点数 = 功能.经验点数(索引, 游戏.f_91074_), 等级 = 功能.花费表[索引];
			if(点数 >= 0) 附魔按钮材质.渲染(GUI, x, y, 鼠标悬停);
			// The icon index is 索引 * 2, plus 1 when affordable, e.g. an affordable slot 2 uses 5.
			附魔等级材质.渲染(GUI, x + 3, y + 3, 索引 << 1 | (点数 < 0? 0: 1));
			//数字
			String 字符串 = Integer.toString(等级);
			int 宽度 = 字体.m_92895_(字符串);
			GUI.m_280488_(字体, 字符串, x + 30 - 宽度, y + 9, 点数 > 0? 0xffff60: 点数 == 0? 0x80ff20: 0x407f10);
			//魔咒名称
			if(索引 == 0) EnchantmentNames.m_98734_().m_98735_(功能.附魔种子);
			GUI.m_280554_(字体, EnchantmentNames.m_98734_().m_98737_(字体, 14), x + 17, y + 2, 14, 点数 < 0? 0x342f25: 0x685e4a);
		}
		
		@Override
		public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
			List<Component> 提示框 = new ObjectArrayList<Component>();
			u9644u9b54u529fu80fd 功能 = u6ce8u518c.附魔.调用();
			int 点数 = 功能.经验点数(索引, 游戏.f_91074_);
			//等级提示
			提示框.add(Component.m_237110_("container.enchant.level.requirement", 功能.花费表[索引]).m_130940_(点数 < 0? ChatFormatting.RED: ChatFormatting.WHITE));
			//附魔提示
			for(EnchantmentInstance 实例: 功能.附魔表[索引]) {
				Enchantment 附魔 = 实例.f_44947_;
				MutableComponent 提示 = Component.m_237115_(附魔.m_44704_()).m_130940_(附魔.m_6589_()? ChatFormatting.RED: ChatFormatting.GRAY);
				//等级尾缀
				if(附魔.m_6586_() != 1 || 实例.f_44948_ != 1) 提示.m_7220_(CommonComponents.f_263701_).m_130946_(u5e38u91cf.罗马数字(实例.f_44948_));
				提示框.add(提示);
			}
			GUI.m_280666_(字体, 提示框, 鼠标x, 鼠标y);
		}
		
		@Override
		public boolean 有效() {
			// A slot with no offered enchantments counts as inactive.
			return u6ce8u518c.附魔.调用().附魔表[索引].length != 0;
		}
	}
}
