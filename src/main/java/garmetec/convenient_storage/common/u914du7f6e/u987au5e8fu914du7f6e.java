/*
 * Holds a user-chosen order of the pages in one registry as two inverse arrays: 顺序 maps position
 * to page ID and 反序 maps page ID to position, and 上移 keeps both in step. The order is read from a
 * stored tag or from a network buffer, and the two 序列化 overloads write it back in those two forms.
 * 整理 applies the order to other ID arrays, and 条目 turns it into linked screen rows.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u987au5e8fu6761u76ee;

import it.unimi.dsi.fastutil.ints.IntArrays;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class u987au5e8fu914du7f6e implements u53efu5e8fu5217u5316 {
    public static final u4e8cu5143u51fdu6570<Tag, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>>, u987au5e8fu914du7f6e> 标签构建 = u987au5e8fu914du7f6e::new;
    public static final u4e00u5143u51fdu6570<FriendlyByteBuf, u987au5e8fu914du7f6e> 数据构建 = u987au5e8fu914du7f6e::new;
    private final int[] 顺序;
    private final int[] 反序;
    private final u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表;

    private u987au5e8fu914du7f6e(Tag 数据, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表) {
        this.注册表 = 注册表;
        this.顺序 = new int[注册表.长度()];
        this.反序 = new int[顺序.length];
        // 存在 marks IDs already placed, so a page listed twice keeps only its first position, and
        // entries that 读取 returns as null are skipped.
        boolean[] 存在 = new boolean[顺序.length];
        int 索引 = 0;
        int 指针 = -1;
        if (数据 instanceof ListTag 配置) {
            for (Tag 标签 : 配置) {
                u9762u677fu9875u9762<?> 页面 = 注册表.读取(标签);
                if (页面 != null && !存在[页面.ID()]) {
                    反序[顺序[索引] = 页面.ID()] = 索引;
                    索引++;
                    存在[页面.ID()] = true;
                }
            }
        }
        // 数据中未出现的页面按注册顺序追加到末尾
        while (++指针 < 顺序.length) {
            // For a registry of 3 whose tag lists ID 2 then ID 0, 顺序 becomes [2, 0, 1] and 反序
            // becomes [1, 2, 0], with ID 1 added here.
            if (!存在[指针]) {
                反序[顺序[索引] = 指针] = 索引;
                索引++;
            }
        }
    }

    private u987au5e8fu914du7f6e(FriendlyByteBuf 数据) {
        // This matches 序列化: true stands for any registry other than 存储注册 and is read back as 功能注册.
        // The number of values read comes from the local registry length.
        this.注册表 = 数据.readBoolean() ? u9762u677fu9875u9762.功能注册 : u9762u677fu9875u9762.存储注册;
        this.顺序 = new int[注册表.长度()];
        反序 = new int[顺序.length];
        for (int 索引 = 0; 索引 < 顺序.length; 索引++) {
            反序[顺序[索引] = 数据.m_130242_()] = 索引;
        }
    }

    public int[] 获取(int[] 映射, u9875u9762u914du7f6e 配置) {
        if (映射 == null) {
            // Without a mapping the caller gets a copy, so it cannot change 顺序. A given mapping is
            // passed to 配置.添加, sorted in place, and returned as the same array.
            return 顺序.clone();
        } else {
            配置.添加(映射);
            整理(映射);
            return 映射;
        }
    }

    public void 上移(int 位置) {
        if (位置 > 0 && 位置 < 顺序.length) {
            // 反序 is updated first because the swap moves the IDs it reads. For 顺序 [4, 7] and 位置 1,
            // 反序[7] becomes 0 and 反序[4] becomes 1, then 顺序 becomes [7, 4]. Position 0 and
            // out-of-range positions change nothing.
            反序[顺序[位置]] = 位置 - 1;
            反序[顺序[位置 - 1]] = 位置;
            IntArrays.swap(顺序, 位置 - 1, 位置);
        }
    }

    public void 整理(int[] 映射) {
        // The merge sort is stable and ranks IDs by their configured position.
        IntArrays.mergeSort(映射, (左, 右) -> Integer.compare(反序[左], 反序[右]));
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        ListTag 数据 = new ListTag();
        for (int ID : 顺序) {
            // The tag stores each page's 名称, not its ID.
            数据.add(StringTag.m_129297_(注册表.获取(ID).名称()));
        }
        return u6570u636eu5b58u50a8u5668.列表(数据);
    }

    @Override
    public void 序列化(FriendlyByteBuf 数据) {
        数据.writeBoolean(u9762u677fu9875u9762.存储注册 != 注册表);
        for (int 值 : 顺序) {
            数据.m_130130_(值);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static List<u987au5e8fu6761u76ee> 条目(u987au5e8fu914du7f6e 配置) {
        List<u987au5e8fu6761u76ee> 条目表 = new ObjectArrayList<>();
        boolean 类型 = u9762u677fu9875u9762.存储注册 != 配置.注册表;
        int 索引 = 0;
        // Each row gets its position as its index and is chained to the row before it, which lets
        // a row's down button move the next row up.
        u987au5e8fu6761u76ee 前 = new u987au5e8fu6761u76ee(类型, 索引, 配置.注册表.获取(配置.顺序[索引]));
        条目表.add(前);
        while (++索引 < 配置.顺序.length) {
            u987au5e8fu6761u76ee 条目 = new u987au5e8fu6761u76ee(类型, 索引, 配置.注册表.获取(配置.顺序[索引]));
            条目.前 = 前;
            前.后 = 条目;
            前 = 条目;
            条目表.add(条目);
        }
        return 条目表;
    }
}
