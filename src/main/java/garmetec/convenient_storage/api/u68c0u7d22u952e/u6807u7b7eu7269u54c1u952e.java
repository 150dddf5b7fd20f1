/*
 * Item key holding a fixed item, tag and capability tag given at construction, with ID, hash,
 * description and stack computed lazily by its base class.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;

final class u6807u7b7eu7269u54c1u952e extends u57fau7840u7269u54c1u952e {
	private final CompoundTag 标签;
	private final CompoundTag 能力标签;

	private final Item 物品;

	u6807u7b7eu7269u54c1u952e(Item 物品, CompoundTag 标签, CompoundTag 能力标签) {
		this.物品 = 物品;
		this.标签 = 标签;
		this.能力标签 = 能力标签;
	}

	@Override
	public CompoundTag 能力标签() {
		return 能力标签;
	}

	@Override
	public CompoundTag 标签() {
		return 标签;
	}

	@Override
	public Item 物品() {
		return 物品;
	}
}
