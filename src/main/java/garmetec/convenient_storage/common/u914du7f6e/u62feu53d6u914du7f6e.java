/*
 * Keeps a per-item pickup filter that maps each Item to its registered tags, each with an ignore
 * flag. It loads from a tag list or a buffer and writes back in both forms. Menu clicks add,
 * toggle or remove entries, and 符合 tests a stack against the filter. An item with one tag holds an
 * immutable singleton map, which 添加 replaces with a writable hash map when a second tag arrives.
 * Items absent from the map read as the empty default map.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanMaps;
import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMaps;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class u62feu53d6u914du7f6e implements u53efu5e8fu5217u5316 {
	private final Reference2ReferenceMap<Item, Object2BooleanMap<CompoundTag>> 拾取表 = FastUtil.RR();

	public u62feu53d6u914du7f6e(Tag 数据) {
		// With the empty map as default, 符合 and 获取 can look up unknown items without a null check:
		// they see no tags and false.
		拾取表.defaultReturnValue(Object2BooleanMaps.emptyMap());
		for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
			u7269u54c1u952e 键 = u7269u54c1u952e.读取(标签);
			// Empty keys are skipped; otherwise the stored Ignore boolean becomes the tag's flag.
			if (键.空()) {
				continue;
			}
			添加(键, 标签.m_128471_("Ignore"));
		}
	}

	public u62feu53d6u914du7f6e(FriendlyByteBuf 数据) {
		拾取表.defaultReturnValue(Object2BooleanMaps.emptyMap());
		// 每个物品依次为：标签数量、标签与忽略标记、物品
		while (数据.isReadable()) {
			int 数量 = 数据.m_130242_();
			// The starting capacity is capped by the bytes left, so a large count cannot
			// preallocate a map bigger than the buffer could fill.
			Object2BooleanMap<CompoundTag> 标签表 = FastUtil.OB(Math.min(数量, 数据.readableBytes()));
			while (--数量 >= 0) {
				标签表.put(数据.m_130261_(), 数据.readBoolean());
			}
			// The item id comes after its tags, matching the write order. Reading continues until
			// the buffer is exhausted, because no item count is sent.
			拾取表.put(数据.m_236816_(BuiltInRegistries.f_257033_), 标签表);
		}
	}

	public void 点击(u7269u54c1u952e 键, u7269u54c1u952e 拾起键, int 鼠标按键, ClickType 点击方式) {
		if (点击方式 == ClickType.PICKUP) {
			// A non-empty 拾起键 is added, with its ignore flag true only for mouse button 0; an
			// existing tag keeps its flag.
			if (!拾起键.空()) {
				添加(拾起键, 鼠标按键 == 0);
			} else if (!键.空()) {
				拾取表.computeIfPresent(键.物品(), (物品, 表) -> {
					CompoundTag 标签 = 键.标签();
					if (表.size() == 1) {
						// A singleton can't be edited, so a matching tag is rebuilt with its flag
						// flipped: containsValue(false) is true exactly when the old flag was
						// false. A different tag leaves the map unchanged.
						return 表.containsKey(标签) ? Object2BooleanMaps.singleton(标签, 表.containsValue(false)) : 表;
					}
					// In a writable map the matching tag's flag is flipped; a tag that is absent
					// is not added.
					表.computeBooleanIfPresent(标签, (已有标签, 忽略) -> !忽略);
					return 表;
				});
			}
		} else if (点击方式 == ClickType.THROW) {
			拾取表.computeIfPresent(键.物品(), (物品, 表) -> {
				CompoundTag 标签 = 键.标签();
				if (表.size() == 1) {
					// Returning null for the item's last tag drops the item from the map. A singleton
					// cannot be written, so another tag leaves it as it is.
					return 表.containsKey(标签) ? null : 表;
				}
				表.removeBoolean(标签);
				return 表;
			});
		}
	}

	public boolean 符合(ItemStack 物品组) {
		Object2BooleanMap<CompoundTag> 表 = 拾取表.get(物品组.m_41720_());
		// A stack matches when its exact tag, which may be null, is listed for its item, or when
		// any tag of that item is flagged. For example, an item listed only with tag A flagged
		// true also matches a stack carrying tag B.
		return 表.containsKey(物品组.m_41783_()) || 表.containsValue(true);
	}

	public boolean 获取(u7269u54c1u952e 键) {
		// Unknown items go through the empty default map, so an unknown item or tag yields false.
		return 拾取表.get(键.物品()).getBoolean(键.标签());
	}

	public Set<u7269u54c1u952e> 拾取集() {
		// Flattens the map into one u7269u54c1u952e per item and tag pair.
		Set<u7269u54c1u952e> 拾取集 = FastUtil.O();
		for (Reference2ReferenceMap.Entry<Item, Object2BooleanMap<CompoundTag>> 物品对 : Reference2ReferenceMaps.fastIterable(拾取表)) {
			Item 物品 = 物品对.getKey();
			for (CompoundTag 标签 : 物品对.getValue().keySet()) {
				拾取集.add(u7269u54c1u952e.创建(物品, 标签));
			}
		}
		return 拾取集;
	}

	public void 添加(u7269u54c1u952e 键, boolean 忽略) {
		拾取表.compute(键.物品(), (物品, 表) -> {
			CompoundTag 标签 = 键.标签();
			if (表 == null) {
				return Object2BooleanMaps.singleton(标签, 忽略);
			}
			// A tag already present keeps its current flag; 添加 never overwrites it.
			if (表.containsKey(标签)) {
				return 表;
			}
			// 单元素表不可修改，换成可写的哈希表
			if (表.getClass() == Object2BooleanMaps.Singleton.class) {
				// The copy brings over the singleton's one entry before the new tag is put.
				表 = new Object2BooleanOpenHashMap<>(表, 0.625F);
			}
			表.put(标签, 忽略);
			return 表;
		});
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		ListTag 数据 = new ListTag();
		for (u7269u54c1u952e 键 : 拾取集()) {
			// Each key is written with its flag under Ignore, which the tag constructor reads
			// back.
			键.序列化().逻辑("Ignore", 获取(键)).序列化(数据);
		}
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}

	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		for (Reference2ReferenceMap.Entry<Item, Object2BooleanMap<CompoundTag>> 物品对 : Reference2ReferenceMaps.fastIterable(拾取表)) {
			// Per item, writes the tag count, then each tag with its flag, then the item id.
			数据.m_130130_(物品对.getValue().size());
			Item 物品 = 物品对.getKey();
			for (Object2BooleanMap.Entry<CompoundTag> 标签对 : Object2BooleanMaps.fastIterable(物品对.getValue())) {
				数据.m_130079_(标签对.getKey()).writeBoolean(标签对.getBooleanValue());
			}
			数据.m_236818_(BuiltInRegistries.f_257033_, 物品);
		}
	}
}
