package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 存储页面的栏位, 只在客户端显示; 索引为页面上的位置, 物品由存储界面绘制 */
@OnlyIn(Dist.CLIENT)
public class u5b58u50a8u680fu4f4d extends Slot {
	/** 服务端没有这些栏位, 所以容器为空 */
	private static final SimpleContainer 空容器 = new SimpleContainer(0);

	public u5b58u50a8u680fu4f4d(int 索引, int x, int y) {
		super(空容器, 索引, x, y);
	}

	@Override
	public boolean m_5857_(ItemStack 物品组) {
		return false;
	}

	@Override
	public boolean m_8010_(Player 玩家) {
		return false;
	}
}
