/*
 * Client-side screen that lists stored enchantment keys and can filter them by a minimum level.
 * Before each search or reset, the first search term is parsed as a decimal or lowercase Roman
 * number into the static 等级, which the static filter 搜索 reads. Rendering removes elements whose
 * stored total is gone and draws a short name or a Roman level. Clicks send the key and a level
 * derived from the stored level.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;

import it.unimi.dsi.fastutil.HashCommon;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 魔咒界面
 */
@OnlyIn(Dist.CLIENT)
public final class u9b54u5492u754cu9762 extends u987au5e8fu754cu9762<u9b54u5492u5b58u50a8, u9644u9b54u952e> {
    /** 罗马数字值 */
    private static final int[] 罗马数字值 = {0, 1, 5, 10, 50, 100, 500, 1000};

    /** 界面 */
    public static final u9b54u5492u754cu9762 界面 = new u9b54u5492u754cu9762();

    /** 等级 */
    private static int 等级;

    /**
     * 构造函数
     */
    private u9b54u5492u754cu9762() {
        // The filter is passed as a static method reference, so the level it reads has to be kept
        // in the static field 等级.
        super(null, u9b54u5492u754cu9762::搜索, u6ce8u518c.魔咒.命名空间(), u9644u9b54u952e::读取, u9644u9b54u952e::序列化);
    }

    /**
     * 搜索
     *
     * @param key 钥匙
     * @return 是否存在
     */
    private static boolean 搜索(u9644u9b54u952e key) {
        if (key == null) return false;
        // A non-zero 等级 means the first term is a level: a key passes only if its own level
        // reaches it and either no other term exists or any later term matches. With 等级 at 0, any
        // single term may match.
        if (等级 != 0) {
            if (等级(key) < 等级) return false;

            if (搜索表.size() == 1) return true;

            ListIterator<u641cu7d22u5b9eu4f8b> iterator = 搜索表.listIterator(1);
            while (iterator.hasNext())
                if (iterator.next().搜索(key)) return true;
        } else for (u641cu7d22u5b9eu4f8b 搜索 : 搜索表)
            if (搜索.搜索(key)) return true;
        return false;
    }

    /**
     * 设置等级
     */
    private void 设置等级() {
        // Resetting first means an empty list or an empty first term leaves the level filter off
        // at 0.
        等级 = 0;
        if (!搜索表.isEmpty()) {
            String 字符串 = 搜索表.get(0).内容;
            if (!字符串.isEmpty()) try {
                等级 = Integer.parseInt(字符串);
            } catch (NumberFormatException ignored) {
                // The Roman fallback reads right to left, subtracting a letter worth less than the
                // one to its right: for "xiv", v adds 5, i (1 < 5) gives 4, x gives 14. Characters
                // outside "ivxlcdm", uppercase included, get index -1 + 1 = 0, which has value 0.
                int 右侧值 = 0;
                for (int i = 字符串.length() - 1; i >= 0; --i) {
                    int 值 = 罗马数字值["ivxlcdm".indexOf(字符串.charAt(i)) + 1];
                    等级 += 值 < 右侧值 ? -值 : 值;
                    右侧值 = 值;
                }
            }
        }
    }

    @Override
    protected Comparator<? super u9644u9b54u952e> 比较器(int 方式) {
        return switch (方式) {
            // Modes 2 and up map to 可搜索's comparator for mode - 2, with modification time breaking
            // ties.
            case 0 -> Comparator.comparingLong(修改时间);
            case 1 -> Comparator.comparing(界面()::总量);
            default -> u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
        };
    }

    /**
     * 等级上限
     *
     * @param key 钥匙
     * @return 上限
     */
    private static int 等级上限(u9644u9b54u952e key) {
        // A null key caps at 0. A key whose maximum is 1, or any key while 限制附魔 is on, caps at its
        // maximum; otherwise the cap is Integer.MAX_VALUE.
        return key != null ? u6ce8u518c.限制附魔.逻辑值() || key.最高等级() == 1
                ? key.最高等级() : Integer.MAX_VALUE : 0;
    }

    /**
     * 存储等级
     *
     * @param key 钥匙
     * @return 等级
     */
    private static int 存储等级(u9644u9b54u952e key) {
        u53efu53d8u6574u6570 数;
        // A missing total gives 0; otherwise the level is 位数() - 1, so a 位数() of 4 yields 3.
        return (数 = u6ce8u518c.魔咒.调用().总量(key)) == null ? 0 : 数.位数() - 1;
    }

    @Override
    public void 点击(u9644u9b54u952e key, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
        // Without a filter, nextPowerOfTwo rounds the count read from the menu up to a power of
        // two, and its leading-zero count minus 31 equals -ceil(log2(count)). A count of 1 keeps
        // the stored level, 3 rounds to 4 and subtracts 2, and 64 subtracts 6. The result is then
        // held to 等级上限. With a filter set, the filter level is sent unchanged.
        int 附魔等级 = 等级 == 0 ? Math.min(存储等级(key) + Integer.numberOfLeadingZeros(HashCommon
                .nextPowerOfTwo(屏幕.菜单().菜单().m_142621_().m_41613_())) - 31, 等级上限(key)) : 等级;
        u6570u636eu5305u6ce8u518c.点击魔咒.创建并发送执行(key, 附魔等级, 鼠标按键, 点击方式);
    }

    @Override
    protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<u9644u9b54u952e> 元素迭代器, u9644u9b54u952e key, boolean 置顶) {
        u53efu53d8u6574u6570 总量 = 界面().总量(key);
        // An unpinned key with no total is removed, and the slot iterator steps back so that the
        // next element reuses this slot.
        if (!置顶 && 总量 == null) {
            栏位迭代器.previous();
            元素迭代器.remove();
        } else {
            GUI.m_280480_(key.物品组, 格.f_40220_, 格.f_40221_);

            // Up to three leading name characters are shown, cut to two if they are wider than 16
            // font units. Otherwise the slot shows the key's capped level in Roman numerals, with
            // colour ~0 (every bit set).
            if (Screen.m_96638_()) {
                String 名称 = key.名称();
                String 文本 = 名称.substring(0, Math.min(名称.length(), 3));
                if (字体.m_92895_(文本) > 16) 文本 = 名称.substring(0, Math.min(名称.length(), 2));
                u5ba2u6237u7aef.渲染栏位文本(GUI, 格.f_40220_, 格.f_40221_, 文本,
                        key.描述().m_7383_().m_131135_().m_131265_());
            } else u5ba2u6237u7aef.渲染栏位文本(GUI, 格.f_40220_, 格.f_40221_, u5e38u91cf.罗马数字(等级(key)), ~0);
        }
    }

    @Override
    protected Collection<u9644u9b54u952e> 元素集() {
        // A new set is built from 存储集, so changes to it do not reach the storage's own collection.
        return new ObjectOpenHashSet<>(界面().存储集(), 0.62506914F);
    }

    @Override
    public void 初始化() {
        界面().更新 = this::更新;
        super.初始化();
    }

    @Override
    public void 搜索() {
        // 等级 must be parsed before the superclass search applies the static filter.
        设置等级();
        super.搜索();
    }

    @Override
    public void 搜索重置() {
        设置等级();
        super.搜索重置();
    }

    /**
     * 等级
     *
     * @param key 钥匙
     * @return 等级
     */
    private static int 等级(u9644u9b54u952e key) {
        // With 限制附魔 on, a stored level of 7 on a key whose maximum is 5 gives 5.
        return Math.min(存储等级(key), 等级上限(key));
    }

    private static final Component 搜索提示框 = u5ba2u6237u7aef.提示提示框(Component.m_237115_("tooltip.convenient_storage.enchantment.tip"));
    private static final u6587u672cu7f13u5b58u5668 总量提示框 = new u6587u672cu7f13u5b58u5668(
            "tooltip.convenient_storage.enchantment.level", ChatFormatting.GRAY)
            .映射((整数) -> {
                // Lists the set bit indexes in ascending order: bits 1 and 3 give "[1, 3]". A
                // length of 1 means only "[" has been written, so the first index gets no
                // separator.
                StringBuilder 构建器 = new StringBuilder("[");
                int 位数 = 整数.位数();
                for (int i = 0; i < 位数; ++i) if (整数.位(i)) {
                    if (构建器.length() == 1) 构建器.append(i);
                    else 构建器.append(", ").append(i);
                }
                return 构建器.append(']');
            });

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
        u9644u9b54u952e key = 元素(索引);
        if (key == null) return;
        List<Component> 提示框 = u5ba2u6237u7aef.添加提示(获取提示框(key), 搜索提示框);
        // This line goes in at position 1. It shows the active filter level if one is set, else
        // the key's own capped level.
        提示框.add(1, Component.m_237113_(u5e38u91cf.罗马数字(等级 == 0 ? 等级(key) : 等级))
                .m_130940_(ChatFormatting.GRAY));
        u53efu53d8u6574u6570 整数;
        if ((整数 = 界面().总量(key)) != null) {
            提示框.add(CommonComponents.f_237098_);
            提示框.add(总量提示框.获取(整数.复制()));
        }
        GUI.renderTooltip(字体, 提示框, key.提示框(), key.物品组, 鼠标x, 鼠标y);
    }

    @Override
    public Object 组(int 索引) {
        u9644u9b54u952e key = 元素(索引);
        return key == null ? null : key.物品组;
    }

    @Override
    public u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 页面() {
        return u6ce8u518c.魔咒;
    }
}
