package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A storage UI drawn into the panel's storage slots. */
@OnlyIn(Dist.CLIENT)
public interface u680fu4f4du754cu9762 {
	
	void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕);
	
	/** The tooltip of the element in storage slot 索引. */
	void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引);
	
	/** Whether slot tooltips show now: by default while nothing is carried. */
	default boolean 渲染提示框(u9762u677fu5c4fu5e55 屏幕) {
		return 屏幕.菜单().m_142621_().m_41619_();
	}
	
	/** The ingredient shown in storage slot 索引, or null. */
	Object 组(int 索引);
	
	int 存储数();
}
