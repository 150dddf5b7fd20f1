/*
 * Defines a smithing recipe that adds or removes pages on a 存储面板 stack, using an ingredient plus
 * an optional storage page and an optional utility page taken from the u9762u677fu9875u9762
 * registries. The serializer 读取器 is built from three lambdas: a JSON reader using the keys
 * "material", "storage" and "utility", a packet reader, and a packet writer. The constructor
 * builds a fixed display stack once. The crafting result is a stack taken from slot 1 via
 * m_41777_, and each page the recipe holds is toggled on it through 修改页面.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu7c7b;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u5de5u5177.u914du65b9u7f16u7801u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import java.util.Collections;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

@u6ce8u518cu7c7b("convenient_storage")
public final class u5347u7ea7u914du65b9 implements SmithingRecipe {
	/**
	 * The packet writer below emits the ingredient, then the storage page, then the utility page,
	 * which is the order the packet reader consumes them, so the two lambdas must change together.
	 */
	@u6ce8u518cu7c7b.u6ce8u518c(path="recipe_serializer", value="smithing_tablet")
	public static final RecipeSerializer<u5347u7ea7u914du65b9> 读取器 = new u914du65b9u7f16u7801u5668<u5347u7ea7u914du65b9>((命名空间, json) -> new u5347u7ea7u914du65b9(命名空间, 
				Ingredient.m_43917_(json.get("material")), 
				u9762u677fu9875u9762.存储注册.读取(json.get("storage")), 
				u9762u677fu9875u9762.功能注册.读取(json.get("utility"))), 
			(命名空间, 数据包) -> new u5347u7ea7u914du65b9(命名空间, 
				Ingredient.m_43940_(数据包), 
				u9762u677fu9875u9762.存储注册.读取(数据包), 
				u9762u677fu9875u9762.功能注册.读取(数据包)), 
			(数据包, 配方) -> {
				配方.升级材料.m_43923_(数据包);
				u9762u677fu9875u9762.存储注册.写入(数据包, 配方.存储);
				u9762u677fu9875u9762.功能注册.写入(数据包, 配方.功能);
			});
	public final Ingredient 升级材料;
	/**
	 * Built once in the constructor and returned as the same instance by m_8043_ on every call.
	 */
	private final ItemStack 输出组;
	private final ResourceLocation 命名空间;
	private final u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 存储;
	private final u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 功能;
	private u5347u7ea7u914du65b9(ResourceLocation 命名空间, Ingredient 升级材料, 
			u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 存储, 
			u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 功能) {
		this.命名空间 = 命名空间;
		this.升级材料 = 升级材料;
		this.存储 = 存储;
		this.功能 = 功能;
		// When both pages are null, this stack has no "storage" or "utility" entries; otherwise
		// each present page becomes a one-element list of its 名称() string, with TAG_STRING as the
		// element type.
		this.输出组 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		if(this.存储 != null)
			this.输出组.m_41784_().m_128365_("storage", new ListTag(Collections.singletonList(StringTag.m_129297_(this.存储.名称())), Tag.TAG_STRING));
		if(this.功能 != null)
			this.输出组.m_41784_().m_128365_("utility", new ListTag(Collections.singletonList(StringTag.m_129297_(this.功能.名称())), Tag.TAG_STRING));
	}
	@Override
	public ItemStack m_5874_(Container 容器, RegistryAccess 注册) {
		// Storage is toggled before utility; a page that is null is skipped entirely.
		ItemStack 物品组 = 容器.m_8020_(1).m_41777_();
		if(this.存储 != null)
			this.修改页面(物品组, u9762u677fu9875u9762.存储注册, this.存储);
		if(this.功能 != null)
			this.修改页面(物品组, u9762u677fu9875u9762.功能注册, this.功能);
		return 物品组;
	}
	// Toggles the page: removes it if already present, otherwise adds it
	private void 修改页面(ItemStack 物品组, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表, u9762u677fu9875u9762<?> 页面) {
		CompoundTag 标签 = 物品组.m_41784_();
		// The list is looked up under the registry's own 名称, the same key the constructor writes
		// ("storage" or "utility").
		ListTag 列表 = 标签.m_128437_(注册表.名称, Tag.TAG_STRING);
		StringTag 名称 = StringTag.m_129297_(页面.名称());
		// ListTag.remove matches by StringTag equality, so with a list ["a"], page "a" leaves an
		// empty list under the key, while page "b" gives ["a","b"].
		if(!列表.remove(名称)) {
			列表.add(名称);
			// The list is put back after adding so that a list created because the key was absent
			// ends up stored in the tag.
			标签.m_128365_(注册表.名称, 列表);
		}
	}
	@Override
	public ResourceLocation m_6423_() {
		return this.命名空间;
	}
	@Override
	public ItemStack m_8043_(RegistryAccess 注册) {
		return this.输出组;
	}
	@Override
	public RecipeSerializer<u5347u7ea7u914du65b9> m_7707_() {
		return 读取器;
	}
	@Override
	public boolean m_5818_(Container 容器, Level 世界) {
		// Slot 2 is tested against 升级材料, slot 1 must hold 存储面板, and slot 0 goes to m_266166_;
		// evaluation stops at the first failing check.
		return this.m_266253_(容器.m_8020_(2)) && 
			this.m_266343_(容器.m_8020_(1)) && 
			this.m_266166_(容器.m_8020_(0));
	}
	@Override
	public boolean m_266253_(ItemStack 物品组) {
		return this.升级材料.test(物品组);
	}
	@Override
	public boolean m_266343_(ItemStack 物品组) {
		return 物品组.m_150930_(u9762u677fu7269u54c1.存储面板);
	}
	@Override
	public boolean m_266166_(ItemStack 物品组) {
		return 物品组.m_41619_();
	}
	@Override
	public boolean m_8004_(int 宽, int 高) {
		// Width must be at least 2 and height at least 1, so 2×1 gives true and 1×3 gives false.
		return 宽 > 1 && 高 > 0;
	}
}
