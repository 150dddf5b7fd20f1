/*
 * Abstract base for output pages that choose one recipe of 类型 from 配方表 and expose the choice as an
 * integer through 获取 and 设置. 设置 stores the index and calls 刷新(false), which fills 配方 and 输出组. 消耗物品
 * draws ingredients for the slots in 物品表 from the page's item storage.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6574u6570u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8f93u51fau529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public abstract class u914du65b9u529fu80fd<类型> extends u8f93u51fau529fu80fd<类型>
        implements u6574u6570u529fu80fd {
    protected int 配方选择;
    protected 类型 配方;
    protected ItemStack 输出组 = ItemStack.f_41583_;
    protected List<类型> 配方表 = Collections.emptyList();

    protected u914du65b9u529fu80fd(u9762u677fu7a7au95f4 空间) {
        super(空间);
    }

    public int 配方数量() {
        return 配方表.size();
    }

    public void 切换配方(int 选择) {
        // An empty list leaves the selection untouched. Otherwise, an even 选择 steps forward and an
        // odd one steps back by (选择>>>1)+1, so 0 gives +1 and 1 gives -1.
        if (配方表.isEmpty()) return;
        设置(u5e38u91cf.循环余数(
                (选择 & 0x00000001) == 0 ? 配方选择 - ~(选择 >>> 1) : 配方选择 + ~(选择 >>> 1),
                配方数量()));
        标记同步();
    }

    public void 使用配方(ItemStack 物品组, Player 玩家, Recipe<?> 配方) {
        // The stack's own m_41613_ count is passed on. m_7281_ receives the recipe only when
        // m_5598_ is false.
        物品组.m_41678_(玩家.m_9236_(), 玩家, 物品组.m_41613_());
        玩家.m_280300_(配方, Arrays.asList(物品表));
        if (!配方.m_5598_()) 玩家.m_7281_(Collections.singleton(配方));
    }

    /**
     * Per-slot amount used by 消耗物品; defaults to 1.
     */
    public int 消耗量(int 索引) {
        return 1;
    }

    public void 消耗物品() {
        u7269u54c1u5b58u50a8 物品 = 物品();
        // A non-empty slot holding fewer than twice 消耗量 is first topped up from storage by the
        // shortfall. It is then emptied if it holds 消耗量 or less, and otherwise reduced by 消耗量.
        // With 消耗量 1 and one item, storage is asked for 1; if none comes back, the slot is
        // emptied.
        for (int 索引 = 0; 索引 < m_6643_(); ++索引) {
            int 消耗量 = 消耗量(索引);
            ItemStack 物品组 = 物品表[索引];
            if (!物品组.m_41619_()) {
                if (物品组.m_41613_() < (消耗量 << 1)) 物品组.m_41769_(物品.取出(
                        u7269u54c1u952e.创建(物品组), (消耗量 << 1) - 物品组.m_41613_()));
                if (物品组.m_41613_() <= 消耗量) 物品表[索引] = ItemStack.f_41583_;
                else 物品组.m_41774_(消耗量);
            }
        }
    }

    @Override
    public int 获取() {
        return 配方选择;
    }

    @Override
    public ItemStack 获取输出(int 索引) {
        return 输出组;
    }

    @Override
    public 类型 配方(int 索引) {
        return 配方;
    }

    @Override
    public void 设置(int 整数) {
        配方选择 = 整数;
        刷新(false);
    }

    @Override
    public void 设置输出(int 索引, ItemStack 物品组) {
        输出组 = 物品组;
    }
}
