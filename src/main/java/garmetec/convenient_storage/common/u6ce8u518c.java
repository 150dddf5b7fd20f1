/*
 * Builds, once, the objects the rest of the program reaches through these constants: five
 * advancement triggers, storage and utility page entries, item and fluid key tools, recipe
 * recorders, player options and game rules. Interface fields are implicitly public static final
 * and are initialised in declaration order when the interface is first initialised. Because of
 * that order, later entries can read earlier ones: the key tools read the 物品 and 流体 pages, the
 * recorders read their pages, and the two tables read option fields. Each page and recorder is
 * assembled through a fluent builder, and the last call in the chain produces the stored value.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u81eau52a8u52a0u8f7d;
import garmetec.convenient_lib.minecraft.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u5c0fu6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6570u636e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u7f51u7edc.u53efu540cu6b65u89c4u5219;
import garmetec.convenient_storage.common.u8fdbu5ea6.u5b9eu4f53u89e6u53d1u5668;
import garmetec.convenient_storage.common.u8fdbu5ea6.u6574u6570u89e6u53d1u5668;
import garmetec.convenient_storage.common.u914du65b9.u5207u5236u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u70e7u70bcu914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u952eu578bu914du65b9;
import garmetec.convenient_storage.common.u914du7f6e.u4f20u9001u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u62feu53d6u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u9009u53d6u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u9875u9762u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u987au5e8fu914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5207u5236u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5347u7ea7u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5408u6210u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u917fu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u953bu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u4f20u9001u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u62feu53d6u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u6570u636e.u80fdu91cfu6570u636e;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;

/**
 * The interface declares no methods, so every registration below happens only as a side effect of
 * initialising its fields.
 */
@u81eau52a8u52a0u8f7d(Integer.MAX_VALUE)
public interface u6ce8u518c {
    // 注册进度触发器
    PlayerTrigger 自动搜箱 = CriteriaTriggers.m_10595_(new PlayerTrigger(u5e38u91cf.命名空间("scavenge")));
    /**
     * Each trigger gets an id from u5e38u91cf.命名空间 and is passed through
     * CriteriaTriggers.m_10595_. The field keeps whatever that call returns, so code that fires a
     * trigger should go through these fields.
     */
    u5b9eu4f53u89e6u53d1u5668 捕捉实体 = CriteriaTriggers.m_10595_(new u5b9eu4f53u89e6u53d1u5668(u5e38u91cf.命名空间("capture")));
    u5b9eu4f53u89e6u53d1u5668 面板挤奶 = CriteriaTriggers.m_10595_(new u5b9eu4f53u89e6u53d1u5668(u5e38u91cf.命名空间("milk")));
    u5b9eu4f53u89e6u53d1u5668 实体回炉 = CriteriaTriggers.m_10595_(new u5b9eu4f53u89e6u53d1u5668(u5e38u91cf.命名空间("get_spawn_egg")));
    /**
     * 烧炼速度 is the only trigger of type u6574u6570u89e6u53d1u5668; of the other four, one is a
     * PlayerTrigger and three use u5b9eu4f53u89e6u53d1u5668.
     */
    u6574u6570u89e6u53d1u5668 烧炼速度 = CriteriaTriggers.m_10595_(new u6574u6570u89e6u53d1u5668(u5e38u91cf.命名空间("smelting_speed")));

    // 注册面板页面
    u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 物品 = u9762u677fu9875u9762.存储注册.默认值(new u9762u677fu9875u9762.u6784u5efau5668<u7269u54c1u5b58u50a8>(ResourceLocation.withDefaultNamespace("item"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42009_)).读取(u7269u54c1u5b58u50a8::new, u7269u54c1u5b58u50a8::new).默认().构建存储());
    /**
     * Entries from 物品 through 配方 end with 构建存储, and entries from 合成 through 记录 end with 构建功能. The
     * icon for each entry comes from u7269u54c1u7ec4u5bb9u5668.物品 applied to one Items constant.
     */
    u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 流体 = new u9762u677fu9875u9762.u6784u5efau5668<u6d41u4f53u5b58u50a8>(ResourceLocation.withDefaultNamespace("fluid"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42446_)).读取(u6d41u4f53u5b58u50a8::new, u6d41u4f53u5b58u50a8::new).构建存储();
    u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 经验 = new u9762u677fu9875u9762.u6784u5efau5668<u7ecfu9a8cu5b58u50a8>(ResourceLocation.withDefaultNamespace("experience"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42612_)).读取(u7ecfu9a8cu5b58u50a8::new, u7ecfu9a8cu5b58u50a8::new).构建存储();
    /**
     * 拾取 and 传送 pass a single static value to 读取 (u62feu53d6u5b58u50a8.拾取 and
     * u4f20u9001u5b58u50a8.传送), where the neighbouring storage entries pass a pair of constructor
     * references.
     */
    u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 拾取 = new u9762u677fu9875u9762.u6784u5efau5668<u62feu53d6u5b58u50a8>(ResourceLocation.withDefaultNamespace("pick"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42155_)).读取(u62feu53d6u5b58u50a8.拾取).构建存储();
    u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 魔咒 = new u9762u677fu9875u9762.u6784u5efau5668<u9b54u5492u5b58u50a8>(ResourceLocation.withDefaultNamespace("enchantment"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42690_)).读取(u9b54u5492u5b58u50a8::new, u9b54u5492u5b58u50a8::new).构建存储();
    /**
     * 传送, 实体, 配方 and 记录 take their ids from u5e38u91cf.命名空间, 能量 uses the forge namespace, and the
     * remaining entries use the default namespace.
     */
    u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 传送 = new u9762u677fu9875u9762.u6784u5efau5668<u4f20u9001u5b58u50a8>(u5e38u91cf.命名空间("waypoint"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42584_)).读取(u4f20u9001u5b58u50a8.传送).构建存储();
    u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 实体 = new u9762u677fu9875u9762.u6784u5efau5668<u5b9eu4f53u5b58u50a8>(u5e38u91cf.命名空间("entity"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42681_)).读取(u5b9eu4f53u5b58u50a8::new, u5b9eu4f53u5b58u50a8::new).构建存储();
    u9762u677fu9875u9762<u914du65b9u5b58u50a8> 配方 = new u9762u677fu9875u9762.u6784u5efau5668<u914du65b9u5b58u50a8>(u5e38u91cf.命名空间("recipe"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42750_)).读取(u914du65b9u5b58u50a8::new, u914du65b9u5b58u50a8::new).构建存储();
    /**
     * 合成 is declared before 合成记录器, so that recorder's .页面(u6ce8u518c.合成) reads an initialised
     * value rather than null.
     */
    u9762u677fu9875u9762<u5408u6210u529fu80fd> 合成 = u9762u677fu9875u9762.功能注册.默认值(new u9762u677fu9875u9762.u6784u5efau5668<u5408u6210u529fu80fd>(ResourceLocation.withDefaultNamespace("crafting"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_41960_)).读取(u5408u6210u529fu80fd::new).默认().构建功能());
    /**
     * 烧炼 is the only entry whose builder receives its factories as constructor arguments
     * (u70e7u70bcu529fu80fd::new and u70e7u70bcu529fu80fd::创建) instead of through 读取.
     */
    u9762u677fu9875u9762<u70e7u70bcu529fu80fd> 烧炼 = new u9762u677fu9875u9762.u6784u5efau5668<u70e7u70bcu529fu80fd>(ResourceLocation.withDefaultNamespace("smelting"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_41962_), u70e7u70bcu529fu80fd::new, u70e7u70bcu529fu80fd::创建).构建功能();
    u9762u677fu9875u9762<u953bu9020u529fu80fd> 锻造 = new u9762u677fu9875u9762.u6784u5efau5668<u953bu9020u529fu80fd>(ResourceLocation.withDefaultNamespace("forging"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42146_)).读取(u953bu9020u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u5347u7ea7u529fu80fd> 升级 = new u9762u677fu9875u9762.u6784u5efau5668<u5347u7ea7u529fu80fd>(ResourceLocation.withDefaultNamespace("smithing"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42775_)).读取(u5347u7ea7u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u5207u5236u529fu80fd> 切制 = new u9762u677fu9875u9762.u6784u5efau5668<u5207u5236u529fu80fd>(ResourceLocation.withDefaultNamespace("cutting"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42776_)).读取(u5207u5236u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u917fu9020u529fu80fd> 酿造 = new u9762u677fu9875u9762.u6784u5efau5668<u917fu9020u529fu80fd>(ResourceLocation.withDefaultNamespace("brewing"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42543_)).读取(u917fu9020u529fu80fd::new).构建功能();
    /**
     * 附魔 and 能量 are the only utility entries whose 读取 receives two constructor references; the
     * other seven pass one.
     */
    u9762u677fu9875u9762<u9644u9b54u529fu80fd> 附魔 = new u9762u677fu9875u9762.u6784u5efau5668<u9644u9b54u529fu80fd>(ResourceLocation.withDefaultNamespace("enchanting"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42100_)).读取(u9644u9b54u529fu80fd::new, u9644u9b54u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 信标 = new u9762u677fu9875u9762.u6784u5efau5668<u4fe1u6807u529fu80fd>(ResourceLocation.withDefaultNamespace("beacon"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42065_)).读取(u4fe1u6807u529fu80fd::new).构建功能();
    /**
     * 能量 uses the forge:energy id, while the deprecated 能量存储 below uses the default-namespace id
     * energy, so the two ids differ.
     */
    u9762u677fu9875u9762<u80fdu91cfu529fu80fd> 能量 = new u9762u677fu9875u9762.u6784u5efau5668<u80fdu91cfu529fu80fd>(ResourceLocation.fromNamespaceAndPath("forge", "energy"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42451_)).读取(u80fdu91cfu529fu80fd::new, u80fdu91cfu529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u8bb0u5f55u529fu80fd> 记录 = new u9762u677fu9875u9762.u6784u5efau5668<u8bb0u5f55u529fu80fd>(u5e38u91cf.命名空间("recording"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42614_)).读取(u8bb0u5f55u529fu80fd::new).构建功能();
    /**
     * 能量存储 is a u9762u677fu6570u636e rather than a u9762u677fu9875u9762, and it is created
     * directly with new rather than through the entry builder.
     */
    @Deprecated
    u9762u677fu6570u636e<u80fdu91cfu6570u636e> 能量存储 = new u9762u677fu6570u636e<>(ResourceLocation.withDefaultNamespace("energy"), u80fdu91cfu6570u636e::new, u80fdu91cfu6570u636e::new);

    // 注册检索类型
    u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 物品工具 = new u68c0u7d22u952eu5de5u5177<>(u7269u54c1u952e.空, 1, u7269u54c1u952e.class, ItemStack.class, u6ce8u518c.物品.命名空间(), ItemStack::m_41613_, u7269u54c1u952e::创建, u7269u54c1u952e::创建, u7269u54c1u952e::读取, u7269u54c1u952e::读取);
    /**
     * u6d41u4f53u952e::创建 and u6d41u4f53u952e::读取 each appear twice. Java picks the overload for
     * each one from the functional parameter type at its position in the constructor.
     */
    u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 流体工具 = new u68c0u7d22u952eu5de5u5177<>(u6d41u4f53u952e.空, FluidType.BUCKET_VOLUME, u6d41u4f53u952e.class, FluidStack.class, u6ce8u518c.流体.命名空间(), FluidStack::getAmount, u6d41u4f53u952e::创建, u6d41u4f53u952e::创建, u6d41u4f53u952e::读取, u6d41u4f53u952e::读取);

    // 注册通用配方
    u914du65b9u8bb0u5f55u5668 合成记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 3, "tooltip.convenient_storage.recipe.crafting", u5408u6210u914du65b9::new, u5408u6210u914du65b9::new).类型(容器 -> {
        // The copy below, and the width and height handed on, all come from the view returned by
        // 有效容器(u7269u54c1u952e.class), not from 容器 itself.
        u914du65b9u5bb9u5668 有效容器 = 容器.有效容器(u7269u54c1u952e.class);
        // The array is sized by the view's m_6643_, and the loop assigns every index from 0 to
        // length minus 1 through m_8020_. A view of size 0 gives an empty array and an empty list.
        ItemStack[] 物品表 = new ItemStack[有效容器.m_6643_()];
        for (int 索引 = 0; 索引 < 物品表.length; ++索引) {
            物品表[索引] = 有效容器.m_8020_(索引);
        }
        // The menu argument is null. The stacks are wrapped by NonNullList.m_122783_ with
        // ItemStack.f_41583_ as the default element, and the view's 宽度 and 高度 fields set the
        // shape. For example, a view with 宽度 2, 高度 2 and size 4 yields a container over those four
        // copied stacks.
        return new TransientCraftingContainer(null, 有效容器.宽度, 有效容器.高度,
                NonNullList.m_122783_(ItemStack.f_41583_, 物品表));
    }, u5408u6210u914du65b9.构建, RecipeType.f_44107_).页面(u6ce8u518c.合成).构建();
    /**
     * 烧炼记录器 calls 类型表 instead of 类型 and lists three recipe types after u70e7u70bcu914du65b9.构建, so
     * a single recorder is registered against all three. It passes 1 and 1 as its first two
     * arguments.
     */
    u914du65b9u8bb0u5f55u5668 烧炼记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(1, 1, "tooltip.convenient_storage.recipe.smelting", u70e7u70bcu914du65b9::new, u70e7u70bcu914du65b9::new).类型表(u70e7u70bcu914du65b9.构建, RecipeType.f_44108_, RecipeType.f_44109_, RecipeType.f_44110_).页面(u6ce8u518c.烧炼).构建();
    /**
     * 升级记录器 is the only recorder whose first two arguments differ, 3 and 1.
     */
    u914du65b9u8bb0u5f55u5668 升级记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 1, "tooltip.convenient_storage.recipe.smithing", u5347u7ea7u914du65b9::new, u5347u7ea7u914du65b9::new).类型(u5347u7ea7u914du65b9.构建, RecipeType.f_44113_).页面(u6ce8u518c.升级).构建();
    /**
     * 切制记录器 has the same shape as 升级记录器, with 1 and 1, one recipe type and a link to 切制.
     */
    u914du65b9u8bb0u5f55u5668 切制记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(1, 1, "tooltip.convenient_storage.recipe.cutting", u5207u5236u914du65b9::new, u5207u5236u914du65b9::new).类型(u5207u5236u914du65b9.构建, RecipeType.f_44112_).页面(u6ce8u518c.切制).构建();

    // 注册自定义的配方
    u914du65b9u8bb0u5f55u5668 键型记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 3, "tooltip.convenient_storage.recipe.crafting_typed", u952eu578bu914du65b9::new, u952eu578bu914du65b9::new).类型(u914du65b9u5bb9u5668::有效容器, u952eu578bu914du65b9::new, u4e07u80fdu914du65b9.类型).命名空间(u4e07u80fdu914du65b9.ID).图标(Component.m_237115_("tooltip.convenient_storage.recipe.any_crafting"), u7269u54c1u7ec4u5bb9u5668.物品(Items.f_42447_)).构建();

    // 注册配置选项
    u903bu8f91u914du7f6e 显示提示 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("show_tips"), true);
    u903bu8f91u914du7f6e 补充物品 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("refill_item"), true);
    u903bu8f91u914du7f6e 选取方块 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("pick_block"), true);
    u903bu8f91u914du7f6e 存储实体 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("entity_store"), true);
    u903bu8f91u914du7f6e 面板打开 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("open_tablet_by_item"), true);

    /**
     * Among these three pickup switches, only item_pick starts true. Among the three handheld
     * switches below, only handheld_fluid_pick starts true.
     */
    u903bu8f91u914du7f6e 物品拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("item_pick"), true);
    u903bu8f91u914du7f6e 流体拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("fluid_pick"), false);
    u903bu8f91u914du7f6e 经验拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("experience_pick"), false);

    u903bu8f91u914du7f6e 手持物品拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("handheld_item_pick"), false);
    u903bu8f91u914du7f6e 手持流体拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("handheld_fluid_pick"), true);
    u903bu8f91u914du7f6e 手持经验拾取 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("handheld_experience_pick"), false);

    /**
     * Both list-related pickup switches start false.
     */
    u903bu8f91u914du7f6e 物品拾取黑名单 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("item_pick_black_list"), false);
    u903bu8f91u914du7f6e 拾取存在物品 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("pickup_present_item"), false);

    u903bu8f91u914du7f6e 自动合并 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_combine"), false);
    u903bu8f91u914du7f6e 手动合并 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("manual_combine"), false);

    /**
     * Both fluid pour switches start true.
     */
    u903bu8f91u914du7f6e 流体盛入 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("fluid_pour_in"), true);
    u903bu8f91u914du7f6e 流体倒出 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("fluid_pour_out"), true);

    u903bu8f91u914du7f6e 物品栏按钮 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("inventory_button"), true);
    u903bu8f91u914du7f6e 持续搜箱 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("always_loot"), false);
    u903bu8f91u914du7f6e 箱子按钮 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("chest_button"), true);

    u903bu8f91u914du7f6e 置顶高亮 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("pinned_highlight"), true);
    u903bu8f91u914du7f6e 切换字体 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("force_unicode_font"), true);

    u903bu8f91u914du7f6e 自动图腾 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_totem"), false);

    u903bu8f91u914du7f6e 总是存入物品 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("always_store_item"), false);
    /**
     * 阻止存入面板 starts true while 总是存入物品 starts false.
     */
    u903bu8f91u914du7f6e 阻止存入面板 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("prevent_storing_tablet"), true);

    /**
     * The mend switches and the charge switches below are split into armour, main hand and off
     * hand, and the two tables after them are built from these six fields.
     */
    u903bu8f91u914du7f6e 护甲自动修复 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_mend_armor"), false);
    u903bu8f91u914du7f6e 主手自动修复 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_mend_main_hand"), false);
    u903bu8f91u914du7f6e 副手自动修复 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_mend_off_hand"), false);

    u903bu8f91u914du7f6e 护甲自动充能 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_charge_armor"), false);
    u903bu8f91u914du7f6e 主手自动充能 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_charge_main_hand"), false);
    u903bu8f91u914du7f6e 副手自动充能 = new u903bu8f91u914du7f6e(u5e38u91cf.命名空间("auto_charge_off_hand"), false);

    /**
     * 修复配置表 has six entries: index 0 is 主手自动修复, index 1 is 副手自动修复, and indices 2 to 5 all hold
     * 护甲自动修复. Index 4, for example, yields 护甲自动修复. The referenced fields must stay declared above
     * this line, because a qualified forward reference compiles but stores null.
     */
    u903bu8f91u914du7f6e[] 修复配置表 = {u6ce8u518c.主手自动修复, u6ce8u518c.副手自动修复, u6ce8u518c.护甲自动修复, u6ce8u518c.护甲自动修复, u6ce8u518c.护甲自动修复, u6ce8u518c.护甲自动修复};
    /**
     * 充能配置表 uses the same six-position layout with the charge switches, so one index selects the
     * matching entry in both tables.
     */
    u903bu8f91u914du7f6e[] 充能配置表 = {u6ce8u518c.主手自动充能, u6ce8u518c.副手自动充能, u6ce8u518c.护甲自动充能, u6ce8u518c.护甲自动充能, u6ce8u518c.护甲自动充能, u6ce8u518c.护甲自动充能};

    /**
     * 文本尺寸 is the only decimal option, starting at 1d.
     */
    u5c0fu6570u914du7f6e 文本尺寸 = new u5c0fu6570u914du7f6e(u5e38u91cf.命名空间("text_scale"), 1d);

    /**
     * 存储标签, 功能标签 and 自动进食 use the four-argument form with 0, 0 and Integer.MAX_VALUE.
     */
    u6574u6570u914du7f6e 存储标签 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("storage_tab_page"), 0, 0, Integer.MAX_VALUE);
    u6574u6570u914du7f6e 功能标签 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("utility_tab_page"), 0, 0, Integer.MAX_VALUE);
    /**
     * 存储页码 and 功能页码 pass a registry in place of the last two integers. These are the same
     * registries that receive 物品 and 合成 as defaults above.
     */
    u6574u6570u914du7f6e 存储页码 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("storage_page"), 0, u9762u677fu9875u9762.存储注册);
    u6574u6570u914du7f6e 功能页码 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("utility_page"), 0, u9762u677fu9875u9762.功能注册);
    /**
     * 高亮颜色 stores one int written in hex, and 0x77FFFF00 is below Integer.MAX_VALUE, so the
     * literal is a positive int.
     */
    u6574u6570u914du7f6e 高亮颜色 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("highlight_color"), 0x77FFFF00);
    u6574u6570u914du7f6e 行数 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("max_tooltip_lines"), 7);
    /**
     * 界面行数 starts at Integer.MAX_VALUE, equal to its last argument, and passes 3 where the tab
     * options pass 0.
     */
    u6574u6570u914du7f6e 界面行数 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("max_menu_lines"), Integer.MAX_VALUE, 3, Integer.MAX_VALUE);
    u6574u6570u914du7f6e 页码 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("menu_page"), 0);
    u6574u6570u914du7f6e 拾取范围 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("pickup_range"), 0);
    u6574u6570u914du7f6e 箱子按钮x = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("chest_button_x"), 158);
    u6574u6570u914du7f6e 箱子按钮y = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("chest_button_y"), 6);
    /**
     * 整理方式 is the only integer option built with a three-argument form, passing 0 and 5.
     */
    u6574u6570u914du7f6e 整理方式 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("sort_method"), 0, 5);
    u6574u6570u914du7f6e 自动进食 = new u6574u6570u914du7f6e(u5e38u91cf.命名空间("auto_feed_threshold"), 0, 0, Integer.MAX_VALUE);

    /**
     * 搜索内容 is the only string option and starts empty.
     */
    u5b57u7b26u914du7f6e 搜索内容 = new u5b57u7b26u914du7f6e(u5e38u91cf.命名空间("search_text"), "");

    /**
     * The id u5e38u91cf.命名空间("waypoint") is used both here and by the 传送 entry above, once for an
     * option and once for a page entry.
     */
    u9ed8u8ba4u914du7f6e<u4f20u9001u914du7f6e> 传送点 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("waypoint"), u4f20u9001u914du7f6e::new, u4f20u9001u914du7f6e::new);
    /**
     * The order and page options pair a tag reader from 标签构建.函数A with a shared 数据构建 reader. The
     * storage and utility variants differ only in their ids and in the registry passed to 函数A.
     */
    u9ed8u8ba4u914du7f6e<u987au5e8fu914du7f6e> 存储顺序 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("storage_sequence"), u987au5e8fu914du7f6e.标签构建.函数A(u9762u677fu9875u9762.存储注册), u987au5e8fu914du7f6e.数据构建);
    u9ed8u8ba4u914du7f6e<u987au5e8fu914du7f6e> 功能顺序 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("utility_sequence"), u987au5e8fu914du7f6e.标签构建.函数A(u9762u677fu9875u9762.功能注册), u987au5e8fu914du7f6e.数据构建);
    u9ed8u8ba4u914du7f6e<u9875u9762u914du7f6e> 存储页面 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("storage"), u9875u9762u914du7f6e.标签构建.函数A(u9762u677fu9875u9762.存储注册), u9875u9762u914du7f6e.数据构建);
    u9ed8u8ba4u914du7f6e<u9875u9762u914du7f6e> 功能页面 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("utility"), u9875u9762u914du7f6e.标签构建.函数A(u9762u677fu9875u9762.功能注册), u9875u9762u914du7f6e.数据构建);
    /**
     * 选中键型 wraps u9009u53d6u914du7f6e::new in u5e38u91cf.标签函数 for its first reader, while 传送点 and
     * 拾取内容 pass two constructor references directly.
     */
    u9ed8u8ba4u914du7f6e<u9009u53d6u914du7f6e> 选中键型 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("selected"), u5e38u91cf.标签函数(u9009u53d6u914du7f6e::new), u9009u53d6u914du7f6e::new);
    u9ed8u8ba4u914du7f6e<u62feu53d6u914du7f6e> 拾取内容 = new u9ed8u8ba4u914du7f6e<>(u5e38u91cf.命名空间("pick"), u62feu53d6u914du7f6e::new, u62feu53d6u914du7f6e::new);

    // 注册游戏规则
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 烧炼时长 = u53efu540cu6b65u89c4u5219.整数("smeltingDuration", GameRules.Category.MISC, 200);
    u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 限制附魔 = u53efu540cu6b65u89c4u5219.逻辑("limitedEnchantmentLevels", GameRules.Category.MISC, true);
    u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 限制面板 = u53efu540cu6b65u89c4u5219.逻辑("restrictedTabletTabs", GameRules.Category.MISC, true);
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 最大等级 = u53efu540cu6b65u89c4u5219.整数("maxBeaconEffectLevel", GameRules.Category.MISC, 2);
    /**
     * maxPickupRange is the only rule in GameRules.Category.PLAYER; the other four rules are in
     * MISC.
     */
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 最大范围 = u53efu540cu6b65u89c4u5219.整数("maxPickupRange", GameRules.Category.PLAYER, 10);
}
