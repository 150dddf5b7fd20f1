package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u952eu578bu680fu4f4d;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/**
 * A virtual slot of the recording function: indices 0-8 are the 3x3 ingredients, 9 the output. It
 * shows a retrieval key and holds no item.
 */
public class u8bb0u5f55u680fu4f4d extends u529fu80fdu680fu4f4d<u8bb0u5f55u529fu80fd> implements u952eu578bu680fu4f4d {
	public u8bb0u5f55u680fu4f4d(int 编号, int x, int y, u8bb0u5f55u529fu80fd 功能) {
		super(编号, x, y, 功能);
	}

	@Override
	public u68c0u7d22u952e 获取键() {
		// Index 9 gives (0, 3), the output.
		return 功能().获取键(getSlotIndex() % 3, getSlotIndex() / 3);
	}

	/**
	 * An ingredient slot takes the carried stack's key (cleared when nothing is carried); the output
	 * slot switches the recipe.
	 */
	@Override
	public void 点击(int 编号, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
		int 索引 = getSlotIndex();
		ItemStack 携带 = 菜单.m_142621_();
		if (索引 < 9) u6570u636eu5305u6ce8u518c.设置原料.创建并发送执行(功能().索引(索引 % 3, 索引 / 3), 携带.m_41619_() ? u7269u54c1u952e.空 : u7269u54c1u952e.创建(携带));
		else u6570u636eu5305u6ce8u518c.切换记录.创建并发送执行(鼠标按键);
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
