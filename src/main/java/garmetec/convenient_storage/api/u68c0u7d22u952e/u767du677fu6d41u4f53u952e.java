/*
 * Tag-free fluid key holding only a Fluid. The private constructor leaves 缓存, which builds keys
 * through the constructor reference, as the only source of instances.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.material.Fluid;

final class u767du677fu6d41u4f53u952e extends u57fau7840u6d41u4f53u952e {
	static final u7f13u5b58u8868<Fluid, u6d41u4f53u952e> 缓存 = new u7f13u5b58u8868<>(16, u767du677fu6d41u4f53u952e::new);

	private final Fluid 流体;

	private u767du677fu6d41u4f53u952e(Fluid 流体) {
		this.流体 = 流体;
	}

	@Override
	public Fluid 流体() {
		return 流体;
	}

	@Override
	public CompoundTag 标签() {
		return null;
	}
}
