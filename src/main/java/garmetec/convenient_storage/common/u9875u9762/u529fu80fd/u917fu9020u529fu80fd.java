/*
 * Runs a brewing process over three pot slots, one active ingredient, six queued ingredients and a
 * fuel stack, using Forge's BrewingRecipeRegistry for outputs. Each 刻 call advances 酿造进度 while
 * 启用酿造 is set. At 400 it consumes one ingredient, copies the non-empty 输出表 entries into 药水表, and
 * rotates the next queued ingredient in through 更换材料. If 连续酿造 is set and the queue has wrapped, it
 * refills the pots from storage. The constructor and 序列化 share the NBT keys, and 刷新 keeps 输出表 and
 * 启用酿造 consistent after every change.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class u917fu9020u529fu80fd extends u57fau7840u529fu80fd implements u903bu8f91u529fu80fd {
    public static final int 材料数量 = 6;
    public static final int 药水数量 = 3;
    /**
     * Item and fluid keys used only by 刻 to refill pot slots from storage with water bottles.
     */
    private final static u7269u54c1u952e 玻璃瓶 = u7269u54c1u952e.创建(Items.f_42590_);
    private final static u7269u54c1u952e 水瓶 = u7269u54c1u952e.创建(Items.f_42589_.m_7968_());
    private final static u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.f_76193_);

    /**
     * @param 材料表 酿造需要用到的材料物品组，其中 0 {@code <=} {@link #指针} {@code <} {@link #材料数量}
     * @param 药水表 药水槽中的物品组
     * @param 输出表 酿造后产生的物品组
     */
    private final ItemStack[] 材料表 = 默认物品表(材料数量), 药水表 = 默认物品表(药水数量),
            输出表 = 默认物品表(药水数量);
    /**
     * @param 连续酿造 酿造时，是否当药水槽空余时继续酿造
     * @param 启用酿造 当{@code 燃料总量}大于{@code 0}时，是否当前处于酿造状态
     * @param 酿造进度 控制动画效果与逻辑更新
     * @param 燃料总量 直指酿造时的燃料时长
     * @param 指针 开始有其它材料时是{@code -1}，然后逐渐累加至{@link #材料数量}
     * @param 材料组 酿造时实际用到的成分
     * @param 燃料组 用于补充燃料的物品组
     */
    public boolean 连续酿造, 启用酿造;
    /**
     * 酿造进度 counts ticks up to 400 per brew; 燃料总量 is set to 20 on each refuel and drops by one per
     * finished brew, so one fuel item lasts 20 brews.
     */
    public int 酿造进度, 燃料总量;
    private int 指针 = -1;
    private ItemStack 材料组 = ItemStack.f_41583_, 燃料组 = ItemStack.f_41583_;

    public u917fu9020u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        // Any data other than a CompoundTag leaves every field at its default.
        if (数据 instanceof CompoundTag 酿造) {
            材料组 = 读取物品(酿造.m_128423_("ingredient"));
            燃料组 = 读取物品(酿造.m_128423_("blaze_powder"));
            读取物品表(酿造.m_128423_("ingredients"), 材料表);
            读取物品表(酿造.m_128423_("pot"), 药水表);
            连续酿造 = 酿造.m_128441_("continuous");
            指针 = 酿造.m_128451_("cursor");
            燃料总量 = 酿造.m_128451_("fuel");
            // 启用酿造 and 酿造进度 are not saved, so this recomputes outputs and brewing state, and
            // progress restarts from 0.
            刷新(材料组);
        }
    }

    /**
     * 在{@code 燃料总量 == 0 && !燃料组.m_41619_()}时调用
     */
    public void 补充燃料() {
        // Takes one unit of fuel; for the last unit, storage is asked through 取出 for more, and 燃料组
        // is cleared when that returns 0.
        if (燃料组.m_41613_() != 1) {
            燃料组.m_41774_(1);
        } else if (物品().取出(燃料组) == 0) {
            燃料组 = ItemStack.f_41583_;
        }
        燃料总量 = 20;
    }

    /**
     * 更新材料，只能在{@code 酿造进度}重置后执行
     *
     * @return 指针是否已经重置到{@code -1}
     */
    private boolean 更换材料() {
        // Puts the current 材料组 back into the slot it was swapped out of. Example: 材料组 A, 材料表 [B,
        // empty, C]: the first call gives 材料组 B with A in slot 0. The next restores A, then swaps
        // C in with A in slot 2. The third restores A, finds nothing and returns true.
        if (指针 != -1) {
            ItemStack 物品组 = 材料组;
            材料组 = 材料表[指针];
            材料表[指针] = 物品组;
        }
        while (++指针 < 材料数量) {
            if (!材料表[指针].m_41619_()) {
                ItemStack 物品组 = 材料表[指针];
                材料表[指针] = 材料组;
                材料组 = 物品组;
                刷新(物品组);
                return false;
            }
        }
        // Every queued slot has had its turn, and 材料组 again holds the stack it held before the
        // first swap.
        指针 = -1;
        return true;
    }

    /**
     * 根据条件切换酿造状态
     */
    private void 刷新() {
        // Brewing should be on exactly when fuel remains and at least one output is non-empty; the
        // state flips and syncs only when this disagrees.
        if (启用酿造 != (燃料总量 > 0 && !Arrays.stream(输出表).allMatch(ItemStack::m_41619_))) {
            if (启用酿造) { // 重置酿造进度
                酿造进度 = 0;
                指针 = -1;
            }
            启用酿造 = !启用酿造;
            标记同步();
        }
    }

    /**
     * 给定将替换成分，更新{@code 输出表}，然后执行{@link #刷新()}
     *
     * @param 物品组 将要用于酿造药水的成分
     */
    public void 刷新(ItemStack 物品组) {
        for (int 索引 = 0; 索引 < 药水数量; ++索引) {
            输出表[索引] = BrewingRecipeRegistry.getOutput(药水表[索引], 物品组);
        }
        刷新();
    }

    @Override
    public boolean 获取() {
        return 连续酿造;
    }

    @Override
    public void 设置(boolean 逻辑) {
        连续酿造 = 逻辑;
    }

    @Override
    public int 堆叠数量(int 索引) {
        // The three pot slots come first in the index order and hold one item each.
        return 索引 < 药水数量 ? 1 : super.堆叠数量(索引);
    }

    @Override
    public void 刻() {
        if (启用酿造 && ++酿造进度 == 400) {
            if (材料组.m_41613_() > 1) {
                材料组.m_41774_(1);
            } else if (物品().取出(材料组) == 0) {
                材料组 = ItemStack.f_41583_;
            }
            for (int 索引 = 0; 索引 < 药水数量; ++索引) {
                ItemStack 物品组 = 输出表[索引];
                if (!物品组.m_41619_()) {
                    // Pots whose output is empty keep their current contents.
                    药水表[索引] = 物品组;
                }
            }
            // Refilling happens only when 更换材料 has wrapped back to -1, that is after each queued
            // ingredient has been used once.
            if (更换材料() && 连续酿造) {
                for (int 索引 = 0; 索引 < 药水数量; ++索引) {
                    物品().存入(药水表[索引]);
                    // A pot gets a water bottle from storage, or else a glass bottle from storage
                    // when water fluid is present; otherwise it is left empty.
                    药水表[索引] = 物品().取出(水瓶, 1) == 1 || 流体().存在(水) && 物品().取出(玻璃瓶, 1) == 1
                            ? 水瓶.创建组(1) :
                            ItemStack.f_41583_;
                }
            }
            if (--燃料总量 == 0 && !燃料组.m_41619_()) {
                补充燃料();
            }
            酿造进度 = 0;
            // Recomputes outputs for the new 材料组, which can switch brewing off.
            刷新(材料组);
        }
    }

    @Override
    public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位,
            int 存储高度) {
        int 索引 = 0;
        Predicate<ItemStack> 条件 = BrewingRecipeRegistry::isValidInput;
        // Indices 0–2 are the pots, 3 the active ingredient, 4–9 the queue, and 10 fuel, matching
        // the mapping in m_8020_ and m_6836_.
        物品栏位.执行(u529fu80fdu680fu4f4d.条件(索引++, 82, 存储高度 + 40, this, 条件));
        物品栏位.执行(u529fu80fdu680fu4f4d.条件(索引++, 105, 存储高度 + 47, this, 条件));
        物品栏位.执行(u529fu80fdu680fu4f4d.条件(索引++, 128, 存储高度 + 40, this, 条件));
        物品栏位.执行(new u529fu80fdu680fu4f4d(索引++, 105, 存储高度 + 6, this));
        // Two columns (x 148, 166) by three rows (y +4, +22, +40) give the six queued slots.
        for (int x = 148; x < 184; x += 18) {
            for (int y = 存储高度 + 4; y < 存储高度 + 58; y += 18) {
                物品栏位.执行(new u529fu80fdu680fu4f4d(索引++, x, y, this));
            }
        }
        物品栏位.执行(u529fu80fdu680fu4f4d.条件(索引++, 43, 存储高度 + 6, this, 物品组 -> 物品组.m_150930_(Items.f_42593_)));
        return 索引;
    }

    @Override
    public u53efu53d1u9001 同步数据包() {
        // Only these three values are sent to the client.
        return u6570u636eu5305u6ce8u518c.同步酿造.创建(连续酿造, 酿造进度, 燃料总量);
    }

    @Override
    public u9762u677fu9875u9762<u917fu9020u529fu80fd> 页面() {
        return u6ce8u518c.酿造;
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668().逻辑("continuous", 连续酿造)
                .物品组("ingredient", 材料组).物品组("blaze_powder", 燃料组).物品表("ingredients", 材料表)
                .物品表("pot", 药水表).整数("cursor", 指针).整数("fuel", 燃料总量);
    }

    @Override
    public int m_6643_() {
        return 4;
    }

    @Override
    public ItemStack m_8020_(int 索引) {
        if (索引 < 药水数量) {
            return 药水表[索引];
        } else if (索引 == 药水数量) {
            return 材料组;
        } else if ((索引 -= 药水数量 + 1) < 材料数量) {
            return 材料表[索引];
        }
        return 燃料组;
    }

    /**
     * 设置指定栏位的物品组，并按需更新酿造状态
     *
     * @param 索引 栏位下标
     * @param 物品组 将要放入的药水、成分、材料或燃料
     */
    @Override
    public void m_6836_(int 索引, ItemStack 物品组) {
        if (索引 < 药水数量) {
            // Only this pot's output is recomputed, against the current 材料组.
            输出表[索引] = BrewingRecipeRegistry.getOutput(药水表[索引] = 物品组, 材料组);
            刷新();
        } else if (索引 == 药水数量) {
            刷新(材料组 = 物品组);
        } else if ((索引 -= 药水数量 + 1) < 材料数量) {
            // Queued slots do not affect the current outputs, so nothing is recomputed here.
            材料表[索引] = 物品组;
        } else {
            燃料组 = 物品组;
            if (!物品组.m_41619_() && 燃料总量 == 0) { // 燃料耗尽时立即补充
                补充燃料();
                刷新(); // 确认所有额外条件
            }
        }
    }
}
