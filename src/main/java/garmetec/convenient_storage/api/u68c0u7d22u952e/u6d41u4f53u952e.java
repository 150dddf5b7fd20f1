/*
 * Fluid search key identified by a fluid and an optional NBT tag. Every creation path funnels into
 * 创建(Fluid, CompoundTag): an ItemStack yields its contained FluidStack, a FluidStack yields its
 * fluid and tag, and then a null tag picks the cached untagged key while a present tag builds a
 * new tagged key. NBT uses "id" and "tag", packets use the registry ID followed by the tag, and
 * equality compares fluid identity and tag content.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u590du5408u7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.minecraft.u5e38u7528u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u6ce8u518cu5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6ce8u518c;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.FluidUtil;

public interface u6d41u4f53u952e extends u68c0u7d22u952e {
	public static final u6d41u4f53u952e 空 = u6d41u4f53u952e.创建(Fluids.f_76191_);

	public static final u7ed3u6784<Fluid> 流体结构 = new u6ce8u518cu5e8fu5217u7ed3u6784<>(BuiltInRegistries.f_257020_);
	public static final u7ed3u6784<u6d41u4f53u952e> 结构 = u590du5408u7ed3u6784.构建器(流体结构.字段结构("id"), u6d41u4f53u952e::流体)
			.连接(u5e38u7528u7ed3u6784.复合标签.字段结构("tag"), u68c0u7d22u952e.标签).构建(u6d41u4f53u952e::创建).默认结构(u6d41u4f53u952e.空, u68c0u7d22u952e.空);

	public static final u6570u636eu7f16u7801u5668<u6d41u4f53u952e> 编码器 = u6570u636eu7f16u7801u5668.反转(网络序列化, u6d41u4f53u952e::读取);

	default Component 创建描述() {
		// Uses the one-bucket 流体组() both for the display name and for the rarity whose style
		// modifier colours it.
		return ((MutableComponent) 流体组().getDisplayName()).m_130938_(流体类型().getRarity(流体组()).getStyleModifier());
	}

	default boolean 符合(FluidStack 流体组) {
		// Tags must match exactly, with two null tags counting as equal; the fluid check goes
		// through m_6212_ rather than identity.
		return 流体组.getFluid().m_6212_(流体()) && Objects.equals(流体组.getTag(), 标签());
	}

	default FluidType 流体类型() {
		return 流体().getFluidType();
	}

	default ItemStack 流体桶() {
		return FluidUtil.getFilledBucket(流体组());
	}

	default u7269u54c1u952e 物品键() {
		return u7269u54c1u952e.创建(FluidUtil.getFilledBucket(流体组()));
	}

	default boolean 无限(Level 世界) {
		// Always false on the client; on the server it asks whether the fluid's default state can
		// become a source, checked at the origin position.
		return !世界.f_46443_ && 流体().canConvertToSource(流体().m_76145_(), 世界, BlockPos.f_121853_);
	}

	@Override
	default boolean 符合(ItemStack 物品组) {
		return 符合(FluidUtil.getFluidContained(物品组).orElse(FluidStack.EMPTY));
	}

	@Override
	default Class<u6d41u4f53u952e> 类型() {
		return u6d41u4f53u952e.class;
	}

	@Override
	default u590du5408u5b58u50a8u5668 序列化() {
		return u68c0u7d22u952e.super.序列化().标签("tag", 标签());
	}

	@Override
	default void 序列化(FriendlyByteBuf 数据) {
		// Field order here must match 读取(FriendlyByteBuf): registry ID first, then the possibly
		// null tag.
		数据.m_130130_(ID()).m_130079_(标签());
	}

	@Override
	default int ID() {
		return BuiltInRegistries.f_257020_.m_7447_(流体());
	}

	@Override
	default FluidStack 创建组() {
		return 创建组(FluidType.BUCKET_VOLUME);
	}

	@Override
	default FluidStack 创建组(int 体积) {
		return new FluidStack(流体(), 体积, 标签());
	}

	@Override
	default boolean 空() {
		return 流体() == Fluids.f_76191_;
	}

	@Override
	default ResourceLocation 命名空间() {
		return 引用().m_205785_().m_135782_();
	}

	@Override
	default u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 序列化工具() {
		return u6ce8u518c.流体工具;
	}

	@Override
	default Holder.Reference<Fluid> 引用() {
		return 流体().m_205069_();
	}

	@Override
	default FluidStack 组() {
		return 流体组();
	}

	Fluid 流体();

	FluidStack 流体组();

	// 创建方法

	public static u6d41u4f53u952e 创建(ItemStack 物品组) {
		return 创建(FluidUtil.getFluidContained(物品组).orElse(FluidStack.EMPTY));
	}

	public static u6d41u4f53u952e 创建(FluidStack 流体组) {
		return 创建(流体组.getFluid(), 流体组.getTag());
	}

	public static u6d41u4f53u952e 创建(Fluid 流体, CompoundTag 标签) {
		// Untagged keys come from 缓存, while each tagged call builds a new object that still
		// compares equal to others with the same fluid and tag.
		return 标签 == null ? 创建(流体) : new u6807u7b7eu6d41u4f53u952e(流体, 标签);
	}

	public static u6d41u4f53u952e 创建(Fluid 流体) {
		return u767du677fu6d41u4f53u952e.缓存.获取(流体);
	}

	// 反序列化方法

	public static u6d41u4f53u952e 读取(CompoundTag 数据) {
		// A missing "tag" entry gives null and so an untagged key.
		return 创建(BuiltInRegistries.f_257020_.m_7745_(ResourceLocation.parse(数据.m_128461_("id"))), (CompoundTag) 数据.m_128423_("tag"));
	}

	public static u6d41u4f53u952e 读取(FriendlyByteBuf 数据包) {
		return 创建(数据包.m_236816_(BuiltInRegistries.f_257020_), 数据包.m_130261_());
	}

	// 一般方法

	public static boolean equals(u6d41u4f53u952e 键, Object 实例) {
		return 键 == 实例 || 实例 instanceof u6d41u4f53u952e 实例键
				&& (键.流体() == 实例键.流体() && Objects.equals(键.标签(), 实例键.标签()));
	}

	public static int hashCode(u6d41u4f53u952e 键) {
		// Consistent with equals: a null tag adds 0, so an untagged key hashes to its fluid's
		// registry ID (3 stays 3), and a tag adds 31 times its hash.
		return 键.ID() + Objects.hashCode(键.标签()) * 31;
	}
}
