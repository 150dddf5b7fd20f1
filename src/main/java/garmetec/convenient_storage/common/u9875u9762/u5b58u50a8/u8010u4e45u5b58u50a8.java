/*
 * Pools leftover durability per item type for damaged items, so worn items add up into whole new
 * ones. Depositing a qualifying damaged stack adds its remaining durability to that item's pool.
 * Each time the pool reaches the item's full durability, one fresh item goes into the item storage
 * and the full amount is subtracted. Toward the key-based storage interface, each pool looks like
 * one item whose remaining durability equals the pool. It can only be taken out whole, by an exact
 * match.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import com.electronwill.nightconfig.core.utils.TransformingSet;

import it.unimi.dsi.fastutil.objects.AbstractReference2IntMap;
import it.unimi.dsi.fastutil.objects.Reference2IntMap;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class u8010u4e45u5b58u50a8 implements u5916u90e8u5b58u50a8<u7269u54c1u952e, ItemStack> {
	private static final ResourceLocation ID = u5e38u91cf.命名空间("durability");
	private final Map<String, Tag> 数据 = FastUtil.OO();
	public final Reference2IntOpenHashMap<Item> 耐久表 = FastUtil.RI();
	public u8010u4e45u5b58u50a8(Tag 数据) {
		if (数据 instanceof CompoundTag 耐久) for (String 键 : 耐久.m_128431_()) {
			Item 物品 = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(键));
			// Keys that resolve to air are kept as raw tags so 序列化 writes them back unchanged.
			if (物品 == Items.f_41852_) this.数据.put(键, 耐久.m_128423_(键));
			else this.耐久表.put(物品, 耐久.m_128451_(键));
		}
	}
	/**
	 * Reads a count followed by item id and durability pairs, in the order 序列化(FriendlyByteBuf)
	 * writes them.
	 */
	public u8010u4e45u5b58u50a8(FriendlyByteBuf 数据) {
		int 数量 = 数据.m_130242_();
		while (--数量 >= 0) this.耐久表.put(数据.m_236816_(BuiltInRegistries.f_257033_), 数据.m_130242_());
	}
	public boolean 存入(garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 存储, ItemStack 物品组, Player 玩家) {
		// Only damaged stacks whose tag has exactly one entry qualify.
		if (物品组.m_41768_() && 物品组.m_41782_() && 物品组.m_41783_().m_128440_() == 1) {
			int 总耐久 = 物品组.m_41776_(), 剩余耐久 = 总耐久 - 物品组.m_41773_();
			Item 物品 = 物品组.m_41720_();
			int 耐久度;
			// addTo returns the old value, so adding 剩余耐久 gives the new pool. With max 250, a pool
			// of 200 plus an item with 100 left makes 300, the pool drops to 50 and one item is
			// deposited.
			if ((耐久度 = this.耐久表.addTo(物品, 剩余耐久) + 剩余耐久) >= 总耐久) {
				耐久度 = this.耐久表.addTo(物品, -总耐久) - 总耐久;
				存储.存入(u7269u54c1u952e.创建(物品组.m_41720_()), 1, 玩家);
			}
			// Syncs the new pool value together with whether a player caused the change.
			存储.空间().同步数据(物品, u6570u636eu5305u6ce8u518c.同步耐久.创建(物品, 耐久度, 玩家 != null));
			return true;
		}
		return false;
	}
	public u590du5408u5b58u50a8u5668 序列化() {
		// Starts from the preserved unknown entries, then adds one integer per known item id.
		u590du5408u5b58u50a8u5668 数据 = new u590du5408u5b58u50a8u5668(this.数据);
		for (var 迭代器 = this.耐久表.reference2IntEntrySet().fastIterator(); 迭代器.hasNext();) {
			var 耐久对 = 迭代器.next();
			数据.整数(BuiltInRegistries.f_257033_.m_7981_(耐久对.getKey()).toString(), 耐久对.getIntValue());
		}
		return 数据;
	}
	public void 序列化(FriendlyByteBuf 数据) {
		数据.m_130130_(this.耐久表.size());
		for (var 迭代器 = this.耐久表.reference2IntEntrySet().fastIterator(); 迭代器.hasNext();) {
			var 耐久对 = 迭代器.next();
			数据.m_236818_(BuiltInRegistries.f_257033_, 耐久对.getKey());
			数据.m_130130_(耐久对.getIntValue());
		}
	}
	@Override
	public int 安全总量(u7269u54c1u952e 键) { return this.存在(键) ? 1 : 0; }
	private static boolean 有效物品(u7269u54c1u952e 键) { return !键.空标签() && 键.空能力() && 键.物品().m_41465_() && 键.标签().m_128440_() == 1; }
	@Override
	public boolean 存在(u7269u54c1u952e 键) {
		if (!有效物品(键)) return false;
		int 耐久 = this.耐久表.getInt(键.物品());
		// getInt returns 0 for absent items, so containsKey tells a stored zero pool from no
		// entry. The key's remaining durability must equal the pool exactly.
		return (耐久 != 0 || this.耐久表.containsKey(键.物品())) && 键.剩余耐久() == 耐久;
	}
	@Override
	public ResourceLocation ID() { return ID; }
	@Override
	public int 存入(u7269u54c1u952e 键, int 量, boolean 模拟) { return 0; }
	@Override
	public int 取出(u7269u54c1u952e 键, int 量, boolean 模拟) { return 有效物品(键) && (模拟 ? this.耐久表.getInt(键.物品()) == 键.剩余耐久() : this.耐久表.remove(键.物品(), 键.剩余耐久())) ? 1 : 0; }
	@Override
	public long 精确总量(u7269u54c1u952e 键) { return this.存在(键) ? 1L : 0L; }
	@Override
	public Set<u7269u54c1u952e> 存储集() { return new TransformingSet<>(this.耐久表.reference2IntEntrySet(), 耐久对 -> {
		ItemStack 物品组 = 耐久对.getKey().m_7968_();
		物品组.m_41721_(物品组.m_41776_() - 耐久对.getIntValue());
		return u7269u54c1u952e.创建(物品组);
	}, u8010u4e45u5b58u50a8::耐久对, 实例 -> 实例 instanceof u7269u54c1u952e 键 ? 耐久对(键) : 实例); }
	@Override
	public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() { return u6ce8u518c.物品工具; }
	private static Reference2IntMap.Entry<Item> 耐久对(u7269u54c1u952e 键) { return new AbstractReference2IntMap.BasicEntry<>(键.物品(), 键.剩余耐久()); }
}
