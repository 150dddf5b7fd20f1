/*
 * Container menu for the panel. Slots 0 to 35 are the player's inventory, each mapped feature page
 * then adds its own slots in map order, and the storage slots follow. 功能区间 records where each
 * feature page's slots begin. The current storage and feature pages come from the page numbers in
 * 配置, taken modulo the mapped page count. m_150399_ handles shift-clicks by routing stacks between
 * the inventory, the current feature page and the storages. Closing the menu on the server may
 * switch the player to the space that 配置 now names.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu7c7b;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.List;
import java.util.ListIterator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;

import org.apache.commons.lang3.ArrayUtils;

@u6ce8u518cu7c7b("convenient_storage")
public class u9762u677fu83dcu5355 extends AbstractContainerMenu implements u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355{
	@u6ce8u518cu7c7b.u6ce8u518c(path="menu", value="tablet_menu")
	public static final MenuType<u9762u677fu83dcu5355> 存储菜单 = IForgeMenuType.create((ID, 物品栏, 数据包) -> new u9762u677fu83dcu5355(
			数据包 == null ? null : 数据包.m_130100_(), 数据包 == null ? null : 数据包.m_130100_(),
			ID, 物品栏, (u9762u677fu914du7f6e) u5ba2u6237u7aef.配置.get()));
	public final int 存储页数;
	public final int 功能页数;
	public final int[] 存储映射;
	public final int[] 功能映射;
	public final int[] 功能区间;
	private final Player 玩家;
	private final u9762u677fu7a7au95f4 空间;
	private final u9762u677fu914du7f6e 配置;
	private final u7269u54c1u5b58u50a8 物品;
	public u9762u677fu83dcu5355(int[] 存储映射, int[] 功能映射, int ID, Inventory 物品栏, u9762u677fu914du7f6e 配置) {
		super(存储菜单, ID);
		this.配置 = 配置;
		this.存储映射 = 存储顺序.获取(配置).获取(存储映射, 存储页面.获取(配置));
		this.功能映射 = 功能顺序.获取(配置).获取(功能映射, 功能页面.获取(配置));
		玩家 = 物品栏.f_35978_;
		空间 = 配置.空间;
		存储页数 = this.存储映射.length;
		功能页数 = this.功能映射.length;
		物品 = 空间.物品();
		// Prefix offsets relative to slot 36: entry i is the first slot of mapped feature page i,
		// and the last entry is the total. With pages adding 9 and 10 slots it is {0, 9, 19}, so
		// the second page covers menu slots 45 to 54.
		功能区间 = new int[功能页数 + 1];
		// Added first because every offset here and in click handling assumes the inventory
		// occupies indices 0 to 35.
		for (int 索引 = 0; 索引 < 36; ++索引)
			m_38897_(new Slot(物品栏, 索引, 0, 0));
		for (int 索引 = 0; 索引 < 功能页数; ++索引)
			功能区间[索引 + 1] = 功能区间[索引] + 空间.功能(this.功能映射[索引]).添加栏位(栏位 -> m_38897_(栏位), 数据槽 -> m_38895_(数据槽), 0);
		// Covers every registered feature, not only mapped ones, and sends each non-null sync
		// packet to this player.
		if (!空间.客户端()) for (int 索引 = 0; 索引 < u9762u677fu9875u9762.功能数(); ++索引)
		{
			u53efu53d1u9001 数据包 = 空间.功能(索引).同步数据包();
			if (数据包 != null)
				数据包.发送至客户端((ServerPlayer) 玩家);
		}
	}
	/**
	 * The page number wraps, so page 5 with 3 mapped pages selects 存储映射[2].
	 */
	public int 存储索引() {return 存储映射[存储页码.获取(配置) % 存储页数];}
	public int 功能索引() {return 功能映射[功能页码.获取(配置) % 功能页数];}
	/**
	 * A map as long as the registry is taken to hold every page, so it is not searched.
	 */
	@Override public boolean 存在存储(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {return 存储映射.length == u9762u677fu9875u9762.存储数() || ArrayUtils.contains(存储映射, 页面.ID());}
	@Override public boolean 存在功能(u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 页面) {return 功能映射.length == u9762u677fu9875u9762.功能数() || ArrayUtils.contains(功能映射, 页面.ID());}
	@Override public int 功能栏位索引() {return 功能区间[功能页码.获取(配置) % 功能页数];}
	/**
	 * Empties the current feature page, taking m_6643_() slots from its offset. With 方向 set, each
	 * stack goes to the inventory first. Whatever is left is deposited in 物品.
	 */
	@Override public void 清空栏位(boolean 方向) {
		u9762u677fu529fu80fd 功能 = 功能();
		int 索引 = 36 + 功能栏位索引();
		int 上限 = 索引 + 功能.m_6643_();
		for (; 索引 < 上限; ++索引)
		{
			ItemStack 物品组 = f_38839_.get(索引).m_150647_(Integer.MAX_VALUE, Integer.MAX_VALUE, 玩家);
			if (!物品组.m_41619_())
			{
				if (方向) 移动物品(物品组);
				物品.存入(物品组, 玩家);
			}
		}
	}
	@Override public u9762u677fu5b58u50a8 存储() {return 空间.存储(存储索引());}
	@Override public u9762u677fu529fu80fd 功能() {return 空间.功能(功能索引());}
	@Override public Player 玩家() {return 玩家;}
	@Override public u9762u677fu7a7au95f4 空间() {return 空间;}
	@Override public u9762u677fu914du7f6e 配置() {return 配置;}
	/**
	 * Merges into matching inventory stacks first, then fills empty slots with up to a full stack
	 * each, and returns how many items left 物品组. With stack size 64, 40 items and a slot holding
	 * 50 give need 14: the slot becomes 64 and 26 remain, which go into the first empty slot, so
	 * 40 is returned.
	 */
	@Override public int 移动物品(ItemStack 物品组) {
		int 初始数量 = 物品组.m_41613_();
		int 堆叠数量 = 物品组.m_41741_();
		List<ItemStack> 物品表 = 物品栏().f_35974_;
		for (ItemStack 栏位物品组 : 物品表) if (ItemStack.m_150942_(物品组, 栏位物品组)) {
			int 需求 = 堆叠数量 - 栏位物品组.m_41613_();
			栏位物品组.m_41769_(Math.min(物品组.m_41613_(), 需求));
			物品组.m_41774_(需求);
			if (物品组.m_41619_()) return 初始数量;
		}
		for (int 索引 = 0; 索引 < 36; ++索引) if (物品表.get(索引).m_41619_()) {
			物品表.set(索引, 物品组.m_41620_(堆叠数量));
			if (物品组.m_41619_()) return 初始数量;
		}
		return 初始数量 - 物品组.m_41613_();
	}
	/**
	 * Starts after the inventory and all feature slots, where the storage slots begin.
	 */
	@Override public ListIterator<Slot> 存储栏位() {return f_38839_.listIterator(36 + 功能区间[功能区间.length - 1]);}
	@Override public boolean m_5882_(ItemStack 物品组, Slot 格) {return 格.m_6659_();}
	/**
	 * Tries slots in [起点, 终点). Stackable items first merge into slots already holding the same
	 * item, then any slot takes what remains. Returns the leftover or the empty stack.
	 */
	private ItemStack 移动物品(ItemStack 物品组, int 起点, int 终点) {
		if (物品组.m_41753_()) for (int 索引 = 起点; 索引 < 终点; ++索引)
		{
			Slot 栏位 = f_38839_.get(索引);
			if (ItemStack.m_150942_(栏位.m_7993_(), 物品组) && (物品组 = 栏位.m_150659_(物品组)).m_41619_())return ItemStack.f_41583_;
		}
		for (int 索引 = 起点; 索引 < 终点; ++索引)
			if ((物品组 = f_38839_.get(索引).m_150659_(物品组)).m_41619_()) return ItemStack.f_41583_;
		return 物品组;
	}
	private void 放回物品(ItemStack 物品组, Slot 格) {
		// Put back into the slot it came from if that slot accepts it, otherwise deposited in 物品.
		if (!物品组.m_41619_()) if (格.m_5857_(物品组))格.m_269060_(物品组);else 物品.存入(物品组);
	}
	@Override public void m_150399_(int 编号, int 鼠标按键, ClickType 点击方式, Player 玩家) {
		if (编号 >= 0) {
			Slot 格 = f_38839_.get(编号);
			// A feature slot may consume the click itself, in which case nothing else runs.
			if (格 instanceof u529fu80fdu680fu4f4d && ((u529fu80fdu680fu4f4d) 格).功能().点击栏位(鼠标按键, 点击方式, (u529fu80fdu680fu4f4d) 格, this))
				return;
			if (点击方式 == ClickType.QUICK_MOVE && 格.m_6657_()) {
				if (格 instanceof u8f93u51fau680fu4f4d<?> 栏位) {
					// Bit 0 of the mouse button clear and bit 1 set select the two 快速输出 options.
					// The output goes to the inventory and any remainder into 物品.
					ItemStack 物品组 = ((u914du65b9u529fu80fd) 栏位.功能()).快速输出((鼠标按键 & 1) == 0, (鼠标按键 & 2) != 0, 栏位.m_7993_(), 玩家);
					if (物品组.m_41619_()) return;
					((u914du65b9u529fu80fd) 栏位.功能()).播放音效(玩家);
					移动物品(物品组);
					物品.存入(物品组);
				} else {
					boolean 是功能格 = 格 instanceof u529fu80fdu680fu4f4d;
					// True for a left shift-click on a non-feature slot or a right shift-click on
					// a feature slot, and those deposit into storage. Otherwise a feature slot's
					// stack moves to the inventory, and an inventory slot's stack moves into the
					// current feature page.
					boolean 存储 = 鼠标按键 == 0 != 是功能格;
					if (存储 && 格.m_7993_().m_150930_(u9762u677fu7269u54c1.存储面板) && 阻止存入面板.获取(u5e38u91cf.获取配置(玩家)))
						return;
					ItemStack 物品组 = 格.m_150647_(Integer.MAX_VALUE, Integer.MAX_VALUE, 玩家);
					if (!物品组.m_41619_())
						if (存储) 放回物品((总是存入物品.获取(配置) ? 物品 : 存储()).移动物品(鼠标按键, 物品组, 玩家), 格);
						else if (是功能格) {
							移动物品(物品组);
							放回物品(物品组, 格);
						} else {
							int 索引 = 功能页码.获取(配置) % 功能页数;
							放回物品(移动物品(物品组, 36 + 功能区间[索引], 36 + 功能区间[索引 + 1]), 格);
						}
				}
				// Shift-clicks on filled slots never reach the superclass.
				return;
			}
		}
		super.m_150399_(编号, 鼠标按键, 点击方式, 玩家);
	}
	/**
	 * Only slots whose contents differ are replaced, then the carried stack and state id are set.
	 */
	@Override public void m_182410_(int 状态, List<ItemStack> 物品表, ItemStack 物品组) {
		for (int 索引 = 0; 索引 < 物品表.size(); ++索引) {
			Slot 栏位 = m_38853_(索引);
			ItemStack 栏位物品组 = 物品表.get(索引);
			if (!ItemStack.m_41728_(栏位.m_7993_(), 栏位物品组)) {栏位.m_5852_(栏位物品组);}
		}
		m_142503_(物品组);
		f_182405_ = 状态;
	}
	/**
	 * Returning empty stops the superclass from moving anything on shift-clicks that reach it,
	 * such as those on empty slots.
	 */
	@Override public ItemStack m_7648_(Player 玩家, int 编号) {return ItemStack.f_41583_;}
	@Override public void m_6877_(Player 玩家) {
		super.m_6877_(玩家);
		if (玩家 instanceof ServerPlayer) {
			u9762u677fu7a7au95f4 空间 = (u9762u677fu7a7au95f4) u5e38u91cf.空间表.get(配置.空间名称);
			// Only when the space named by 配置 is no longer the one this menu was opened on is it
			// passed to 设置空间.
			if (this.空间 != 空间)
				u4fbfu6377u5b58u50a8.设置空间((ServerPlayer) 玩家, 空间, 配置);
		}
	}
	@Override public void m_182406_(int 索引, int 状态, ItemStack 物品组) {
		Slot 栏位 = m_38853_(索引);
		if (!ItemStack.m_41728_(栏位.m_7993_(), 物品组))栏位.m_5852_(物品组);
		f_182405_ = 状态;
	}
	/**
	 * The menu stays open regardless of distance or state.
	 */
	@Override public boolean m_6875_(Player 玩家) {return true;}
}
