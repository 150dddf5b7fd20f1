/*
 * Abstract fluid key that leaves the fluid and tag to subclasses and lazily computes and keeps its
 * registry ID, hash, description and one-bucket FluidStack, using -1 or null as the
 * not-yet-computed mark.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;

public abstract class u57fau7840u6d41u4f53u952e implements u6d41u4f53u952e {
	private int ID = -1;
	private int 检索码 = -1;

	private Component 描述;
	private FluidStack 流体组;

	@Override
	public abstract CompoundTag 标签();

	@Override
	public abstract Fluid 流体();

	@Override
	public int ID() {
		if (ID == -1) {
			ID = u6d41u4f53u952e.super.ID();
		}
		return ID;
	}

	@Override
	public FluidStack 流体组() {
		if (流体组 == null) {
			流体组 = 创建组(FluidType.BUCKET_VOLUME);
		}
		return 流体组;
	}

	@Override
	public Component 描述() {
		if (描述 == null) {
			描述 = 创建描述();
		}
		return 描述;
	}

	@Override
	public boolean equals(Object 实例) {
		return u6d41u4f53u952e.equals(this, 实例);
	}

	@Override
	public int hashCode() {
		// If the computed hash is itself -1 it is recomputed on every call; the cached value
		// assumes 流体() and 标签() never change.
		if (检索码 == -1) {
			检索码 = u6d41u4f53u952e.hashCode(this);
		}
		return 检索码;
	}

	@Override
	public String toString() {
		return u68c0u7d22u952e.toString(this);
	}
}
