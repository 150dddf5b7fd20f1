/*
 * Item key with only an Item, null tag and null capability tag. 创建(Item) returns these from 缓存,
 * which builds them through the private constructor.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;

final class u767du677fu7269u54c1u952e extends u57fau7840u7269u54c1u952e {
	static final u7f13u5b58u8868<Item, u7269u54c1u952e> 缓存 = new u7f13u5b58u8868<>(256, u767du677fu7269u54c1u952e::new);

	private final Item 物品;

	private u767du677fu7269u54c1u952e(Item 物品) {
		this.物品 = 物品;
	}

	@Override
	public Item 物品() {
		return 物品;
	}

	@Override
	public CompoundTag 能力标签() {
		// Null here makes 空能力() true for every plain key.
		return null;
	}

	@Override
	public CompoundTag 标签() {
		return null;
	}
}
