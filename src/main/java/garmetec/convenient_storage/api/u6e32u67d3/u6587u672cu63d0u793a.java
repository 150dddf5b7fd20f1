package garmetec.convenient_storage.api.u6e32u67d3;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** A tip holding a text field that takes the keyboard once clicked. */
@OnlyIn(Dist.CLIENT)
public interface u6587u672cu63d0u793a extends u9762u677fu63d0u793a {
	
	EditBox 文本框();
	
	default void 聚焦(boolean 聚焦) {
		文本框().m_93692_(聚焦);
	}
	
	/** Focuses the field and places the cursor at 鼠标x. */
	void 点击(double 鼠标x, int 鼠标按键, ItemStack 携带);
}
