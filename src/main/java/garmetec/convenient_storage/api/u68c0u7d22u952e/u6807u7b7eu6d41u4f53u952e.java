/*
 * Fluid key holding a fixed fluid and a non-null tag; u6d41u4f53u952e.创建(Fluid, CompoundTag) makes
 * one only when the tag is present, and uses the cached untagged key otherwise.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;

final class u6807u7b7eu6d41u4f53u952e extends u57fau7840u6d41u4f53u952e {
	private final CompoundTag 标签;

	private final Fluid 流体;

	u6807u7b7eu6d41u4f53u952e(Fluid 流体, CompoundTag 标签) {
		this.流体 = 流体;
		this.标签 = 标签;
	}

	@Override
	public CompoundTag 标签() {
		return 标签;
	}

	@Override
	public Fluid 流体() {
		return 流体;
	}
}
