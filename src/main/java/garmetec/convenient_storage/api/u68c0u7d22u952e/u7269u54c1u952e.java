/*
 * Item key that identifies stored items by Item, optional tag and optional capability tag, and
 * converts between keys and ItemStacks, compound tags and network buffers. The tag-taking 创建
 * factories run tags through 修复标签 and, when neither tag nor capability data is left, return the
 * key from the cache in u767du677fu7269u54c1u952e; otherwise they build a
 * u6807u7b7eu7269u54c1u952e. Default methods build stacks through 创建组 or read values off 物品组. The
 * static equals and hashCode let implementations compare keys by value.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u5de5u5177.u7f13u5b58u8868;
import garmetec.convenient_lib.minecraft.u5e38u7528u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u539fu59cbu5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u6ce8u518cu5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u4e8bu4ef6.u4feeu590du6807u7b7e;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6ce8u518c;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;

public interface u7269u54c1u952e extends u68c0u7d22u952e {
	/**
	 * Built on Items.f_41852_, the same item that 空() checks for.
	 */
	u7269u54c1u952e 空 = 创建(Items.f_41852_);

	u5e8fu5217u7ed3u6784<Item> 物品结构 = new u6ce8u518cu5e8fu5217u7ed3u6784<>(BuiltInRegistries.f_257033_);
	/**
	 * Field names id, tag and ForgeCaps match those written by 序列化() and read by 读取(CompoundTag).
	 */
	u5e8fu5217u7ed3u6784<u7269u54c1u952e> 编码器 = u5e8fu5217u7ed3u6784.构建器(u7269u54c1u952e.物品结构, "id", u7269u54c1u952e::物品)
			.连接(u539fu59cbu5e8fu5217.复合标签, u5e38u7528u7ed3u6784.复合标签.字段结构("tag"), u68c0u7d22u952e::标签)
			.连接(u539fu59cbu5e8fu5217.复合标签, u5e38u7528u7ed3u6784.复合标签.字段结构("ForgeCaps"), u7269u54c1u952e::能力标签)
			.构建(u7269u54c1u952e::创建).默认(u7269u54c1u952e.空, u68c0u7d22u952e.空);

	u6570u636eu7f16u7801u5668<u7269u54c1u952e> 流编码器 = u6570u636eu7f16u7801u5668.反转(u7269u54c1u952e::网络序列化, u7269u54c1u952e::读取);

	Item 物品();

	// 判空

	default boolean 空能力() {
		// Plain keys return null here, so they are always without capabilities.
		return 能力标签() == null;
	}

	// 信息

	default Component 创建描述() {
		return ((MutableComponent) 物品组().m_41786_()).m_130938_(物品组().m_41791_().getStyleModifier());
	}

	// 标签

	default CompoundTag 能力标签() {
		// Null means no capability data; keys that carry caps override this.
		return null;
	}

	// 能力

	default int 堆叠数量() {
		return 物品组().m_41741_();
	}

	default u6d41u4f53u952e 流体键() {
		return u6d41u4f53u952e.创建(物品组());
	}

	default u53efu53d8u7269u54c1u952e 可变() {
		return new u53efu53d8u7269u54c1u952e(创建组());
	}

	@Override
	default ItemStack 创建组(int 数量) {
		// Capability data goes into the constructor, while the tag is attached afterwards and only
		// when the key has one.
		ItemStack 物品组 = new ItemStack(物品(), 数量, 能力标签());
		if (标签() != null) {
			物品组.m_41751_(标签().m_6426_());
		}
		return 物品组;
	}

	@Override
	default ItemStack 创建组() {
		return 创建组(1);
	}

	default int 剩余耐久() {
		// Difference of two values read from the display stack, e.g. 250 and 10 give 240.
		return 物品组().m_41776_() - 物品组().m_41773_();
	}

	// 交互

	@Override
	default boolean 符合(ItemStack 物品组) {
		// The stack's tag is repaired before comparing, and capability tags are not compared, so
		// stacks that differ only in caps still match.
		return 物品组.m_150930_(物品()) && Objects.equals(标签(), 修复标签(物品组.m_41720_(), 物品组.m_41783_()));
	}

	// 注册

	@Override
	default Class<u7269u54c1u952e> 类型() {
		return u7269u54c1u952e.class;
	}

	@Override
	default ResourceLocation 命名空间() {
		return 引用().m_205785_().m_135782_();
	}

	@Override
	default Holder.Reference<Item> 引用() {
		return 物品().m_204114_();
	}

	@Override
	default u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
		return u6ce8u518c.物品工具;
	}

	// 提示框

	@Override
	default Optional<TooltipComponent> 提示框() {
		return 物品组().m_150921_();
	}

	@Override
	default List<Component> 提示框(Player 玩家, boolean 高级) {
		return 物品组().m_41651_(玩家, 高级 ? TooltipFlag.f_256730_ : TooltipFlag.f_256752_);
	}

	// 网络

	@Override
	default int ID() {
		// Used as the base of hashCode and written first by 序列化(FriendlyByteBuf).
		return Item.m_41393_(物品());
	}

	@Override
	default void 序列化(FriendlyByteBuf 数据) {
		// Order is id, tag, capability tag, and 读取(FriendlyByteBuf) must read them back in that
		// order.
		数据.m_130130_(ID()).m_130079_(标签()).m_130079_(能力标签());
	}

	// 容器

	@Override
	default boolean 空() {
		return 物品() == Items.f_41852_;
	}

	@Override
	default u590du5408u5b58u50a8u5668 序列化() {
		return u68c0u7d22u952e.super.序列化().标签("tag", 标签()).标签("ForgeCaps", 能力标签());
	}

	@Override
	default ItemStack 组() {
		return 物品组();
	}

	// 创建

	static u7269u54c1u952e 创建(ItemStack 物品组) {
		// Caps that are compatible with those of ItemStack.f_41583_ become null, which lets the
		// factory fall back to a plain key.
		return 创建(物品组.m_41720_(), 物品组.m_41783_(),
				ItemStack.f_41583_.areCapsCompatible(物品组) ? null : 物品组.serializeCaps());
	}

	static u7269u54c1u952e 创建(Item 物品, CompoundTag 标签) {
		// The parameter is reused to hold the repaired tag; if repair yields null, the plain
		// cached key is returned.
		return (标签 = 修复标签(物品, 标签)) == null ? 创建(物品) : new u6807u7b7eu7269u54c1u952e(物品, 标签, null);
	}

	static u7269u54c1u952e 创建(Item 物品, CompoundTag 标签, CompoundTag 能力标签) {
		// A plain key is used only when the repaired tag is null and the caps are null or equal to
		// the item's default caps; otherwise the given caps are kept even with a null tag.
		return (标签 = 修复标签(物品, 标签)) == null && 空能力(物品, 能力标签) ? 创建(物品)
				: new u6807u7b7eu7269u54c1u952e(物品, 标签, 能力标签);
	}

	static u7269u54c1u952e 创建(Item 物品) {
		return u767du677fu7269u54c1u952e.缓存.获取(物品);
	}

	static u7269u54c1u952e 读取(CompoundTag 数据) {
		return 创建(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(数据.m_128461_("id"))), (CompoundTag) 数据.m_128423_("tag"),
				(CompoundTag) 数据.m_128423_("ForgeCaps"));
	}

	static u7269u54c1u952e 读取(FriendlyByteBuf 数据包) {
		return 创建(数据包.m_236816_(BuiltInRegistries.f_257033_), 数据包.m_130261_(), 数据包.m_130261_());
	}

	static boolean equals(u7269u54c1u952e 键, Object 实例) {
		// Items are compared by identity, while tags and caps are compared with null-safe equals.
		return 键 == 实例 || (实例 instanceof u7269u54c1u952e 实例键 && 键.物品() == 实例键.物品() && Objects.equals(键.标签(), 实例键.标签())
				&& Objects.equals(键.能力标签(), 实例键.能力标签()));
	}

	static int hashCode(u7269u54c1u952e 键) {
		// Computes ID + 31·hash(tag) + 961·hash(caps) and wraps on overflow; e.g. ID 5 with null
		// tag and caps gives 5. Keys that are equal share an Item and so share an ID.
		return 键.ID() + Objects.hashCode(键.标签()) * 31 + Objects.hashCode(键.能力标签()) * 31 * 31;
	}

	/**
	 * Per item, holds the capability NBT of a fresh one-item stack, or null when that stack has no
	 * capabilities.
	 */
	static u7f13u5b58u8868<Item, CompoundTag> 能力缓存 = new u7f13u5b58u8868<>(10, 物品 -> {
		CapabilityDispatcher 能力 = new ItemStack(物品).getCapabilities();
		return 能力 == null ? null : 能力.serializeNBT();
	});

	static boolean 空能力(Item 物品, CompoundTag 能力标签) {
		// Caps equal to the item's default caps carry no information, so they count as empty.
		return 能力标签 == null || 能力标签.equals(能力缓存.获取(物品));
	}

	static CompoundTag 修复标签(Item 物品, CompoundTag 标签) {
		// A null tag skips the event. Otherwise the result is whatever tag the event holds after
		// it is posted, so handlers can change it or clear it to null.
		return 标签 == null ? null : u5e38u91cf.发送事件(new u4feeu590du6807u7b7e(物品, 标签)).标签();
	}
}
