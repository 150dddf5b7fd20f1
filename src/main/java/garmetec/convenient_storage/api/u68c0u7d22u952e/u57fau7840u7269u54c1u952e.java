/*
 * Abstract item key that leaves the item, tag and capability tag to subclasses and lazily computes
 * and keeps its ID, hash, description and a one-item ItemStack, using -1 or null as the
 * not-yet-computed mark.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class u57fau7840u7269u54c1u952e implements u7269u54c1u952e {
	private int ID = -1;
	private int 检索码 = -1;

	private Component 描述;
	private ItemStack 物品组;

	@Override
	public abstract CompoundTag 标签();

	@Override
	public abstract CompoundTag 能力标签();

	@Override
	public abstract Item 物品();

	@Override
	public int ID() {
		if (ID == -1) {
			ID = u7269u54c1u952e.super.ID();
		}
		return ID;
	}

	@Override
	public Component 描述() {
		if (描述 == null) {
			描述 = 创建描述();
		}
		return 描述;
	}

	@Override
	public ItemStack 物品组() {
		if (物品组 == null) {
			// Built once with count 1 and returned as the same instance on each later call.
			物品组 = 创建组(1);
		}
		return 物品组;
	}

	@Override
	public boolean equals(Object 实例) {
		return u7269u54c1u952e.equals(this, 实例);
	}

	@Override
	public int hashCode() {
		if (检索码 == -1) {
			检索码 = u7269u54c1u952e.hashCode(this);
		}
		return 检索码;
	}

	@Override
	public String toString() {
		return u68c0u7d22u952e.toString(this);
	}
}
