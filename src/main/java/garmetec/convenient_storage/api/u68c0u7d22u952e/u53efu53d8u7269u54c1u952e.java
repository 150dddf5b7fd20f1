/*
 * Wraps a live ItemStack as an item key whose tag, item and capability data are read straight from
 * that stack, so every change made through the chaining setters shows up in later reads, equality
 * and hashing.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// 可变物品
public record u53efu53d8u7269u54c1u952e(ItemStack 物品组) implements u7269u54c1u952e {
	public u53efu53d8u7269u54c1u952e 设置标签(CompoundTag 标签) {
		物品组.m_41751_(标签);
		return this;
	}

	public u53efu53d8u7269u54c1u952e 设置耐久(int 耐久) {
		// Stores the maximum damage minus 耐久 as the damage value: with a maximum of 250, 耐久 200
		// leaves damage 50.
		物品组.m_41721_(物品组.m_41776_() - 耐久);
		return this;
	}

	public u53efu53d8u7269u54c1u952e 设置损坏(int 损坏) {
		物品组.m_41721_(损坏);
		return this;
	}

	@Override
	public CompoundTag 标签() {
		return 物品组.m_41783_();
	}

	@Override
	public Component 描述() {
		return 创建描述();
	}

	@Override
	public CompoundTag 能力标签() {
		return 物品组.serializeCaps();
	}

	@Override
	public Item 物品() {
		return 物品组.m_41720_();
	}

	@Override
	public boolean equals(Object 实例) {
		return u7269u54c1u952e.equals(this, 实例);
	}

	@Override
	public int hashCode() {
		return u7269u54c1u952e.hashCode(this);
	}

	@Override
	public String toString() {
		return u68c0u7d22u952e.toString(this);
	}
}
