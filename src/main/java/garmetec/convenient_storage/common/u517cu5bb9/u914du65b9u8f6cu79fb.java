/*
 * Lets JEI move a recipe into the storage panel menu. With 转移 false it only checks stock: every
 * non-empty input slot with no alternative that the storage, inventory and function slots can
 * cover goes into a u8f6cu79fbu8b66u544a. With 转移 true it first clicks the panel tab for the
 * function mapped from the recipe class. It then either sends one ingredient-setting packet per
 * slot when the 记录 page is open, or sends 清空栏位 and replays quick-craft drags to spread requested
 * items over the function slots. 获取键 chooses which item variant to request, and 总量 counts
 * available stock for both paths.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u5de5u5177.u7c7bu68c0u7d22u8868;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.ints.IntListIterator;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIntMutablePair;
import it.unimi.dsi.fastutil.objects.ObjectIntPair;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

/**
 * 配方转移JEI处理类
 */
@OnlyIn(Dist.CLIENT)
public class u914du65b9u8f6cu79fb implements IUniversalRecipeTransferHandler<u9762u677fu83dcu5355> {

    /**
     * 配方类型到功能页面的映射表
     */
    @SuppressWarnings("unchecked")
    public static final Map<Class<?>, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 配方功能表 = new u7c7bu68c0u7d22u8868<>(
            Map.entry(CraftingRecipe.class, u6ce8u518c.合成),

            Map.entry(AbstractCookingRecipe.class, u6ce8u518c.烧炼),

            Map.entry(IJeiAnvilRecipe.class, u6ce8u518c.锻造),

            Map.entry(SmithingRecipe.class, u6ce8u518c.升级),

            Map.entry(StonecutterRecipe.class, u6ce8u518c.切制),

            Map.entry(IJeiBrewingRecipe.class, u6ce8u518c.酿造),

            Map.entry(u4e07u80fdu914du65b9.class, u6ce8u518c.记录)
    );

    static final u914du65b9u8f6cu79fb 实例 = new u914du65b9u8f6cu79fb();

    @Override
    public Class<? extends u9762u677fu83dcu5355> getContainerClass() {
        return u9762u677fu83dcu5355.class;
    }

    @Override
    public Optional<MenuType<u9762u677fu83dcu5355>> getMenuType() {
        return Optional.of(u9762u677fu83dcu5355.存储菜单);
    }

    @Override
    public IRecipeTransferError transferRecipe(u9762u677fu83dcu5355 功能菜单, Object 配方,
                                               IRecipeSlotsView 合成格位, Player 玩家, boolean 最大化,
                                               boolean 转移) {
        List<IRecipeSlotView> 输入格位 = 合成格位.getSlotViews(RecipeIngredientRole.INPUT);

        if (转移) {
            // On the 记录 page no tab switching happens; the recipe is recorded into that page as it
            // stands.
            if (!功能菜单.功能().符合(u6ce8u518c.记录)) {
                // Recipe classes with no entry give null and leave the current page unchanged.
                u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 目标功能 = 配方功能表.get(配方.getClass());
                if (目标功能 != null && !功能菜单.功能().符合(目标功能)) {
                    // Finds the tab whose mapped ID is the target page and clicks it on the screen
                    // with the left button, as a player would; if no tab matches, the page stays.
                    for (int 编号 = 0; 编号 < 功能菜单.功能页数; ++编号) {
                        if (功能菜单.功能映射[编号] == 目标功能.ID()) {
                            u9762u677fu5c4fu5e55.获取().功能标签表[编号].点击(0, 0, GLFW.GLFW_MOUSE_BUTTON_1);
                            break;
                        }
                    }
                }
            }

            // Read again after the possible tab click so the steps below act on the page now open.
            u9762u677fu529fu80fd 功能 = 功能菜单.功能();
            // Only slots that both sides have are filled: nine recipe inputs against a four-slot
            // page fill indexes 0 to 3.
            int 格位数 = Math.min(功能.m_6643_(), 输入格位.size());
            if (功能.符合(u6ce8u518c.记录)) {
                for (int 编号 = 0; 编号 < 格位数; ++编号) {//填入合成格位
                    // Each slot is set to the first of its displayed alternatives turned into a
                    // key, or to the empty item key when the slot shows nothing.
                    u6570u636eu5305u6ce8u518c.设置原料.创建并发送(编号, 输入格位.get(编号).getAllIngredients().map(u4e00u5143u51fdu6570.创建(ITypedIngredient::getIngredient).连接(u68c0u7d22u952e::创建)).findFirst().orElse(u7269u54c1u952e.空));
                }
                int 终点 = ((u8bb0u5f55u529fu80fd) 功能).尺寸();
                // Slots past the recipe, up to the record's 尺寸, are set to the empty key so no
                // earlier entry remains.
                for (int 编号 = 格位数; 编号 < 终点; ++编号) {
                    u6570u636eu5305u6ce8u518c.设置原料.创建并发送(编号, u7269u54c1u952e.空);
                }
            } else {
                u6570u636eu5305u6ce8u518c.清空栏位.创建并发送(1);

                // 物品键 ⇒ (输入格位编号列表, 转移数量)
                Map<u7269u54c1u952e, ObjectIntPair<IntList>> 物品表 = FastUtil.OR();
                for (int 编号 = 0; 编号 < 格位数; ++编号) {
                    IRecipeSlotView 格位 = 输入格位.get(编号);
                    if (!格位.getItemStacks().findAny().isEmpty()) {
                        //如果格位原料存在则加入转移表
                        ObjectIntPair<u7269u54c1u952e> 物品键 = 获取键(格位.getItemStacks().collect(Collectors.toMap(u6ce8u518c.物品工具.组构建, ItemStack::m_41613_, Integer::sum, FastUtil::OI)), 功能菜单);

                        // Slots needing the same chosen key share one entry, so that item is
                        // requested once: three slots asking for one plank each give a count of 3,
                        // or 3 × the stack size with 最大化.
                        var 参数对 = 物品表.computeIfAbsent(物品键.left(), key -> new ObjectIntMutablePair<>(new IntArrayList(), 0));
                        //noinspection DataFlowIssue
                        参数对.left().add(编号);
                        //noinspection DataFlowIssue
                        参数对.right(参数对.rightInt() +
                                //如果为最大化先转移指定物品堆叠上限的物品数，这只是 期望 而并不是最终成功数量
                                (最大化 ? 物品键.left().堆叠数量() : 物品键.rightInt()));
                    }
                }

                // Built from the cursor stack before any request alters it, and sent only after
                // all the drags have been sent.
                u6570u636eu5305u7c7bu578b.u4e8c<u7269u54c1u952e, Integer>.u6570u636eu5305 数据包 = u6570u636eu5305u6ce8u518c.转移物品.创建(u7269u54c1u952e.创建(功能菜单.m_142621_()), 功能菜单.m_142621_().m_41613_());
                //根据转移表转移
                for (var 物品对 : 物品表.entrySet()) {
                    //标记请求哪个物品
                    u6570u636eu5305u6ce8u518c.转移物品.创建并发送(物品对.getKey(), 物品对.getValue().rightInt());

                    // Input slot 编号 corresponds to menu slot 基准索引 + 编号.
                    int 基准索引 = 36 + 功能菜单.功能栏位索引();

                    //开始左键拖动分配
                    平铺(-999, 0);

                    //转移材料到制造格
                    IntList 格位列表 = 物品对.getValue().left();
                    // Starts at the end so the left drag walks the slots backwards and leaves the
                    // iterator at the front, ready for the forward right drag below.
                    IntListIterator 迭代器 = 格位列表.listIterator(格位列表.size());
                    while (迭代器.hasPrevious()) {
                        平铺(基准索引 + 迭代器.previousInt(), 1);
                    }
                    平铺(-999, 2);

                    //开始右键拖动分配
                    平铺(-999, 4);
                    while (迭代器.hasNext()) {
                        平铺(基准索引 + 迭代器.nextInt(), 5);
                    }
                    平铺(-999, 6);
                }
                数据包.发送至服务端();
            }

            // Null tells JEI the transfer succeeded.
            return null;
        } else {//如果是清点可提取量
            IntArrayList 无效格位 = new IntArrayList(输入格位.size());

            // Remaining stock per key, shared across all slots, so two slots needing the same item
            // draw on one budget.
            Object2LongOpenHashMap<u68c0u7d22u952e> 提取数量 = FastUtil.OL(输入格位.size());
            for (int 编号 = 0; 编号 < 输入格位.size(); ++编号) {
                IRecipeSlotView 格位 = 输入格位.get(编号);
                // noneMatch stops at the first alternative that succeeds, so only that one is
                // deducted: with 3 in stock and four slots each needing 1, the fourth slot is
                // marked invalid.
                if (
                    //格不是空
                        !格位.isEmpty() &&
                                //没有一个原料是可提取的
                                格位.getAllIngredients().map(ITypedIngredient::getIngredient).noneMatch(原料 -> {
                                    //变为库存键并检验
                                    u68c0u7d22u952eu5de5u5177<?, Object> 工具 = u68c0u7d22u952eu5de5u5177.获取(原料.getClass());
                                    if (工具 == null) {//无法转换则直接返回否定
                                        return false;
                                    }
                                    u68c0u7d22u952e 键 = 工具.创建(原料);
                                    // Stock is read once per key on first use; later slots see
                                    // only what earlier slots left.
                                    提取数量.computeIfAbsent(键, key -> 总量(功能菜单, 键));
                                    // Only an alternative with enough stock takes its demand from it.
                                    //noinspection DataFlowIssue
                                    return 提取数量.getLong(键) >= 工具.总量(原料) && 提取数量.addTo(键, -工具.总量(原料)) >= 工具.总量(原料);
                                })) {
                    //查不到或材料不足就是无效格位
                    无效格位.add(编号);
                }
            }

            // Null lets JEI enable the transfer without a warning.
            return 无效格位.isEmpty() ? null : new u8f6cu79fbu8b66u544a(无效格位.toIntArray());
        }
    }

    /**
     * 获取转移物品键
     *
     * @param 尝试集 尝试集
     * @param 功能体 功能体
     * @return 配对对象为转移键与物品数量
     */
    private static ObjectIntPair<u7269u54c1u952e> 获取键(Object2IntOpenHashMap<u7269u54c1u952e> 尝试集, u9762u677fu83dcu5355 功能体) {
        //优先找最大存量
        var 物品存储 = 功能体.空间().物品();
        // Starting at 0 means a key with no stock is never picked; the key then stays empty, which
        // signals that nothing exact is stored.
        long 最大值 = 0;
        u7269u54c1u952e 最大单位 = u7269u54c1u952e.空;
        for (var 键 : 尝试集.keySet()) {
            long 项值 = 总量(功能体, 键);
            if (最大值 < 项值) {
                最大值 = 项值;
                最大单位 = 键;
            }
        }
        if (!最大单位.空()) {
            return ObjectIntPair.of(最大单位, 尝试集.getInt(最大单位));
        }

        //精确键未找到，改为按物品匹配
        Reference2IntOpenHashMap<Item> 需要物品 = 尝试集.object2IntEntrySet().stream().collect(Collectors.toMap(对 -> 对.getKey().物品(), Object2IntMap.Entry::getIntValue, Integer::sum, FastUtil::RI));
        Object2LongOpenHashMap<u7269u54c1u952e> 物品栏总量 = FastUtil.OL(尝试集.size());
        //先在物品栏中查找
        for (ItemStack 物品组 : 功能体.物品栏().f_35974_) {
            if (需要物品.containsKey(物品组.m_41720_())) {
                var 项键 = u7269u54c1u952e.创建(物品组);

                // addTo returns the old total, so old + count is the new one; the key becomes the
                // choice when its total beats the current choice's total.
                if (物品栏总量.addTo(项键, 物品组.m_41613_()) + 物品组.m_41613_() > 物品栏总量.getLong(最大单位)) {
                    最大单位 = 项键;
                }
            }
        }
        if (!最大单位.空()) {
            // The count is looked up by Item because the chosen stack may be a variant that the
            // recipe did not list exactly.
            return ObjectIntPair.of(最大单位, 需要物品.getInt(最大单位.物品()));
        }

        // Next comes the stored stack of a needed item with the highest exact total; failing that,
        // the first entry of 尝试集 in hash iteration order, not slot order.
        return 物品存储.存储集().stream().filter(堆 -> 需要物品.containsKey(堆.物品())).max(Comparator.comparingLong(物品存储::精确总量)).map(物品 -> ObjectIntPair.of(物品, 需要物品.getInt(物品.物品()))).orElseGet(() -> {//都没有则都拿第一个
            var 材料对 = 尝试集.object2IntEntrySet().fastIterator().next();
            return ObjectIntPair.of(材料对.getKey(), 材料对.getIntValue());
        });
    }

    /**
     * Sends one quick-craft click of the drag sequence in transferRecipe.
     */
    private static void 平铺(int 栏位, int 鼠标键) {
        u6570u636eu5305u6ce8u518c.点击栏位.创建并发送(栏位, 鼠标键, ClickType.QUICK_CRAFT);
    }

    @SuppressWarnings("rawtypes")
    private static long 总量(u9762u677fu83dcu5355 功能体, u68c0u7d22u952e 尝试键) {
        long 数量 = 功能体.空间().精确总量(尝试键);
        //无限容量判定
        if (数量 == -1) {
            // Long.MAX_VALUE keeps every stock comparison passing and leaves room for deductions.
            return Long.MAX_VALUE;
        }

        // Only item keys also count the player's inventory and the open page's own slots, so items
        // already placed there count as available.
        if (尝试键.类型() == u7269u54c1u952e.class) {
            for (ItemStack 物品堆 : 功能体.物品栏().f_35974_) {
                if (尝试键.符合(物品堆)) {
                    数量 += 物品堆.m_41613_();
                }
            }
            for (int 计 = 0; 计 < 功能体.功能().m_6643_(); ++计) {
                ItemStack 物品堆 = 功能体.功能().m_8020_(计);
                if (尝试键.符合(物品堆)) {
                    数量 += 物品堆.m_41613_();
                }
            }
        }

        return 数量;
    }
}
