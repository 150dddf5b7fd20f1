/*
 * Keeps `u5b9eu4f53u952e` entries in an insertion-ordered map keyed by their integer ID, and
 * reports every change to 空间 through 同步数据. Entries are loaded from a tag or a buffer, added from
 * living entities or item stacks, and removed by quick-move or by spawning them back into a world.
 * Menu clicks reach the map through 点击. Tags that fail to read are kept in 无效数据 and written out
 * again by 序列化, so a save does not drop them.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9009u53d6u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import it.unimi.dsi.fastutil.ints.Int2ReferenceLinkedOpenHashMap;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class u5b9eu4f53u5b58u50a8 implements u9762u677fu5b58u50a8, u9009u53d6u5b58u50a8<u5b9eu4f53u952e> {
	/**
	 * The map keeps its order, which the CLONE click changes and both serializers follow. It
	 * starts with capacity 10 and a load factor of 0.625.
	 */
	public final Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表 = new Int2ReferenceLinkedOpenHashMap<>(10, 0.625F);
	private final ListTag 无效数据 = new ListTag();
	private final u9762u677fu7a7au95f4 空间;
	
	public u5b9eu4f53u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		for(CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
			u5b9eu4f53u952e 键 = u5b9eu4f53u952e.读取(标签);
			// A tag that 读取 cannot turn into a key is kept as it is instead of being discarded.
			if(键 == null) 无效数据.add(标签);
			else 存储表.put(键.ID(), 键);
		}
	}
	
	public u5b9eu4f53u5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		// Reads a count and then that many keys, the same layout that 序列化(FriendlyByteBuf) writes.
		// Unlike the tag constructor, it makes no null check on the keys it reads.
		int 数量 = 数据.m_130242_();
		while(--数量 >= 0) {
			u5b9eu4f53u952e 键 = u5b9eu4f53u952e.读取(数据);
			存储表.put(键.ID(),键);
		}
	}
	
	public void 存入(LivingEntity 实体) {
		// The entity is removed with m_146870_ only when 存入 returns true, which it does for any
		// key that is not null.
		if(存入(u5b9eu4f53u952e.创建(实体))) 实体.m_146870_();
	}
	
	public boolean 存入(u5b9eu4f53u952e 键) {
		if(键 == null) return false;
		while(存储表.putIfAbsent(键.ID(), 键) != null) 键.重置ID();
		// The sync runs after the loop, so it carries the ID the key was finally stored under.
		空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(键.ID(),键));
		return true;
	}
	
	public void 点击(int ID, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
		u5b9eu4f53u952e 键 = 存储表.get(ID);
		switch(点击方式) {
			case PICKUP, PICKUP_ALL:
				// A left click (button 0) on an existing entry calls 伤害 with the player and syncs
				// the new 血量. Any other button sets the selection instead, and the click sound
				// plays only when 设置选取 returns something other than this key.
				if(鼠标按键 == 0 && 键 != null) {
					键.伤害(菜单.玩家());
					空间.同步数据(u6570u636eu5305u6ce8u518c.同步血量.创建(ID,键.血量()));
				}
				if(鼠标按键 != 0 && 菜单.配置().设置选取(u5b9eu4f53u952e.工具, 键) != 键) u5e38u91cf.点击音效(菜单.玩家());
				break;
			case QUICK_MOVE:
				// This runs only when `空间.客户端()` is false. The entry is removed and the 实体回炉
				// trigger fires only when 移动物品 returns 1, and clients are then sent a null entry
				// for that ID.
				if(键 != null && !空间.客户端()) {
					ItemStack 物品组 = 键.物品组();
					if(菜单.移动物品(物品组) == 1) {
						u6ce8u518c.实体回炉.触发((ServerPlayer)菜单.玩家(),存储表.remove(ID).实体);
						空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(ID, null));
					}
				}
				break;
			case SWAP:
				// Exchanges the menu's stack from m_142621_ with the 物品栏 slot whose index is 鼠标按键.
				ItemStack 物品组 = 菜单.m_142621_();
				菜单.m_142503_(菜单.物品栏().m_8020_(鼠标按键));
				菜单.物品栏().m_6836_(鼠标按键, 物品组);
				break;
			case CLONE:
				// Moves the entry to the front of the map, so it is serialized first.
				存储表.getAndMoveToFirst(ID);
				u5e38u91cf.点击音效(菜单.玩家());
				break;
			case THROW:
				Player 玩家 = 菜单.玩家();
				// Spawns the entry from the player's level with two vectors taken from the player,
				// and calls m_6674_ on the main hand only when 生成 returns true.
				if(生成(ID, 玩家.m_9236_(), 玩家.m_20182_(), 玩家.m_20154_())) 玩家.m_6674_(InteractionHand.MAIN_HAND);
				break;
		}
	}
	
	public boolean 生成(int ID, Level 世界, Vec3 位置, Vec3 速度) {
		// The entry is removed only after a successful spawn, so it stays if spawning fails or throws.
		u5b9eu4f53u952e 键 = 存储表.get(ID);
		if(键 == null) return false;
		try {
			if(世界.m_7967_(键.生成(世界, 位置, 速度))) {
				存储表.remove(ID);
				空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(键.ID(), null));
				return true;
			}
		} catch(RuntimeException 不处理) {}
		// When adding the entity fails or throws, the result is the world's f_46443_ flag rather
		// than false.
		return 世界.f_46443_;
	}
	
	@Override
	public u9762u677fu7a7au95f4 空间() {
		return 空间;
	}
	
	@Override
	public u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 页面() {
		return u6ce8u518c.实体;
	}
	
	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		// The list starts from 无效数据 through m_6426_, with each stored key appended after it in map
		// order.
		ListTag 数据 = 无效数据.m_6426_();
		for(u5b9eu4f53u952e 键 : 存储表.values()) 键.序列化().序列化(数据);
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}
	
	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		// Writes the size first and then each key in map order, which is the layout the buffer
		// constructor reads.
		数据.m_130130_(存储表.size());
		for(u5b9eu4f53u952e 键 : 存储表.values()) 键.序列化(数据);
	}
	
	@Override
	public void 修改提示框(List<Component> 提示框, u5b9eu4f53u952e 键) {
		提示框.add(CommonComponents.f_237098_);
		提示框.add(键.ID提示框());
	}
	
	@Override
	public u9009u53d6u5de5u5177<u5b9eu4f53u952e> 序列化工具() {
		return u5b9eu4f53u952e.工具;
	}
	
	@Override
	public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
		// A key is made from the stack only when the player's world has f_46443_ false. The stack
		// shrinks by one when 存入 succeeds and is returned whether or not it does.
		if(!玩家.m_9236_().f_46443_ && 存入(u5b9eu4f53u952e.创建(物品组))) 物品组.m_41774_(1);
		return 物品组;
	}
}
