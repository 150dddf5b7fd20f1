/*
 * Defines the item 存储面板, which serves as a handheld front end for a player's storage in a
 * u9762u677fu914du7f6e fetched per player through u5e38u91cf.获取配置. Its handlers route interactions
 * into that storage. Cauldrons and fluid blocks exchange buckets with the fluid store, living
 * entities are milked or captured, loot containers are emptied into the item store, fluid and
 * energy capabilities are filled or drained, and plain use opens a screen. A stack's NBT lists
 * under "storage" and "utility" name the pages it carries. When 限制面板.逻辑值() is true, those lists
 * gate the fluid, entity and energy paths and fill the tooltip; rarity is derived from them either
 * way. 统计映射 turns either list into sorted page IDs for every consumer.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u6761u4ef6;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu7c7b;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_lib.minecraft.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u4e8bu4ef6.u4f7fu7528u9762u677f;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u5de5u5177.u9762u677fu63d0u4f9bu5668;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u987au5e8fu914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;

import it.unimi.dsi.fastutil.ints.IntArrays;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.network.NetworkHooks;

@u6ce8u518cu7c7b("convenient_storage")
public class u9762u677fu7269u54c1 extends Item implements u6ce8u518c {
    private static final BlockState 炼药锅 = Blocks.f_50256_.m_49966_();
    /**
     * The level is fixed at 3. 炼药锅交互 compares cauldron states to this one by identity, so only a
     * cauldron in exactly this state can be drawn into the panel.
     */
    private static final BlockState 水炼药锅 = Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3);
    private static final BlockState 熔岩炼药锅 = Blocks.f_152477_.m_49966_();
    /**
     * Lists of string tags, matching the m_128437_(..., Tag.TAG_STRING) reads in 存在 and
     * onItemUseFirst.
     */
    private static final CompoundTag 默认标签 = new CompoundTag(Map.of(
            "storage", new ListTag(u9762u677fu9875u9762.默认存储表.stream().map(u53efu6ce8u518c.序列化函数).toList(), Tag.TAG_STRING),
            "utility", new ListTag(u9762u677fu9875u9762.默认功能表.stream().map(u53efu6ce8u518c.序列化函数).toList(), Tag.TAG_STRING)
    ));
    /**
     * Same shape as 默认标签 but built from every page in 存储注册 and 功能注册, giving the fully stocked
     * panel listed in the creative tab.
     */
    private static final CompoundTag 满级标签 = new CompoundTag(Map.of(
            "storage", new ListTag(u9762u677fu9875u9762.存储注册.索引表.stream().map(u53efu6ce8u518c.序列化函数).toList(), Tag.TAG_STRING),
            "utility", new ListTag(u9762u677fu9875u9762.功能注册.索引表.stream().map(u53efu6ce8u518c.序列化函数).toList(), Tag.TAG_STRING)
    ));

    /**
     * The single instance of this item; its constructor registers the cauldron handlers keyed on
     * it.
     */
    @u6ce8u518cu7c7b.u6ce8u518c("storage_tablet")
    public static final Item 存储面板 = new u9762u677fu7269u54c1(new Item.Properties().m_41495_(Items.f_41852_).m_41486_().m_41487_(1));

    @u6ce8u518cu7c7b.u6ce8u518c(path = "creative_mode_tab", value = "creative_mode_tab")
    public static final CreativeModeTab 便捷物品 = CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.convenient_storage.creative_mode_tab"))
            .m_257737_(u7269u54c1u7ec4u5bb9u5668.物品(存储面板))
            .m_257501_((参数, 输出) -> {
                // Two variants are listed, one tagged with 默认标签 and one with 满级标签; both are handed
                // the static tags directly, while m_7836_ goes through m_6426_.
                ItemStack 默认面板 = new ItemStack(存储面板);
                ItemStack 顶级面板 = new ItemStack(存储面板);
                默认面板.m_41751_(默认标签);
                顶级面板.m_41751_(满级标签);
                输出.m_246601_(List.of(默认面板, 顶级面板));
                // After the two panels, one stack from each supplier in
                // u4fbfu6377u5b58u50a8.创造栏物品, in list order, each supplier called every time this
                // display callback runs.
                for (Supplier<ItemStack> 物品组 : u4fbfu6377u5b58u50a8.创造栏物品) {
                    输出.m_246342_(物品组.get());
                }
            })
            .m_257652_();

    /**
     * Each construction registers this item as a key in three CauldronInteraction maps: one
     * handler that pours a bucket from the panel into the cauldron, and two built by 炼药锅交互 that
     * draw a full water or lava cauldron into the panel.
     */
    public u9762u677fu7269u54c1(Item.Properties 属性) {
        super(属性);
        CauldronInteraction.f_175606_.put(this, (状态, 世界, 位置, 玩家, 手, 物品组) -> {
            if (u5e38u91cf.无效玩家(玩家)) return InteractionResult.PASS;
            u9762u677fu914du7f6e 配置 = 获取配置(玩家);
            u6d41u4f53u952e 键 = 配置.获取选取(流体工具);
            // The selected fluid must be water or lava, and 成桶取出(键, 1) must return nonzero; a zero
            // result leaves the cauldron untouched and PASS lets other handling run.
            if ((键.流体() != Fluids.f_76193_ && 键.流体() != Fluids.f_76195_)
                    || 配置.空间.流体().成桶取出(键, 1) == 0) return InteractionResult.PASS;

            玩家.m_36220_(Stats.f_12943_);
            玩家.m_36246_(Stats.f_12982_.m_12902_(物品组.m_41720_()));
            // The new state follows the fluid taken: water gives the level-3 水炼药锅, and the only
            // other fluid past the check, lava, gives 熔岩炼药锅.
            世界.m_46597_(位置, 键.流体() == Fluids.f_76193_ ? 水炼药锅 : 熔岩炼药锅);
            世界.m_5594_(null, 位置, 键.流体类型().getSound(SoundActions.BUCKET_EMPTY), SoundSource.BLOCKS, 1.0F, 1.0F);
            世界.m_142346_(null, GameEvent.f_157769_, 位置);
            return InteractionResult.m_19078_(世界.f_46443_);
        });
        CauldronInteraction.f_175607_.put(this, 炼药锅交互(水炼药锅, u6d41u4f53u952e.创建(Fluids.f_76193_)));
        CauldronInteraction.f_175608_.put(this, 炼药锅交互(熔岩炼药锅, u6d41u4f53u952e.创建(Fluids.f_76195_)));
    }

    /**
     * Builds a handler that moves one full cauldron of 键's fluid into the panel's fluid store and
     * resets the block to 炼药锅; any state other than exactly 流体炼药锅 passes.
     */
    private static CauldronInteraction 炼药锅交互(BlockState 流体炼药锅, u6d41u4f53u952e 键) {
        return (状态, 世界, 位置, 玩家, 手, 物品组) -> {
            if (u5e38u91cf.无效玩家(玩家) || 状态 != 流体炼药锅) return InteractionResult.PASS;
            u9762u677fu914du7f6e 配置 = 获取配置(玩家);
            // One bucket's worth, matching the fixed-level state required above.
            配置.空间.流体().存入(键, FluidType.BUCKET_VOLUME);
            玩家.m_36220_(Stats.f_12944_);
            玩家.m_36246_(Stats.f_12982_.m_12902_(物品组.m_41720_()));
            世界.m_46597_(位置, 炼药锅);
            世界.m_5594_(null, 位置, 键.流体类型().getSound(SoundActions.BUCKET_FILL), SoundSource.BLOCKS, 1.0F, 1.0F);
            世界.m_142346_(null, GameEvent.f_157816_, 位置);
            return InteractionResult.m_19078_(世界.f_46443_);
        };
    }

    /**
     * Formats the summary line 添加提示框 prints once entries exceed the allowed count; 获取 takes the
     * number of hidden entries.
     */
    private static final u6587u672cu7f13u5b58u5668 剩余行数 = new u6587u672cu7f13u5b58u5668("container.shulkerBox.more", ChatFormatting.ITALIC, ChatFormatting.GRAY);

    /**
     * Adds one italic gray line per page 标签 names in 注册表, ordered by 顺序 and capped by 行数. Nothing
     * is added when u5ba2u6237u7aef.配置 holds null or the tag yields no known pages.
     */
    private static void 添加提示框(CompoundTag 标签, List<Component> 提示框, u987au5e8fu914du7f6e 顺序, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表) {
        if (u5ba2u6237u7aef.配置.get() == null) return;

        int[] 映射 = 统计映射(标签, 注册表);
        if (映射.length == 0) return;

        // The return of 整理 is unused, so any reordering has to happen inside 映射 itself before the
        // loop reads it.
        顺序.整理(映射);

        int 总行数 = 行数.获取();
        // Each entry uses up one of 总行数. Once it goes negative, one summary line counts the rest.
        // With 行数=3 and 5 entries: three names, then the summary with 2. With 行数=0, only the
        // summary with all 5.
        for (int 索引 = 0; 索引 < 映射.length; 索引++) {
            if (--总行数 < 0) {
                提示框.add(剩余行数.获取(映射.length - 索引));
                break;
            } else 提示框.add(注册表.获取(映射[索引]).提示框.m_6879_().m_130944_(ChatFormatting.ITALIC, ChatFormatting.GRAY));
        }
    }

    @Override
    public void m_7373_(ItemStack 物品组, Level 世界, List<Component> 提示框, TooltipFlag 标志) {
        // Tooltip lines appear only under the limit. Storage lines come first; the separator is
        // inserted only if the list holds more than one entry after that pass, then the utility
        // lines follow.
        if (限制面板.逻辑值()) {
            CompoundTag 标签 = 物品组.m_41783_();
            添加提示框(标签, 提示框, 存储顺序.获取(), u9762u677fu9875u9762.存储注册);
            if (提示框.size() > 1) 提示框.add(CommonComponents.f_237098_);
            添加提示框(标签, 提示框, 功能顺序.获取(), u9762u677fu9875u9762.功能注册);
        }
    }

    /**
     * Casts whatever u5e38u91cf.获取配置 returns to the panel config; every handler reaches storage
     * through this.
     */
    private static u9762u677fu914du7f6e 获取配置(Player 玩家) {
        return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
    }

    @Override
    public ItemStack m_5922_(ItemStack 物品组, Level 世界, LivingEntity 生物) {
        // Runs when a use of the panel finishes. If the selected fluid's bucket item has a use
        // animation, one such bucket is taken from the item store, and only if that take returns
        // nonzero is the result of the bucket's own m_41671_ stored back and the stat counted. The
        // panel stack is returned unchanged.
        if (生物 instanceof Player 玩家 && !u5e38u91cf.无效玩家(玩家)) {
            u9762u677fu914du7f6e 配置 = 获取配置(玩家);
            u6d41u4f53u952e 键 = 选中流体(配置);
            ItemStack 流体桶 = 键.流体桶();
            if (流体桶.m_41780_() != UseAnim.NONE) {
                u7269u54c1u5b58u50a8 物品 = 配置.空间.物品();
                if (物品.取出(流体桶) != 0) {
                    物品.存入(流体桶.m_41671_(世界, 玩家));
                    玩家.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
        return 物品组;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack 物品组) {
        // A copy of the panel is the crafting remainder, so it stays in the grid after the
        // ingredient stack itself is shrunk.
        return 物品组.m_41777_();
    }

    /**
     * Returned only when a panel carries at least as many recognized pages as both registries hold
     * together.
     */
    private static final Rarity 传奇 = Rarity.create("传奇", ChatFormatting.GOLD);
    /**
     * Indexed by m_41460_ with a value from 0 to 2 for panels between the default and full page
     * counts.
     */
    private static final Rarity[] 稀有度 = new Rarity[]{Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC};

    @Override
    public Rarity m_41460_(ItemStack 物品组) {
        CompoundTag 标签 = 物品组.m_41783_();
        if (标签 == null) return Rarity.COMMON;

        // Example with 默认 = 4 and 总数 = 10: 已有 = 5 gives 3*1/6 = 0, UNCOMMON; 7 gives 9/6 = 1,
        // RARE; 9 gives 15/6 = 2, EPIC; 10 gives 传奇. The index branch needs 默认 < 已有 < 总数, so the
        // quotient stays in 0..2 and the divisor is never zero.
        int 默认 = u9762u677fu9875u9762.默认存储表.size() + u9762u677fu9875u9762.默认功能表.size();
        // 统计映射 drops unknown names but keeps repeated ones, so duplicates in the lists are counted
        // more than once.
        int 已有 = 统计映射(标签, u9762u677fu9875u9762.存储注册).length + 统计映射(标签, u9762u677fu9875u9762.功能注册).length;
        if (已有 <= 默认) return Rarity.COMMON;

        int 总数 = u9762u677fu9875u9762.存储数() + u9762u677fu9875u9762.功能数();
        return 已有 >= 总数 ? 传奇 : 稀有度[3 * (已有 - 默认) / (总数 - 默认)];
    }

    @Override
    public UseAnim m_6164_(ItemStack 物品组) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack 物品组) {
        return 32;
    }

    /**
     * When 限制面板.逻辑值() is false, every page counts as present. Otherwise the stack needs a tag
     * whose "storage" list holds a string equal to the page's 名称. Only that list is searched; the
     * energy gate in onItemUseFirst reads "utility" itself.
     */
    private static boolean 存在(ItemStack 物品组, u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
        return !限制面板.逻辑值() || 物品组.m_41782_() && 物品组.m_41783_().m_128437_("storage", Tag.TAG_STRING).contains(StringTag.m_129297_(页面.名称()));
    }

    /**
     * Entity type tags under the mod namespace: 可挤奶 admits the milking path in m_6880_ and 无法捕捉
     * excludes capture there.
     */
    private static final TagKey<EntityType<?>> 可挤奶 = TagKey.m_203882_(Registries.f_256939_, u5e38u91cf.命名空间("milkable"));
    private static final TagKey<EntityType<?>> 无法捕捉 = TagKey.m_203882_(Registries.f_256939_, u5e38u91cf.命名空间("uncapturable"));

    @Override
    public InteractionResult m_6880_(ItemStack 物品组, Player 玩家, LivingEntity 生物, InteractionHand 手) {
        if (u5e38u91cf.无效玩家(玩家)) return InteractionResult.PASS;

        u9762u677fu914du7f6e 配置 = 获取配置(玩家);
        // Milking is tried before capture, so a milked entity is never also captured in the same
        // interaction. Milking needs the entity to fail m_6162_ and 精确总量 for milk to differ from
        // -1L; at -1L the milk path is skipped and capture is tried.
        if (存在(物品组, 流体) && 生物.m_6095_().m_204039_(可挤奶) && !生物.m_6162_()) {
            u6d41u4f53u952e 键 = u6d41u4f53u952e.创建(ForgeMod.MILK.get());
            u6d41u4f53u5b58u50a8 存储 = 配置.空间().流体();
            if (存储.精确总量(键) != -1L) {
                // The milk key is marked through 添加无限 instead of receiving a fixed amount. The
                // sound depends on the entity, and goats pick one of two by m_149397_.
                存储.添加无限(键);
                玩家.m_216990_(生物 instanceof Goat 山羊 ? (山羊.m_149397_() ? SoundEvents.f_144148_ : SoundEvents.f_144168_) : SoundEvents.f_11833_);
                if (!玩家.m_9236_().f_46443_) 面板挤奶.触发((ServerPlayer) 玩家, 生物);
                return InteractionResult.m_19078_(玩家.m_9236_().f_46443_);
            }
        }
        // Capture needs the 存储实体 setting, the entity page and a type outside 无法捕捉. Storage and the
        // trigger run only when f_46443_ is false, returning CONSUME; otherwise SUCCESS is
        // returned without touching storage.
        if (存储实体.获取(配置) && 存在(物品组, 实体) && !生物.m_6095_().m_204039_(无法捕捉)) {
            if (!玩家.m_9236_().f_46443_) {
                配置.空间().存储(实体).存入(生物);
                捕捉实体.触发((ServerPlayer) 玩家, 生物);
                return InteractionResult.CONSUME;
            } else return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7836_(ItemStack 物品组, Level 世界, Player 玩家) {
        // A stack with no tag first gets 默认标签 through m_6426_, so the ID maps read next always see
        // a tag; the player's 存储页面 and 功能页面 records then receive the stack's page IDs.
        if (!物品组.m_41782_()) 物品组.m_41751_(默认标签.m_6426_());
        if (!u5e38u91cf.无效玩家(玩家)) {
            u9762u677fu914du7f6e 配置 = 获取配置(玩家);
            存储页面.获取(配置).添加(统计映射(物品组.m_41783_(), u9762u677fu9875u9762.存储注册));
            功能页面.获取(配置).添加(统计映射(物品组.m_41783_(), u9762u677fu9875u9762.功能注册));
        }
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack 物品组, UseOnContext 信息) {
        // A u4f7fu7528u9762u677f event goes out first through u5e38u91cf.发送事件; any result other
        // than PASS ends handling with that result.
        InteractionResult 结果 = u5e38u91cf.发送事件(new u4f7fu7528u9762u677f(物品组, 信息, InteractionResult.PASS)).结果;
        if (结果 != InteractionResult.PASS) return 结果;

        Player 玩家 = 信息.m_43723_();
        // Sneaking, an invalid player or a clicked block with no block entity skips all block
        // handling below.
        if (u5e38u91cf.无效玩家(玩家) || 玩家.m_36341_()) return InteractionResult.PASS;

        Level 世界 = 信息.m_43725_();
        u9762u677fu914du7f6e 配置 = 获取配置(玩家);
        BlockEntity 方块实体 = 世界.m_7702_(信息.m_8083_());
        if (方块实体 == null) return InteractionResult.PASS;
        // Block handling runs loot container, then fluid capability, then energy capability; the
        // first that applies returns. A container qualifies while it still has a loot table or
        // when 持续搜箱 is on.
        if (方块实体 instanceof RandomizableContainerBlockEntity 奖励箱 && (奖励箱.f_59605_ != null || 持续搜箱.获取(配置))) {
            if (!世界.f_46443_) {
                u7269u54c1u5b58u50a8 物品 = 配置.空间.物品();
                boolean 合并 = 自动合并.获取(配置);
                // The loot table is read before 奖励箱.m_59640_(玩家), so the 自动搜箱 trigger below
                // depends on the state before that call.
                ResourceLocation 战利品表 = 奖励箱.f_59605_;
                奖励箱.m_59640_(玩家);
                if (战利品表 != null) 自动搜箱.m_222618_((ServerPlayer) 玩家);
                // Each slot is emptied by removing up to Integer.MAX_VALUE; each non-empty stack
                // goes through m_36176_, plays a sound at the player, then is handed to 物品.拾取 with
                // the 自动合并 choice.
                for (int 编号 = 0; 编号 < 奖励箱.m_6643_(); ++编号) {
                    ItemStack 奖励物品组 = 奖励箱.m_7407_(编号, Integer.MAX_VALUE);
                    if (!奖励物品组.m_41619_()) {
                        玩家.m_36176_(奖励物品组, false).m_32065_();
                        玩家.m_9236_().m_6263_(null, 玩家.m_20185_(), 玩家.m_20186_(), 玩家.m_20189_(), SoundEvents.f_12019_, 玩家.m_5720_(), 0.2F, 2.0F);
                        物品.拾取(奖励物品组, 玩家, 合并);
                    }
                }
                return InteractionResult.CONSUME;
            } else return InteractionResult.SUCCESS;
        }

        if (存在(物品组, 流体)) {
            IFluidHandler 流体容器 = 方块实体.getCapability(ForgeCapabilities.FLUID_HANDLER, 信息.m_43719_()).orElse(null);
            if (流体容器 != null) {
                u6d41u4f53u5b58u50a8 存储 = 配置.空间.流体();
                // Filling the handler from the selected fluid is tried first; 倒出 runs only if 填充
                // returns false, with u96f6u5143u6761u4ef6.FALSE.一元() as its argument. If neither
                // succeeds, the energy check follows.
                if (存储.填充(流体容器, 选中流体(配置), 玩家) || 存储.倒出(流体容器, u96f6u5143u6761u4ef6.FALSE.一元(), 玩家))
                    return InteractionResult.m_19078_(世界.f_46443_);
            }
        }

        // Unlike 存在, this gate reads the "utility" list and matches 能量.名称(); with 限制面板.逻辑值() false
        // it always passes.
        if (!限制面板.逻辑值() || 物品组.m_41782_() && 物品组.m_41783_().m_128437_("utility", Tag.TAG_STRING).contains(StringTag.m_129297_(能量.名称()))) {
            IEnergyStorage 能量存储 = 方块实体.getCapability(ForgeCapabilities.ENERGY, 信息.m_43719_()).orElse(null);
            if (能量存储 != null) {
                u80fdu91cfu529fu80fd 能量 = 配置.空间.能量();
                // Pulls as much energy as the block releases and stores it. If the block gave
                // none, the panel offers all it holds and loses only what receiveEnergy reports
                // accepted: panel 5000, block accepts 1200, so 1200 is taken. A block with the
                // capability returns here even when nothing moved.
                int 取出 = 能量存储.extractEnergy(Integer.MAX_VALUE, false);
                if (取出 > 0) 能量.存入(取出);
                else 能量.取出(能量存储.receiveEnergy(能量.getEnergyStored(), false));
                return InteractionResult.m_19078_(世界.f_46443_);
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResultHolder<ItemStack> m_7203_(Level 世界, Player 玩家, InteractionHand 手) {
        ItemStack 物品组 = 玩家.m_21120_(手);
        if (u5e38u91cf.无效玩家(玩家)) return InteractionResultHolder.m_19098_(物品组);

        u9762u677fu914du7f6e 配置 = 获取配置(玩家);
        // Either per-player setting enables the fluid path; sneaking skips it.
        boolean 盛入 = 流体盛入.获取(配置);
        boolean 倒出 = 流体倒出.获取(配置);

        if ((盛入 || 倒出) && !玩家.m_36341_() && 存在(物品组, 流体)) {
            u6d41u4f53u952e 键 = 选中流体(配置);
            u6d41u4f53u5b58u50a8 存储 = 配置.空间().流体();
            // When the selected fluid's bucket has a use animation and the store holds one
            // BUCKET_VOLUME of it, ItemUtils.m_150959_ is returned at once and no block is
            // touched.
            if (!键.空() && 键.流体桶().m_41780_() != UseAnim.NONE && 存储.存在(键, FluidType.BUCKET_VOLUME))
                return ItemUtils.m_150959_(世界, 玩家, 手);

            // The ray stops at source fluid blocks; targets are the hit block and its neighbor on
            // the hit face.
            BlockHitResult 结果 = m_41435_(世界, 玩家, ClipContext.Fluid.SOURCE_ONLY);
            if (结果.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos 点击位置 = 结果.m_82425_();
                BlockPos 目标位置 = 点击位置.m_121945_(结果.m_82434_());
                BlockState 点击状态 = 世界.m_8055_(点击位置);
                BlockState 目标状态 = 世界.m_8055_(目标位置);

                // Four attempts in fixed order: pick up at the hit block, pour there, pick up at
                // the neighbor, pour there. The || chain stops at the first success, so at most
                // one block changes per use.
                if (盛入 && 盛入流体(点击位置, 点击状态, 世界, 玩家, 存储)
                        || 倒出 && 倒出流体(点击位置, 点击状态, 世界, 玩家, 键, 存储)
                        || 盛入 && 盛入流体(目标位置, 目标状态, 世界, 玩家, 存储)
                        || 倒出 && 倒出流体(目标位置, 目标状态, 世界, 玩家, 键, 存储)) {
                    玩家.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(物品组, 世界.f_46443_);
                }
            }
        }

        // The else below belongs to the inner if, so both branches run only when f_46443_ is false
        // and 面板打开 is on. Under the limit, the stack's page IDs go to u9762u677fu63d0u4f9bu5668
        // and into the buffer, storage first, then utility.
        if (!世界.f_46443_ && 面板打开.获取(配置)) if (限制面板.逻辑值()) {
            int[] 存储映射 = 统计映射(物品组.m_41783_(), u9762u677fu9875u9762.存储注册);
            int[] 功能映射 = 统计映射(物品组.m_41783_(), u9762u677fu9875u9762.功能注册);
            NetworkHooks.openScreen((ServerPlayer) 玩家, new u9762u677fu63d0u4f9bu5668(存储映射, 功能映射, 物品组), 数据包 ->
                    数据包.m_130089_(存储映射).m_130089_(功能映射));
        } else {
            // Without the limit the provider gets null maps, and slot 0 of both page records is
            // set true before the screen opens.
            boolean[] 存储页映射 = 存储页面.获取(配置).映射表;
            功能页面.获取(配置).映射表[0] = 存储页映射[0] = true;
            玩家.m_5893_(new u9762u677fu63d0u4f9bu5668(null, null, 物品组));
        }

        // Reached even when no screen opened, so the stat and m_19100_ apply to every path not
        // returned earlier.
        玩家.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19100_(物品组);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext 信息) {
        Player 玩家 = 信息.m_43723_();
        if (u5e38u91cf.无效玩家(玩家)) return InteractionResult.PASS;

        ItemStack 物品组 = 信息.m_43722_();
        Level 世界 = 信息.m_43725_();
        // Releases the selected stored entity; sneaking, a missing entity page or a null selection
        // does nothing.
        if (!玩家.m_36341_() && 存在(物品组, 实体)) {
            u9762u677fu914du7f6e 配置 = 获取配置(玩家);
            u5b9eu4f53u952e 键 = 配置.获取选取(u5b9eu4f53u952e.工具);
            if (键 != null) {
                u5b9eu4f53u5b58u50a8 存储 = 配置.空间().存储(实体);
                BlockPos.MutableBlockPos 点击位置 = new BlockPos.MutableBlockPos().m_122190_(信息.m_8083_());
                // Unless the clicked block's m_60812_ shape is m_83281_, the spot moves one block
                // toward the clicked face. The entity goes to the block's horizontal center at its
                // lower y: (3, 64, -2) gives (3.5, 64, -1.5).
                if (!世界.m_8055_(点击位置).m_60812_(世界, 点击位置).m_83281_())
                    点击位置.m_122173_(信息.m_43719_());

                // Only a true result from 生成 claims the use; false falls through to PASS.
                if (存储.生成(键.ID(), 世界,
                        new Vec3(点击位置.m_123341_() + 0.5, 点击位置.m_123342_(), 点击位置.m_123343_() + 0.5),
                        Vec3.f_82478_)) return InteractionResult.m_19078_(世界.f_46443_);
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Applies to a BucketPickup block whose fluid state passes m_76170_. It returns true once
     * m_142598_ has run, whether or not FluidUtil finds fluid in the returned stack; only found
     * fluid is stored.
     */
    private static boolean 盛入流体(BlockPos 位置, BlockState 状态, Level 世界, Player 玩家, u6d41u4f53u5b58u50a8 存储) {
        if (状态.m_60734_() instanceof BucketPickup 方块 && 状态.m_60819_().m_76170_()) {
            FluidUtil.getFluidContained(方块.m_142598_(世界, 位置, 状态)).ifPresent(存储::存入);
            方块.getPickupSound(状态).ifPresent(玩家::m_216990_);
            世界.m_142346_(玩家, GameEvent.f_157816_, 位置);
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private static boolean 倒出流体(BlockPos 位置, BlockState 状态, Level 世界, Player 玩家, u6d41u4f53u952e 键, u6d41u4f53u5b58u50a8 存储) {
        // An empty key, or a fluid whose m_76145_ state is m_76178_, is never poured.
        if (键.空()) return false;

        Fluid 流体 = 键.流体();
        if (流体.m_76145_().m_76178_()) return false;

        // 含水 marks a LiquidBlockContainer accepting this fluid; otherwise the state must pass
        // m_60722_. One bucket leaves the store before anything is placed, and a zero result
        // changes nothing.
        boolean 含水 = 状态.m_60734_() instanceof LiquidBlockContainer 流体容器 && 流体容器.m_6044_(世界, 位置, 状态, 流体);
        if (含水 || 状态.m_60722_(流体)) {
            if (存储.成桶取出(键, 1) == 0) return false;

            FluidStack 流体组 = 键.创建组();
            // A fluid that vaporizes still costs the bucket: onVaporize replaces placement and
            // true is returned. Otherwise a plain block is destroyed and set to the fluid's block
            // with flags 11, or a container takes the state through m_7361_.
            if (!流体.getFluidType().isVaporizedOnPlacement(世界, 位置, 流体组)) {
                FluidState 流体状态 = 流体.getFluidType().getStateForPlacement(世界, 位置, 流体组);
                if (!含水) {
                    世界.m_46961_(位置, true);
                    世界.m_7731_(位置, 流体状态.m_76188_(), 11);
                } else {
                    ((LiquidBlockContainer) 状态.m_60734_()).m_7361_(世界, 位置, 状态, 流体状态);
                }
                SoundEvent 音效 = 流体.getFluidType().getSound(SoundActions.BUCKET_EMPTY);
                if (音效 != null) 玩家.m_216990_(音效);
            } else {
                流体.getFluidType().onVaporize(玩家, 世界, 位置, 流体组);
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the list under 注册表.名称, resolves entries with 注册表.读取 and keeps IDs of pages found,
     * sorted ascending. IDs 5, unknown, 2, 5 give [2, 5, 5]. A null tag, missing key or non-list
     * value gives an empty array.
     */
    private static int[] 统计映射(CompoundTag 标签, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表) {
        if (标签 != null && 标签.m_128423_(注册表.名称) instanceof ListTag 列表) {
            int 索引 = 0;
            int[] 映射 = new int[列表.size()];
            for (Tag 条目 : 列表) {
                u9762u677fu9875u9762<?> 页面 = 注册表.读取(条目);
                if (页面 != null) 映射[索引++] = 页面.ID();
            }
            // Only the first 索引 slots hold IDs, so sorting and trimming stop there and the unused
            // tail is discarded.
            IntArrays.mergeSort(映射, 0, 索引);
            return IntArrays.trim(映射, 索引);
        }
        return IntArrays.EMPTY_ARRAY;
    }

    /**
     * Callers test the returned key with 空() where an empty selection matters.
     */
    private static u6d41u4f53u952e 选中流体(u9762u677fu914du7f6e 配置) {
        return 配置.获取选取(流体工具);
    }
}
