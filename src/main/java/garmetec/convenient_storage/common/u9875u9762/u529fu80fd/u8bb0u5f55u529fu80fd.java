/*
 * Keeps a grid of search keys, 原料表, sized by the selected 记录器. A 3-wide, 3-high window at offset
 * x, y maps view cells onto the grid through 索引. Any change to the keys or to the 记录器 calls
 * 刷新(true). That queries 记录器.配方获取 with a 配方容器 built from the keys, refreshes each result for the
 * world and player, keeps 配方选择 in range and picks 输出. 同步数据包 sends the offset, the selection, the
 * 记录器 and the keys, while 序列化 saves nothing.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u53efu6ce8u518c;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u8bb0u5f55u680fu4f4d;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class u8bb0u5f55u529fu80fd extends u57fau7840u529fu80fd
        implements garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd {
    public int x;
    public int y;
    public int 配方选择;
    public List<? extends u914du65b9u8bb0u5f55> 配方表 = Collections.emptyList();
    public u68c0u7d22u952e[] 原料表;
    public u914du65b9u8bb0u5f55 输出;
    /**
     * Starts with entry 0 of the 注册表; 原料表 is sized from it in the constructor.
     */
    public u914du65b9u8bb0u5f55u5668 记录器 = u914du65b9u8bb0u5f55u5668.注册表.获取(0);

    public u8bb0u5f55u529fu80fd(Object ignored, u9762u677fu7a7au95f4 空间) {
        super(空间);
        Arrays.fill(原料表 = new u68c0u7d22u952e[尺寸()], u7269u54c1u952e.空);
        配方表 = Collections.emptyList();
    }

    public int 配方数量() {
        return 配方表.size();
    }

    public void 切换配方(int 选择) {
        if (配方表.isEmpty()) return;
        // The low bit of 选择 picks the direction and the rest gives the step minus one, because -~n
        // equals n+1. With 选择 0 the selection moves +1, with 1 it moves -1, and with 4 (4>>>1 is
        // 2, ~2 is -3) it moves +3. The result is passed through 常量.循环余数 with 配方数量.
        配方选择 = u5e38u91cf.循环余数(
                (选择 & 0x00000001) == 0 ? 配方选择 - ~(选择 >>> 1) : 配方选择 + ~(选择 >>> 1),
                配方数量());
        刷新(false);
    }

    public int 尺寸() {
        return 记录器.尺寸;
    }

    /**
     * An out-of-range index yields 物品键.空 instead of throwing.
     */
    public u68c0u7d22u952e 获取键(int 索引) {
        return 索引 >= 0 && 索引 < 尺寸() ? 原料表[索引] : u7269u54c1u952e.空;
    }

    /**
     * Row 3 is the output cell. It reads 输出.输出(), or 空 when there is no recipe, while other rows
     * go through the window offset.
     */
    public u68c0u7d22u952e 获取键(int x, int y) {
        return y == 3 ? 输出 == null ? u7269u54c1u952e.空 :
                输出.输出() : 获取键(索引(x, y));
    }

    private u914du65b9u5bb9u5668 配方容器() {
        return u914du65b9u5bb9u5668.创建(记录器.宽度, 记录器.高度, Arrays.asList(原料表));
    }

    public void 设置键(int 索引, u68c0u7d22u952e 键) {
        // The equals test stops an unchanged key from triggering a new recipe query.
        if (索引 >= 0 && 索引 < 尺寸() && !原料表[索引].equals(键)) {
            原料表[索引] = 键;
            刷新(true);
        }
    }

    public void 设置键(int x, int y, u68c0u7d22u952e 键) {
        设置键(索引(x, y), 键);
    }

    public void 设置记录器(int 鼠标按键, u9762u677fu83dcu5355 菜单) {
        // An even 鼠标按键 steps with 后 and an odd one with 前. The remaining bits count how many
        // further entries whose 条件 accepts 菜单 to pass, so 2 lands on the second accepting entry
        // after the current one. Entries that do not accept 菜单 are skipped without counting.
        // Cycling back to the current 记录器 returns with nothing changed.
        boolean 后移 = (鼠标按键 & 0x00000001) == 0;
        鼠标按键 >>>= 1;
        u914du65b9u8bb0u5f55u5668 记录器 = this.记录器;
        while (鼠标按键 >= 0) {
            记录器 = 后移 ? u53efu6ce8u518c.后(记录器) : u53efu6ce8u518c.前(记录器);
            if (记录器 == this.记录器) return;
            if (记录器.条件.判断(菜单)) --鼠标按键;
        }
        this.记录器 = 记录器;
        // The view is clamped again to the new width and height.
        设置位置(x, y);
        // Arrays.copyOf pads with null, so the new cells are filled with 空. Kept keys keep their
        // flat index, not their row and column, when the width changes.
        int 索引 = 原料表.length;
        if (索引 != 尺寸()) {
            原料表 = Arrays.copyOf(原料表, 尺寸());
            while (索引 < 尺寸()) 原料表[索引++] = u7269u54c1u952e.空;
        }
        刷新(true);
    }

    public void 设置位置(int x, int y) {
        // x is clamped into [0, 宽度-3] and y into [0, 高度-3], or to 0 when the size is under 3. The
        // non-short-circuit | makes both assignments run, and a sync is marked only if either
        // value changed.
        if (this.x != (this.x = Math.max(Math.min(x, 记录器.宽度 - 3), 0)) |
                this.y != (this.y = Math.max(Math.min(y, 记录器.高度 - 3), 0))) 标记同步();
    }

    public void 刷新(boolean 刷新配方) {
        // With false, the list is kept and only 输出 is re-read at 配方选择.
        if (刷新配方) {
            Level 世界 = 世界();
            配方表 = 记录器.配方获取.调用(配方容器(), 世界);
            Player 玩家 = 空间().玩家();
            for (u914du65b9u8bb0u5f55 记录 : 配方表) 记录.刷新(世界, 玩家);
            配方选择 = 配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(配方选择, 配方数量());
        }
        输出 = 配方表.isEmpty() ? null : 配方表.get(配方选择);
        标记同步();
    }

    public int 索引(int x, int y) {
        // Row-major over the full grid. With 宽度 5 and a window at x 1, y 2, view cell (0, 1) maps
        // to 1 + 0 + (2 + 1) * 5 = 16.
        return this.x + x + (this.y + y) * 记录器.宽度;
    }

    @Override
    public Stream<? extends u914du65b9u8bb0u5f55> 记录(boolean 全部) {
        return 全部 ? 配方表.stream() : 输出 != null ? Stream.of(输出) : Stream.empty();
    }

    @Override
    public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位,
                        int 存储高度) {
        // Nine grid slots, indexes 0 to 8, are laid out in rows 18 apart starting at x 56. The
        // output slot, index 9, sits at x 150. The method returns 10.
        int 索引 = 0;
        for (int y = 存储高度 + 4; 索引 < 9; ) {
            for (int 列 = 0, x = 56; 列 < 3; ++列, x += 18) {
                物品栏位.执行(new u8bb0u5f55u680fu4f4d(索引++, x, y, this));
            }
            y += 18;
        }
        物品栏位.执行(new u8bb0u5f55u680fu4f4d(索引++, 150, 存储高度 + 22, this));
        return 索引;
    }

    @Override
    public u53efu53d1u9001 同步数据包() {
        return u6570u636eu5305u6ce8u518c.同步记录.创建(x, y, 配方选择, 记录器, 原料表);
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        return u6570u636eu5b58u50a8u5668.空;
    }

    @Override
    public u9762u677fu9875u9762<u8bb0u5f55u529fu80fd> 页面() {
        return u6ce8u518c.记录;
    }

    @Override
    public int m_6643_() {
        return 9;
    }

    @Override
    public ItemStack m_8020_(int 索引) {
        // Always f_41583_: the slots show keys, not stored stacks.
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int 索引, ItemStack 物品组) {
        // Writes to index 9 or above only re-read the output; writes to grid indexes are ignored.
        if (索引 >= 9) 刷新(false);
    }
}
