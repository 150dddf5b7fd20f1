/*
 * Tooltip data holding a recipe entry, drawn on the client as its grid of input keys. A nested
 * client-only renderer is registered on the mod bus as the factory for this tooltip class. It
 * sizes itself at 18 pixels per grid cell and paints a slot background for each cell before
 * drawing any non-empty key inside it.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** 配方提示框 */
public class u914du65b9u63d0u793au6846 implements TooltipComponent {
	/** 显示的配方 */
	private final u914du65b9u8bb0u5f55 配方;

	/**
	 * 创建配方提示框
	 * 
	 *
	 * @param 配方 配方记录
	 *
	 */
	public u914du65b9u63d0u793au6846(final u914du65b9u8bb0u5f55 配方) {
		// The renderer reads this field when it is created.
		this.配方 = 配方;
	}

	/** 配方提示框渲染器 */
	@OnlyIn(Dist.CLIENT)
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	private static class u6e32u67d3 implements ClientTooltipComponent {
		/** 显示的配方 */
		private final u914du65b9u8bb0u5f55 配方;

		/** 注册提示框渲染器 */
		@SubscribeEvent
		public static void 注册提示框(final RegisterClientTooltipComponentFactoriesEvent 事件) {
			// Each tooltip of this class is turned into a renderer through the private
			// constructor.
			事件.register(u914du65b9u63d0u793au6846.class, u6e32u67d3::new);
		}

		/**
		 * 创建配方提示框渲染器
		 * 
		 *
		 * @param 提示框 显示的配方提示框
		 *
		 */
		private u6e32u67d3(final u914du65b9u63d0u793au6846 提示框) {
			this.配方 = 提示框.配方;
		}

		public int m_142103_() {
			// Each row is 18 pixels, so a 3-row recipe is 54 pixels tall.
			return 配方.高度() * 18;
		}

		public int m_142069_(final Font 字体) {
			// Each column is 18 pixels, matching the step in the draw loop.
			return 配方.宽度() * 18;
		}

		public void m_183452_(final Font 字体, final int 渲染x, final int 渲染y, final GuiGraphics GUI) {
			// x1 and y1 advance 18 pixels per cell from the given origin, row by row.
			for (int y = 0, y1 = 渲染y; y < 配方.高度(); y++, y1 += 18)
				for (int x = 0, x1 = 渲染x; x < 配方.宽度(); x++, x1 += 18) {
					// The slot background is drawn for every cell, including empty ones, so the
					// grid shape stays visible.
					u5ba2u6237u7aef.格材质.渲染(GUI, x1, y1);
					final u68c0u7d22u952e 键 = 配方.输入(x, y);
					// Null or empty keys leave only the background.
					if (键 == null || 键.空())
						continue;
					// The key is drawn 1 pixel in from the cell corner so that it sits inside the
					// slot frame.
					u6e32u67d3u5668.渲染(键, GUI, x1 + 1, y1 + 1);
				}
		}
	}
}
