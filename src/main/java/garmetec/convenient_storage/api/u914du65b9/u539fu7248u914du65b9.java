/*
 * Base entry that refers to a game recipe by its id, so only the id is saved or sent. 刷新 looks the
 * id up again in the world's recipe manager and keeps the recipe only if the subclass's 符合 accepts
 * it. 有效 reports whether that lookup succeeded.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

/** 引用原版配方 */
public abstract class u539fu7248u914du65b9<类型 extends Recipe<?>> implements u914du65b9u8bb0u5f55 {
	/** 命名空间 */
	private final ResourceLocation 命名空间;
	/** 显示的描述 */
	protected Component 描述;
	/** 获取的配方 */
	protected 类型 配方;

	/**
	 * 以原版配方构造实例
	 *
	 * @param 配方 原版配方
	 */
	protected u539fu7248u914du65b9(final 类型 配方) {
		this.配方 = 配方;
		命名空间 = 配方.m_6423_();
	}

	/**
	 * 读取数据以构造
	 *
	 * @param 数据 数据
	 */
	protected u539fu7248u914du65b9(final CompoundTag 数据) {
		// The id is read from the "id" tag, matching 序列化().
		命名空间 = ResourceLocation.parse(数据.m_128461_("id"));
	}

	/**
	 * 从数据包读取以构造
	 *
	 * @param 数据 数据
	 */
	protected u539fu7248u914du65b9(final FriendlyByteBuf 数据) {
		命名空间 = 数据.m_130281_();
	}

	/**
	 * 是否使用此配方
	 *
	 * @param 世界 世界
	 * @param 配方 配方
	 *
	 * @return 是否使用
	 */
	protected abstract boolean 符合(Level 世界, Recipe<?> 配方);

	@Override
	public void 刷新(final Level 世界, final Player 玩家) {
		// The cached description is cleared so that 描述() rebuilds it against the newly resolved
		// recipe.
		描述 = null;
		final Recipe<?> 配方 = 世界.m_7465_().m_44043_(命名空间).orElse(null);
		// An id that is missing or rejected by 符合 leaves 配方 null, which makes 有效() false.
		this.配方 = 配方 != null && 符合(世界, 配方) ? (类型) 配方 : null;
	}

	@Override
	public u590du5408u5b58u50a8u5668 序列化() {
		return new u590du5408u5b58u50a8u5668().命名空间("id", 命名空间);
	}

	@Override
	public void 序列化(final FriendlyByteBuf 数据) {
		数据.m_130085_(命名空间);
	}

	@Override
	public boolean 有效() {
		return 配方 != null;
	}

	@Override
	public Component 描述() {
		// The description is built lazily on first request and then cached until the next 刷新.
		if (描述 == null)
			描述 = 创建描述();
		return 描述;
	}

	@Override
	public ResourceLocation 命名空间() {
		return 命名空间;
	}

	@Override
	public boolean equals(final Object 实例) {
		// Equality compares only the recipe id.
		return 实例 == this
				|| 实例 instanceof u539fu7248u914du65b9<?> 记录 && 命名空间.equals(记录.命名空间);
	}

	@Override
	public int hashCode() {
		return 命名空间.hashCode();
	}
}
