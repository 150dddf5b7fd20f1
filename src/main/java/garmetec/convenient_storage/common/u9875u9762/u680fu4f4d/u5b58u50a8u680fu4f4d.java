package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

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

	/** 界面在此显示元素时才算有物品, 游戏据此把丢弃键等送到这里 */
	@Override
	public boolean m_6657_() {
		return u9762u677fu5c4fu5e55.获取().存储 instanceof u680fu4f4du754cu9762 界面 && 界面.组(getSlotIndex()) != null;
	}
}
