/*
 * Collects codec constants that are verbose to build inline: a resource-location codec converted
 * from the string codec, a compound-tag codec narrowed from the NBT codec, an item codec backed by
 * the built-in item registry, and an item-stack codec assembled from four named fields. The stack
 * codec reuses the item and compound-tag constants, so they must stay declared above it.
 */
package garmetec.convenient_lib.minecraft;

import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u539fu59cbu7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u539fu59cbu5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u6ce8u518cu5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u64cdu4f5cu7ed3u6784;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 此处包含一些想结构静态块会很啰嗦的结构
 */
public interface u5e38u7528u7ed3u6784 {
	u7ed3u6784<ResourceLocation> 命名空间 = u539fu59cbu7ed3u6784.字符串.转化结构(ResourceLocation::parse, u4e00u5143u51fdu6570.字符);
	/**
	 * Any tag that is not a compound converts to null instead of failing a cast.
	 */
	u7ed3u6784<CompoundTag> 复合标签 = u64cdu4f5cu7ed3u6784.NBT.转化结构(
		标签 -> 标签 instanceof CompoundTag ? (CompoundTag) 标签 : null,
		u4e00u5143u51fdu6570.自身());
	u5e8fu5217u7ed3u6784<Item> 物品 = new u6ce8u518cu5e8fu5217u7ed3u6784<>(BuiltInRegistries.f_257033_);
	u5e8fu5217u7ed3u6784<ItemStack>
		物品组 =
		u5e8fu5217u7ed3u6784.构建器(物品,
			物品.字段结构("id"), ItemStack::m_41720_).连接(u539fu59cbu5e8fu5217.整数,
			u539fu59cbu7ed3u6784.整数.字段结构("Count"),
			ItemStack::m_41613_).连接(u539fu59cbu5e8fu5217.复合标签,
			复合标签.字段结构("tag"), ItemStack::m_41783_).连接(u539fu59cbu5e8fu5217.复合标签,
			复合标签.字段结构("ForgeCaps"), ItemStack::serializeCaps).构建((物品, 数量, 标签, 能力标签) -> {
			// The ForgeCaps tag goes into the constructor, while the plain tag is applied
			// afterwards to the built stack.
			ItemStack 物品组 = new ItemStack(物品, 数量, 能力标签);
			物品组.m_41751_(标签);
			return 物品组;
		}).默认(ItemStack.f_41583_, ItemStack::m_41619_);
}
