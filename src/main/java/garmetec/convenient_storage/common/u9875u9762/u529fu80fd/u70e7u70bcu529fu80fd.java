/*
 * Runs a smelting function for a storage panel. Eight slots each hold a u7269u54c1u952eu7ec4 with
 * a cached cooking recipe in 配方表, and nine heat slots whose u70edu6e90u8868 values add up to 烧炼速度.
 * Each 刻 call adds 烧炼速度 to 烧炼进度; once that covers u6ce8u518c.烧炼时长, 烧炼 consumes inputs and stores
 * the outputs in 物品() and the experience in 经验(). With 补充物品 on, inputs are pulled from 物品(). Saved
 * state is the refill flag, the heat stacks and the smelt groups, while the network buffer carries
 * only the smelt groups.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u539fu59cbu7ed3u6784;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.minecraft.u5e38u7528u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217u7ed3u6784;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952eu7ec4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.Tags;

public class u70e7u70bcu529fu80fd extends u57fau7840u529fu80fd implements u903bu8f91u529fu80fd {
    public static final int
            热源尺寸 = 9,
            容器尺寸 = 8;
    /**
     * Both structures are fixed-length arrays under the "heat_source" and "item" fields; 烧炼结构 also
     * reads and writes the network buffer.
     */
    private static final u5e8fu5217u7ed3u6784<ItemStack[]> 热源结构 = u5e38u7528u7ed3u6784.物品组.数组(热源尺寸, ItemStack.class).字段("heat_source");
    public static final u5e8fu5217u7ed3u6784<u7269u54c1u952eu7ec4[]> 烧炼结构 = u7269u54c1u952eu7ec4.编码器.数组(容器尺寸, u7269u54c1u952eu7ec4.class).字段("item");

    /**
     * The fields are joined in the order refill, heat stacks, smelt groups, which is the parameter
     * order of the private constructor that 构建 calls.
     */
    public static final u7ed3u6784<u70e7u70bcu529fu80fd> 结构 = u9762u677fu7a7au95f4.<u70e7u70bcu529fu80fd>结构().
            连接(u539fu59cbu7ed3u6784.逻辑.字段结构("refill"), 获取).
            连接(热源结构.结构(), 功能 -> 功能.热源物品表).
            连接(烧炼结构.结构(), 功能 -> 功能.烧炼表).
            构建(u70e7u70bcu529fu80fd::new);

    /**
     * One recipe per smelt slot, or null when none matches; every constructor and m_6836_ rebuild
     * it together with 烧炼表.
     */
    private final AbstractCookingRecipe[]
            配方表 = new AbstractCookingRecipe[容器尺寸];
    /**
     * A one-slot scratch container, overwritten by each recipe lookup, match test and output call.
     */
    private final Container 容器 = new SimpleContainer(ItemStack.f_41583_);
    private final ItemStack[] 热源物品表;
    public final u7269u54c1u952eu7ec4[] 烧炼表;
    public final u7269u54c1u952e[] 物品表 = u5e38u91cf.填充数组(u7269u54c1u952e.class, 容器尺寸, u7269u54c1u952e.空);
    /**
     * 尝试烧炼 is true when at least one slot has a recipe; 启用烧炼 is true while at least one slot can
     * currently smelt.
     */
    public boolean 补充物品, 尝试烧炼, 启用烧炼;
    public int 烧炼进度, 烧炼速度;

    private u70e7u70bcu529fu80fd(u9762u677fu7a7au95f4 空间, boolean 补充物品, ItemStack[] 热源物品表, u7269u54c1u952eu7ec4[] 烧炼表) {
        super(空间);
        this.补充物品 = 补充物品;

        this.热源物品表 = 热源物品表;
        this.烧炼表 = 烧炼表;

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    /**
     * Heat stacks are not read from the buffer, and 补充物品 keeps its default of false; only the
     * smelt groups come from the buffer.
     */
    public u70e7u70bcu529fu80fd(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);

        热源物品表 = 默认物品表(热源尺寸);
        烧炼表 = 烧炼结构.读取(数据);

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    /**
     * Reads through 结构 and so through the private constructor, not through the public u6570u636e
     * constructor below.
     */
    public static u70e7u70bcu529fu80fd 创建(u6570u636e 数据, u9762u677fu7a7au95f4 空间) {return 结构.读取(数据);}

    public u70e7u70bcu529fu80fd(u6570u636e 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);

        补充物品 = 数据.获取("refill").逻辑();

        热源物品表 = 热源结构.读取(数据);
        烧炼表 = 烧炼结构.读取(数据);

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    /**
     * Sums u70edu6e90u8868.获取 over all nine heat stacks and sends the new total to each player in
     * the panel's space.
     */
    private void 计算烧炼速度() {
        烧炼速度 = Arrays.stream(热源物品表).mapToInt(u70edu6e90u8868::获取).sum();
        for (var 玩家 : 空间().玩家列表())
            u6ce8u518c.烧炼速度.触发(玩家, 烧炼速度);
    }


    /**
     * Puts the key's stack in 容器, then tries three cooking recipe types in a fixed order; the
     * first match wins and null means none. The overload below differs only in taking a
     * u7269u54c1u952e.
     */
    public AbstractCookingRecipe 配方(u7269u54c1u952eu7ec4 键) {
        容器.m_6836_(0, 键.物品键().物品组());
        var 熔炉 = 世界().m_7465_()
                .m_44015_(RecipeType.f_44108_, 容器, 世界());
        if (熔炉.isPresent()) return 熔炉.get();
        var 高炉 = 世界().m_7465_()
                .m_44015_(RecipeType.f_44109_, 容器, 世界());
        return 高炉.isPresent() ? 高炉.get() :
                世界().m_7465_()
                        .m_44015_(RecipeType.f_44110_, 容器, 世界())
                        .orElse(null);
    }

    public AbstractCookingRecipe 配方(u7269u54c1u952e 键) {
        容器.m_6836_(0, 键.物品组());
        var 熔炉 = 世界().m_7465_()
                .m_44015_(RecipeType.f_44108_, 容器, 世界());
        if (熔炉.isPresent()) return 熔炉.get();
        var 高炉 = 世界().m_7465_()
                .m_44015_(RecipeType.f_44109_, 容器, 世界());
        return 高炉.isPresent() ? 高炉.get() :
                世界().m_7465_()
                        .m_44015_(RecipeType.f_44110_, 容器, 世界())
                        .orElse(null);
    }


    /**
     * Smelts up to 次数 items per slot. For example, with 次数 = 3 a slot of 5 drops to 2 and keeps
     * 启用烧炼 on, while a slot of 2 smelts 2 and is emptied.
     */
    public void 烧炼(int 次数) {
        启用烧炼 = false;
        for (var 索引 = 0; 索引 < 配方表.length; 索引++) {
            var 配方 = 配方表[索引];
            if (配方 == null) continue;
            var 烧炼组 = 烧炼表[索引];
            // With refill on, tops the slot up to 次数 + 1 items (at most Integer.MAX_VALUE) so one
            // stays after smelting; e.g. 次数 = 3 and 数量 = 1 takes 3 more, smelts 3 and leaves 1.
            if (补充物品 && 烧炼组.数量() <= 次数)
                烧炼组.增加(物品().取出(烧炼组.物品键(), Math.min(次数, Integer.MAX_VALUE - 1) + 1 - 烧炼组.数量()));
            if (烧炼组.空()) continue;
            // The output is built before the count changes, from one input, and is then scaled by
            // 上限.
            var 输出物品组 = 输出(配方, 烧炼组.物品组);
            var 上限 = 次数;
            if (烧炼组.数量() <= 次数) {
                上限 = 烧炼组.数量();
                烧炼组.设置(0);
            } else {
                烧炼组.减少(上限);
                启用烧炼 = true;
            }
            输出物品组.m_41764_(输出物品组.m_41613_() * 上限);
            经验().存入(配方.m_43750_() * 上限);
            物品().存入(输出物品组);
        }
        // Leftover progress carries over while smelting can go on. For example, progress 250 with
        // a duration of 100 and 次数 = 2 leaves 50; otherwise progress resets to 0.
        烧炼进度 = 启用烧炼 ? 烧炼进度 - u6ce8u518c.烧炼时长.整数值() * 次数 : 0;
    }

    /**
     * Takes the recipe result for one input, then passes twice its count to m_41769_ for items
     * tagged Tags.Items.ORES, or the count itself for Tags.Items.RAW_MATERIALS; ores are checked
     * first, so an item with both tags takes the ores branch.
     */
    public ItemStack 输出(AbstractCookingRecipe 配方, ItemStack 物品组) {
        容器.m_6836_(0, 物品组);
        var 输出组 = 配方.m_5874_(容器, 世界().m_9598_());
        if (物品组.m_204131_().anyMatch(u4e00u5143u6761u4ef6.相等(Tags.Items.ORES)))
            输出组.m_41769_(输出组.m_41613_() << 1);
        else if (物品组.m_204131_().anyMatch(u4e00u5143u6761u4ef6.相等(Tags.Items.RAW_MATERIALS)))
            输出组.m_41769_(输出组.m_41613_());
        return 输出组;
    }


    /**
     * The refill flag serves as this function's logical value, and 结构 writes it through this
     * getter.
     */
    @Override
    public boolean 获取() {return 补充物品;}

    @Override
    public void 设置(boolean 逻辑) {补充物品 = 逻辑;}

    @Override
    public boolean 点击栏位(int 鼠标按键, ClickType 点击方式, u529fu80fdu680fu4f4d<?> 栏位, u9762u677fu83dcu5355 菜单) {
        var 索引 = 栏位.getSlotIndex();
        if (索引 < 容器尺寸) {
            var 键组 = 烧炼表[索引];
            // An emptied group is swapped for the shared u7269u54c1u952eu7ec4.空, so the slot forgets its item key.
            // It only syncs when something actually changed.
            if (键组.空() && 键组 != u7269u54c1u952eu7ec4.空) {
                烧炼表[索引] = u7269u54c1u952eu7ec4.空;
                标记同步();
            }
        }
        return super.点击栏位(鼠标按键, 点击方式, 栏位, 菜单);
    }

    /**
     * The slot scan runs only while some recipe exists and nothing is active. With refill on, it
     * moves one item into each empty slot and stops testing matches once one slot matches.
     */
    @Override
    public void 刻() {
        if (尝试烧炼 && !启用烧炼) for (var 索引 = 0; 索引 < 容器尺寸; 索引++) {
            var 配方 = 配方表[索引];
            if (配方 == null) continue;
            var 烧炼组 = 烧炼表[索引];
            if (补充物品 && 烧炼组.空())
                烧炼组.增加(物品().取出(烧炼组.物品键(), 1));
            容器.m_6836_(0, 烧炼组.物品组);
            if (!启用烧炼 && 配方.m_5818_(容器, 世界()))
                启用烧炼 = true;
        }
        if (启用烧炼) {
            // With speed 4 and a duration of 200, progress reaches 200 after 50 ticks and smelts
            // once. A duration of 0 or less smelts everything on every tick, and with zero speed
            // progress decays by 2 per tick until it is 0.
            if (烧炼速度 != 0) {
                烧炼进度 += 烧炼速度;
                var 烧炼时长 = u6ce8u518c.烧炼时长.整数值();
                if (烧炼时长 > 0) {
                    var 次数 = 烧炼进度 / 烧炼时长;
                    if (次数 > 0) 烧炼(次数);
                } else 烧炼(Integer.MAX_VALUE);
                标记同步();
            } else if (烧炼进度 != 0) {
                烧炼进度 = Math.max(烧炼进度 - 2, 0);
                标记同步();
            }
        }
    }

    @Override
    public void 栏位变化(int 索引) {
        if (索引 < 容器尺寸) {
            if (启用烧炼) {
                启用烧炼 = false;
                索引 = 容器尺寸;
                while (--索引 >= 0) {
                    var 配方 = 配方表[索引];
                    if (配方 == null) continue;
                    容器.m_6836_(0, 烧炼表[索引].物品组);
                    if (配方.m_5818_(容器, 世界())) {
                        启用烧炼 = true;
                        break;
                    }
                }
                if (!启用烧炼) 烧炼进度 = 0;
            }
            标记同步();
        } else 计算烧炼速度();
    }

    @Override
    public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位, int 存储高度) {
        // Smelt slots start at x = 43, one row 4 below the storage height; heat slots start at x =
        // 34, 40 below it. Each slot is 18 apart.
        int 索引 = 0, x = 43, y = 存储高度 + 4;

        // Adds eight smelting slots first and then nine heat slots that accept only items found in
        // u70edu6e90u8868. The returned count is 17.
        for (; 索引 < 容器尺寸; x += 18)
            物品栏位.执行(new u529fu80fdu680fu4f4d(索引++, x, y, this));

        x = 34;
        y = 存储高度 + 40;

        for (; 索引 < 容器尺寸 + 热源尺寸; x += 18)
            物品栏位.执行(u529fu80fdu680fu4f4d.条件(索引++, x, y, this,
                    u70edu6e90u8868::存在));

        return 索引;
    }

    /**
     * The packet carries the refill flag, the progress and the smelt groups.
     */
    @Override
    public u53efu53d1u9001 同步数据包() {return u6570u636eu5305u6ce8u518c.同步烧炼.创建(补充物品, 烧炼进度, 烧炼表);}

    @Override
    public u9762u677fu9875u9762<u70e7u70bcu529fu80fd> 页面() {return u6ce8u518c.烧炼;}

    /**
     * Converts the 结构 output to NBT and keeps the compound's inner map; any other tag result gives
     * an empty map from FastUtil.OO().
     */
    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668(u6570u636eu64cdu4f5c.实例.
                convertTo(NbtOps.f_128958_,
                        结构.写入(this)) instanceof CompoundTag 标签 ?
                标签.f_128329_ : FastUtil.OO());
    }

    /**
     * Writes only the smelt groups, matching the buffer constructor, which reads only those.
     */
    @Override
    public void 序列化(FriendlyByteBuf 数据) {烧炼结构.写入(烧炼表, 数据);}


    @Override
    public int m_6643_() {return 容器尺寸;}

    /**
     * Indices 0 to 7 return smelt-group stacks and 8 to 16 return heat stacks.
     */
    @Override
    public ItemStack m_8020_(int 索引) {
        if (索引 < 容器尺寸) return 烧炼表[索引].物品组;
        else return 热源物品表[索引 - 容器尺寸];
    }

    /**
     * A smelt slot gets a new group and recipe. 尝试烧炼 is rescanned only when the new recipe's
     * nullness equals the flag: a null recipe while the flag is on, or a recipe while it is off.
     * Progress resets when no recipe remains, and heat indices past 16 are ignored.
     */
    @Override
    public void m_6836_(int 索引, ItemStack 物品组) {
        if (索引 < 容器尺寸) {
            配方表[索引] = 配方(烧炼表[索引] = u7269u54c1u952eu7ec4.创建(物品组));
            if (配方表[索引] == null == 尝试烧炼)
                if (!(尝试烧炼 = Arrays.stream(配方表).anyMatch(u4e00u5143u6761u4ef6.NON_NULL))) 烧炼进度 = 0;
        } else {
            索引 -= 容器尺寸;
            if (索引 < 热源尺寸) 热源物品表[索引] = 物品组;
        }
    }
}
