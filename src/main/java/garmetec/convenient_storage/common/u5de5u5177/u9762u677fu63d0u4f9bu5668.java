/*
 * Builds the u9762u677fu83dcu5355 menu from two int mapping arrays and the server player's config,
 * and gives it a title. The title is the stack's custom name when m_41788_ holds, otherwise the
 * translation key "title.convenient_storage.storage_tablet".
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public final class u9762u677fu63d0u4f9bu5668 implements MenuProvider {
	private static final Component 默认标题 = Component.m_237115_("title.convenient_storage.storage_tablet");
	/**
	 * With both mappings null, the emptiness test in m_7208_ is skipped, so this instance always
	 * produces a menu.
	 */
	public static final u9762u677fu63d0u4f9bu5668 默认 = new u9762u677fu63d0u4f9bu5668(null, null, ItemStack.f_41583_);
	private final int[] 存储映射;
	private final int[] 功能映射;
	private final Component 标题;
	public u9762u677fu63d0u4f9bu5668(int[] 存储映射, int[] 功能映射, ItemStack 物品组) {
		this.存储映射 = 存储映射;
		this.功能映射 = 功能映射;
		this.标题 = 物品组.m_41788_()? 物品组.m_41786_(): 默认标题;
	}
	@Override
	public Component m_5446_() {
		return this.标题;
	}
	// No menu when both mappings are given but both are empty
	@Override
	public AbstractContainerMenu m_7208_(int ID, Inventory 物品栏, Player 玩家) {
		// OR-ing the lengths gives zero only when both are zero, so lengths 0 and 3 give 3 and a
		// menu is still built. The player is cast to ServerPlayer, so this expects a server-side
		// player.
		return this.存储映射 != null && 
				this.功能映射 != null && 
				((this.存储映射.length | this.功能映射.length) == 0)? 
				null: new u9762u677fu83dcu5355(this.存储映射, this.功能映射, 
				ID, 物品栏, (u9762u677fu914du7f6e)u5e38u91cf.获取配置((ServerPlayer)玩家));
	}
}
