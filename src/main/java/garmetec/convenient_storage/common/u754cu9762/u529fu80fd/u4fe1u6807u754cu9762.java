/*
 * A client-side panel for a beacon function. One shared instance draws a small 3D beacon with the
 * blocks of its pyramid, shows level and progress tooltips, and lists six effect buttons plus a
 * confirm button. Clicking an unlocked effect button only records its index in 选中效果. The confirm
 * button then sends that index to the server, while scrolling on an effect button sends a level
 * change directly. Each reading of beacon state goes through 信标(), which calls 信标.调用() on every
 * use.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Iterator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

/**
 * 信标界面
 */
@OnlyIn(Dist.CLIENT)
public class u4fe1u6807u754cu9762 implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<u4fe1u6807u529fu80fd>, u6ce8u518c, u6309u94aeu63d0u793a {
	public static final u4fe1u6807u754cu9762 界面 = new u4fe1u6807u754cu9762();

	/**
	 * Two rows of three 18-pixel buttons. The third argument is the layer count the beacon must
	 * exceed, so the first two unlock at one layer and the last at four.
	 */
	private static final BeaconButton[] 按钮表 = {
		new BeaconButton(33, 3, 0, 0),
		new BeaconButton(51, 3, 0, 1),
		new BeaconButton(69, 3, 1, 2),

		new BeaconButton(33, 21, 1, 3),
		new BeaconButton(51, 21, 2, 4),
		new BeaconButton(69, 21, 3, 5)
	};
	/**
	 * The order is this panel, then the confirm button, then the six effect buttons. The confirm
	 * lambda reads 选中效果 when clicked, not when built.
	 */
	private static final u9762u677fu63d0u793a[] 提示表 = Lists.asList(界面, new u7b80u5355u6309u94ae(52, 41, null, u9762u677fu6309u94ae.执行(() -> u6570u636eu5305u6ce8u518c.升级效果.创建并发送执行(u4fe1u6807u754cu9762.选中效果)), 勾材质, u7ec4u4ef6u6e32u67d3.空), 按钮表).toArray(空提示);
	/** 选中的效果索引 */
	private static int 选中效果;

	@Override
	public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Sends the mouse button and the Screen modifier flag to the server. It returns false, so
		// the click is not handled locally.
		u6570u636eu5305u6ce8u518c.点击信标.创建并发送执行(鼠标按键, Screen.m_96638_());
		return false;
	}
	@Override
	public u9762u677fu63d0u793a[] 提示表() {
		return 提示表;
	}
	@Override
	public u6edau52a8u63d0u793a[] 滑块表() {
		// The effect buttons also act as scroll targets, which is how 滚动 reaches them.
		return 按钮表;
	}

	private static final ItemStack 信标物品 = Items.f_42065_.m_7968_();

	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		// Moves to the model position, flips Y and scales by 12 so the items draw as blocks. The
		// outer push is popped at the end or on early return.
		偏移.m_252880_(160, 14, 100);
		偏移.m_252931_(new Matrix4f().scaling(1, -1, 1));
		偏移.m_85841_(12, 12, 12);
		u5ba2u6237u7aef.渲染物品(GUI, 信标物品);

		ItemStack 物品组 = ItemStack.f_41583_;
		Iterator<ItemStack> 迭代器 = 信标().iterator();
		int 数量 = 0;
		// The layers have sides of 3, 5, 7 and 9, so at most 164 blocks are drawn.
		for (int 层 = 0; 层 < 4; 层++) {
			int 边长 = (层 << 1) + 3;
			// This shift is applied outside the layer push, so it accumulates: each layer starts
			// lower and one step further back than the layer above.
			偏移.m_252880_(0, -0.09375F, -1.3125F);
			偏移.m_85836_();
			for (int z = 0; z < 边长; z++) {
				偏移.m_85836_();
				for (int x = 0; x < 边长; x++) {
					// Each stack is drawn once per item it holds. A stack of 2 sets 数量 to 2, the
					// check lowers it to 1 and then 0 over two blocks, and the third block draws
					// the next stack. Stacks of 0 are skipped.
					while (--数量 < 0) {
						if (!迭代器.hasNext()) {
							// When the items run out, this pops the row, layer and outer pushes
							// before returning, so the pose stack stays balanced.
							偏移.m_85849_();
							偏移.m_85849_();
							偏移.m_85849_();
							return;
						}
						物品组 = 迭代器.next();
						数量 = 物品组.m_41613_();
					}
					u5ba2u6237u7aef.渲染物品(GUI, 物品组);
					// Steps diagonally to the next block in the row.
					偏移.m_252880_(-0.4375F, -0.21875F, 0.4375F);
				}
				偏移.m_85849_();
				// Returns across the row and steps forward to start the next row.
				偏移.m_252880_(0.4375F, -0.21875F, 0.4375F);
			}
			偏移.m_85849_();
		}
		偏移.m_85849_();
	}

	private static final Component[] 等级提示框 = {
		Component.m_237110_("tooltip.convenient_storage.level", 0).m_130940_(ChatFormatting.WHITE),
		Component.m_237110_("tooltip.convenient_storage.level", 1).m_130940_(ChatFormatting.GREEN),
		Component.m_237110_("tooltip.convenient_storage.level", 2).m_130940_(ChatFormatting.BLUE),
		Component.m_237110_("tooltip.convenient_storage.level", 3).m_130940_(ChatFormatting.DARK_PURPLE),
		Component.m_237110_("tooltip.convenient_storage.level", 4).m_130940_(ChatFormatting.GOLD)
	};
	private static final List<Component> 提示提示框 = List.of(
		u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.beacon.tip0")),
		u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.beacon.tip1"))
	);

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		int 层数 = 信标().层数;
		List<Component> 提示框 = new ReferenceArrayList<>(4);
		// 层数 must be 0 to 4 to index this five-entry table.
		提示框.add(等级提示框[层数]);
		if (u5ba2u6237u7aef.显示提示.获取()) 提示框.addAll(提示提示框);
		// Below the top level, shows the block count of the current layer against its 需求表 entry,
		// as count/requirement.
		if (层数 != 4) 提示框.add(Component.m_237113_(信标().方块数(层数) + "/" + u4fe1u6807u529fu80fd.需求表[层数]).m_130940_(ChatFormatting.GRAY));
		GUI.m_280666_(字体, 提示框, 鼠标x, 鼠标y);
	}

	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		// The hover area is the fixed rectangle 112, 7, 96, 60, in the terms 在矩形内 uses.
		return u5e38u91cf.在矩形内((int)鼠标x, (int)鼠标y, 112, 7, 96, 60);
	}
	@Override
	public u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 页面() {
		return 信标;
	}

	/**
	 * 返回当前的信标功能
	 * @return 信标
	 */
	private static u4fe1u6807u529fu80fd 信标() {
		return 信标.调用();
	}

	@OnlyIn(Dist.CLIENT)
	private static class BeaconButton extends u52a8u6001u63d0u793a<BeaconButton> implements u6309u94aeu63d0u793a, u6edau52a8u63d0u793a {
		/** 信标层数超过该值时按钮可点击 */
		private final int 层;
		/** 按钮索引 {@code 0-5} */
		private final int 索引;
		/** 按钮的提示内容 */
		private final Component 提示框;
		/** 按钮对应的效果 */
		private final MobEffect 效果;

		/**
		 * 创建信标按钮
		 * @param x 位置x
		 * @param y 位置y
		 * @param 层 按钮等级
		 * @param 索引 按钮索引
		 */
		private BeaconButton(int x, int y, int 层, int 索引) {
			super(x, y, 18, 18);
			this.层 = 层;
			this.索引 = 索引;
			效果 = u4fe1u6807u529fu80fd.效果表[索引];
			提示框 = Component.m_237115_(效果.m_19481_());
		}

		/**
		 * 信标层数是否足以选取该效果
		 * @return 是否可点击
		 */
		private boolean 可点击() {
			// A button with 层 0 unlocks at one layer; a button with 层 3 unlocks only at four.
			return 信标().层数 > 层;
		}

		@Override
		public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
			if (可点击()) {
				// Only records the choice locally; nothing is sent until the confirm button is
				// clicked.
				选中效果 = 索引;
				return true;
			}
			return false;
		}
		@Override
		public boolean 滚动(double 滚动量) {
			// Sends whether or not the button is 可点击. A negative amount, which means scrolling
			// down, sends true.
			u6570u636eu5305u6ce8u518c.改变等级.创建并发送执行(索引, 滚动量 < 0);
			return true;
		}
		@Override
		public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
			GUI.m_280168_().m_85836_();
			GUI.m_280168_().m_252880_(x(), y(), 0);
			// Texture state is 3 when locked; otherwise 2 when this is the selected effect, 1 when
			// hovered, and 0 in all other cases.
			选择按钮材质.渲染(GUI, 0, 0, 可点击() ? 选中效果 == this.索引 ? 2 : 鼠标悬停 ? 1 : 0 : 3);
			// Scales the 18-pixel effect sprite to about 14.7 pixels (18 × 0.818), drawn at 2, 2
			// in scaled units.
			GUI.m_280168_().m_85841_(0.8181818F, 0.8181818F, 1);
			GUI.m_280159_(2, 2, 0, 18, 18, 效果材质.m_118732_(效果));
			GUI.m_280168_().m_85849_();
		}

		private static final u6587u672cu7f13u5b58u5668 等级 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.beacon.level");

		@Override
		public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
			// The second line formats this effect's entries from 使用等级表 and 等级表.
			GUI.m_280666_(字体, List.of(提示框, 等级.获取(信标().使用等级表[索引], 信标().等级表[索引])), 鼠标x, 鼠标y);
		}
	}
}
