/*
 * Common contract for search keys of any kind: each key names its 检索键工具, which decides its key
 * class, default amount and how it is rebuilt from NBT or a packet. Static 创建 and 读取 pick the tool
 * from the object's class or from the data, falling back to the empty item key when none matches.
 * 写入 writes the tool's registry ID before the key body, so 读取(FriendlyByteBuf) can choose the tool
 * first. Default methods give untagged, stackless behaviour that fluid and item keys override.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface u68c0u7d22u952e extends u53efu641cu7d22, u53efu9009u53d6 {
	public static final u4e00u5143u51fdu6570<u68c0u7d22u952e, u590du5408u5b58u50a8u5668> 序列化 = u68c0u7d22u952e::序列化;
	public static final u6570u636eu7f16u7801u5668<u68c0u7d22u952e> 编码器 = new u6570u636eu7f16u7801u5668<>(u68c0u7d22u952e::写入, u68c0u7d22u952e::读取);

	public static u68c0u7d22u952e 创建(Object 组) {
		// The lookup uses the object's exact runtime class, so a subclass of a registered stack
		// class finds no tool and yields the empty item key.
		u68c0u7d22u952eu5de5u5177<?, Object> 工具 = u68c0u7d22u952eu5de5u5177.获取(组.getClass());

		return 工具 == null ? u7269u54c1u952e.空 : 工具.创建(组);
	}

	public static u68c0u7d22u952e 读取(CompoundTag 数据) {
		u68c0u7d22u952eu5de5u5177<?, ?> 工具 = u68c0u7d22u952eu5de5u5177.注册表.读取(数据);

		return 工具 == null ? u7269u54c1u952e.空 : 工具.读取(数据);
	}

	public static u68c0u7d22u952e 读取(FriendlyByteBuf 数据包) {
		u68c0u7d22u952eu5de5u5177<?, ?> 工具 = u68c0u7d22u952eu5de5u5177.注册表.读取(数据包);

		return 工具 == null ? u7269u54c1u952e.空 : 工具.读取(数据包);
	}

	public static void 写入(FriendlyByteBuf 数据, u68c0u7d22u952e 键) {
		// A null key writes only 注册表.长度() in place of a tool id, with no key body after it.
		if (键 == null) {
			数据.m_130130_(u68c0u7d22u952eu5de5u5177.注册表.长度());
		} else {
			键.序列化(数据.m_130130_(键.序列化工具().ID()));
		}
	}

	@Override
	default List<Component> 提示框(Player 玩家, boolean 高级) {
		List<Component> 提示框 = u53efu641cu7d22.super.提示框(玩家, 高级);
		if (高级 && !空标签()) {
			// Advanced tooltips add the number of top-level tag entries in dark gray, and only
			// when a tag is present.
			提示框.add(Component.m_237110_("item.nbt_tags", 标签().m_128440_()).m_130940_(ChatFormatting.DARK_GRAY));
		}
		return 提示框;
	}

	@Override
	default u590du5408u5b58u50a8u5668 序列化() {
		return new u590du5408u5b58u50a8u5668().命名空间("id", 命名空间());
	}

	@Override
	default void 序列化(FriendlyByteBuf 数据) {
		// Writes only the ID; keys with more data, such as fluid keys, override this to append it.
		数据.m_130130_(ID());
	}

	@Override
	default Stream<? extends TagKey<?>> 引用标签() {
		return 引用().m_203616_();
	}

	public static final u4e00u5143u51fdu6570<u68c0u7d22u952e, CompoundTag> 标签 = u68c0u7d22u952e::标签;

	default CompoundTag 标签() {
		return null;
	}

	default boolean 符合(ItemStack 物品组) {
		return false;
	}

	default boolean 空标签() {
		return 标签() == null;
	}

	public static u4e00u5143u6761u4ef6<u68c0u7d22u952e> 类型筛选(Class<?> 类型) {
		return u4e00u5143u51fdu6570.创建(u68c0u7d22u952e::类型).连接(u4e00u5143u6761u4ef6.相同(类型));
	}

	default Class<? extends u68c0u7d22u952e> 类型() {
		return 序列化工具().类型;
	}

	default int 默认总量() {
		return 序列化工具().默认总量;
	}

	default u590du5408u5b58u50a8u5668 完整序列化() {
		// Adds the tool's name under "type" on top of the plain 序列化() data, so the key kind
		// travels with it.
		return 序列化().字符串("type", 序列化工具().名称());
	}

	default ItemStack 物品组() {
		return ItemStack.f_41583_;
	}

	u68c0u7d22u952eu5de5u5177<? extends u68c0u7d22u952e, ?> 序列化工具();

	Object 创建组();

	Object 创建组(int 体积);

	boolean 空();

	Holder<?> 引用();

	Object 组();

	public static final u4e00u5143u6761u4ef6<u68c0u7d22u952e> 空 = u68c0u7d22u952e::空;
	public static final u4e00u5143u6761u4ef6<u68c0u7d22u952e> 非空 = u68c0u7d22u952e.空.反转();

	public static String toString(u68c0u7d22u952e 键) {
		StringBuilder 构建器 = new StringBuilder(键.getClass().getSimpleName()).append(": ").append(键.名称());

		// Produces "SimpleName: name", with ", " and the tag appended only when 标签() is non-null.
		return 键.空标签() ? 构建器.toString() : 构建器.append(", ").append(键.标签()).toString();
	}
}
