package garmetec.convenient_storage.common.页面.功能;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.编码.数据.数据;
import garmetec.convenient_lib.java.编码.结构.原始结构;
import garmetec.convenient_lib.java.编码.结构.结构;
import garmetec.convenient_lib.java.语句.一元指令;
import garmetec.convenient_lib.java.语句.一元条件;
import garmetec.convenient_lib.minecraft.常用结构;
import garmetec.convenient_lib.minecraft.编码.序列结构;
import garmetec.convenient_lib.minecraft.编码.结构.数据操作;
import garmetec.convenient_lib.minecraft.网络.可发送;
import garmetec.convenient_storage.api.工具.热源表;
import garmetec.convenient_storage.api.常量;
import garmetec.convenient_storage.api.数据.复合存储器;
import garmetec.convenient_storage.api.检索键.物品键;
import garmetec.convenient_storage.api.检索键.物品键组;
import garmetec.convenient_storage.api.面板.面板空间;
import garmetec.convenient_storage.api.面板.面板菜单;
import garmetec.convenient_storage.api.面板.面板页面;
import garmetec.convenient_storage.api.页面.功能.基础功能;
import garmetec.convenient_storage.api.页面.功能.逻辑功能;
import garmetec.convenient_storage.api.页面.栏位.功能栏位;
import garmetec.convenient_storage.common.注册;
import garmetec.convenient_storage.common.网络.数据包注册;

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

public class 烧炼功能 extends 基础功能 implements 逻辑功能 {
    public static final int
            热源尺寸 = 9,
            容器尺寸 = 8;
    private static final 序列结构<ItemStack[]> 热源结构 = 常用结构.物品组.数组(热源尺寸, ItemStack.class).字段("heat_source");
    public static final 序列结构<物品键组[]> 烧炼结构 = 物品键组.编码器.数组(容器尺寸, 物品键组.class).字段("item");

    public static final 结构<烧炼功能> 结构 = 面板空间.结构().
            连接(原始结构.逻辑.字段结构("refill"), 获取).
            连接(热源结构.结构(), 功能 -> 功能.热源物品表).
            连接(烧炼结构.结构(), 功能 -> 功能.烧炼表).
            构建(烧炼功能::new);

    private final AbstractCookingRecipe[]
            配方表 = new AbstractCookingRecipe[容器尺寸];
    private final Container 容器 = new SimpleContainer(ItemStack.f_41583_);
    private final ItemStack[] 热源物品表;
    public final 物品键组[] 烧炼表;
    public final 物品键[] 物品表 = 常量.填充数组(物品键.class, 8, 物品键.空);
    public boolean 补充物品, 尝试烧炼, 启用烧炼;
    public int 烧炼进度, 烧炼速度;

    private 烧炼功能(面板空间 空间, boolean 补充物品, ItemStack[] 热源物品表, 物品键组[] 烧炼表) {
        super(空间);
        this.补充物品 = 补充物品;

        this.热源物品表 = 热源物品表;
        this.烧炼表 = 烧炼表;

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    public 烧炼功能(FriendlyByteBuf 数据, 面板空间 空间) {
        super(空间);

        // Only 烧炼表 is carried in the buffer, so heat sources start as defaults on this side.
        热源物品表 = 默认物品表(热源尺寸);
        烧炼表 = 烧炼结构.读取(数据);

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    public static 烧炼功能 创建(数据 数据, 面板空间 空间) {return 结构.读取(数据);}

    public 烧炼功能(数据 数据, 面板空间 空间) {
        super(空间);

        补充物品 = 数据.获取("refill").逻辑();

        热源物品表 = 热源结构.读取(数据);
        烧炼表 = 烧炼结构.读取(数据);

        for (var 索引 = 0; 索引 < 容器尺寸; 索引++)
            if ((配方表[索引] = 配方(烧炼表[索引].物品键())) != null)
                尝试烧炼 = true;
        计算烧炼速度();
    }

    private void 计算烧炼速度() {
        // Speed is the sum of each heat item's value, and it is reported to every player in the
        // space.
        烧炼速度 = Arrays.stream(热源物品表).mapToInt(热源表::获取).sum();
        for (var 玩家 : 空间().玩家列表())
            注册.烧炼速度.触发(玩家, 烧炼速度);
    }


    /**
     * Looks up the smelting, blasting and smoking recipe types in that order, and the first match
     * wins. Slot 0 of the shared 容器 is overwritten on every call.
     */
    public AbstractCookingRecipe 配方(物品键组 键) {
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

    public AbstractCookingRecipe 配方(物品键 键) {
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
     * Runs 次数 smelts per slot with a recipe and leaves 启用烧炼 true only if some slot still holds
     * items afterwards.
     */
    public void 烧炼(int 次数) {
        启用烧炼 = false;
        for (var 索引 = 0; 索引 < 配方表.length; 索引++) {
            var 配方 = 配方表[索引];
            if (配方 == null) continue;
            var 烧炼组 = 烧炼表[索引];
            // With refill on, tops the slot up to 次数 + 1 items so one stays after smelting; e.g.
            // 次数 = 3 and 数量 = 1 takes 3 more, smelts 3 and leaves 1.
            if (补充物品 && 烧炼组.数量() <= 次数)
                烧炼组.增加(物品().取出(烧炼组.物品键(), 次数 + 1 - 烧炼组.数量()));
            if (烧炼组.空()) continue;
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
        // Each smelt uses one 烧炼时长 of progress, and progress drops to 0 once no slot has anything
        // left.
        烧炼进度 = 启用烧炼 ? 烧炼进度 - 注册.烧炼时长.整数值() * 次数 : 0;
    }

    public ItemStack 输出(AbstractCookingRecipe 配方, ItemStack 物品组) {
        容器.m_6836_(0, 物品组);
        var 输出组 = 配方.m_5874_(容器, 世界().m_9598_());
        // Inputs tagged as ores pass twice the result count to this call, and raw materials pass
        // the count once.
        if (物品组.m_204131_().anyMatch(一元条件.相等(Tags.Items.ORES)))
            输出组.m_41769_(输出组.m_41613_() << 1);
        else if (物品组.m_204131_().anyMatch(一元条件.相等(Tags.Items.RAW_MATERIALS)))
            输出组.m_41769_(输出组.m_41613_());
        return 输出组;
    }


    @Override
    public boolean 获取() {return 补充物品;}

    @Override
    public void 设置(boolean 逻辑) {补充物品 = 逻辑;}

    @Override
    public boolean 点击栏位(int 鼠标按键, ClickType 点击方式, 功能栏位<?> 栏位, 面板菜单 菜单) {
        var 索引 = 栏位.getSlotIndex();
        if (索引 < 8) {
            var 键组 = 烧炼表[索引];
            // An emptied group is swapped for the shared 物品键组.空, so the slot forgets its item key.
            // It only syncs when something actually changed.
            if (键组.空() && 键组 != 物品键组.空) {
                烧炼表[索引] = 物品键组.空;
                标记同步();
            }
        }
        return super.点击栏位(鼠标按键, 点击方式, 栏位, 菜单);
    }

    @Override
    public void 刻() {
        // Only scans while idle. It refills a single item into empty slots and starts smelting
        // once any slot's recipe matches its contents.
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
            if (烧炼速度 != 0) {
                烧炼进度 += 烧炼速度;
                var 烧炼时长 = 注册.烧炼时长.整数值();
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
        // Indices 0 to 7 are smelting slots. Higher indices are heat sources, and changing one
        // recomputes the speed.
        if (索引 < 8) {
            if (启用烧炼) {
                启用烧炼 = false;
                索引 = 容器尺寸;
                // Scans from the last slot down and stops at the first one still smeltable. If
                // none is found, progress resets.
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
    public int 添加栏位(一元指令<Slot> 物品栏位, 一元指令<DataSlot> 数据栏位, int 存储高度) {
        int i = 0, x = 43, y = 存储高度 + 4;

        // Adds eight smelting slots first and then nine heat slots that accept only items found in
        // 热源表. The returned count is 17.
        for (; i < 8; x += 18)
            物品栏位.执行(new 功能栏位(i++, x, y, this));

        x = 34;
        y = 存储高度 + 40;

        for (; i < 17; x += 18)
            物品栏位.执行(功能栏位.条件(i++, x, y, this,
                    热源表::存在));

        return i;
    }

    @Override
    public 可发送 同步数据包() {return 数据包注册.同步烧炼.创建(补充物品, 烧炼进度, 烧炼表);}

    @Override
    public 面板页面<烧炼功能> 页面() {return 注册.烧炼;}

    @Override
    public 复合存储器 序列化() {
        return new 复合存储器(数据操作.实例.
                convertTo(NbtOps.f_128958_,
                        结构.写入(this)) instanceof CompoundTag c ?
                c.f_128329_ : FastUtil.OO());
    }

    @Override
    public void 序列化(FriendlyByteBuf 数据) {烧炼结构.写入(烧炼表, 数据);}


    @Override
    public int m_6643_() {return 容器尺寸;}

    @Override
    public ItemStack m_8020_(int 索引) {
        if (索引 < 8) return 烧炼表[索引].物品组;
        else return 热源物品表[索引 - 8];
    }

    @Override
    public void m_6836_(int 索引, ItemStack 物品组) {
        if (索引 < 8) {
            配方表[索引] = 配方(烧炼表[索引] = 物品键组.创建(物品组));
            // Parsed as (recipe is null) == 尝试烧炼, so the flag is only recomputed when this slot
            // could change it. Progress resets when no recipe is left.
            if (配方表[索引] == null == 尝试烧炼)
                if (!(尝试烧炼 = Arrays.stream(配方表).anyMatch(一元条件.NON_NULL))) 烧炼进度 = 0;
        } else {
            索引 -= 8;
            if (索引 < 9) 热源物品表[索引] = 物品组;
        }
    }
}
