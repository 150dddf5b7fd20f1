package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A storage page slot, on the client only: its index is the place on the page, and the storage UI
 * draws its contents.
 */
@OnlyIn(Dist.CLIENT)
public class u5b58u50a8u680fu4f4d extends Slot {
	/** The server has no such slots, so the container is empty. */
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

	/**
	 * Holds an item only while the UI shows an element here, so the game sends the drop key and the
	 * like to it.
	 */
	@Override
	public boolean m_6657_() {
		return u9762u677fu5c4fu5e55.获取().存储 instanceof u680fu4f4du754cu9762 界面 && 界面.组(getSlotIndex()) != null;
	}
}
