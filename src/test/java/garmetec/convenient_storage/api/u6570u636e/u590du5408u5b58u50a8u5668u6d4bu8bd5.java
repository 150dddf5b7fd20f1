/*
 * Tests the compound data writer and its reader helpers. It builds a compound with chained
 * setters, leaves out named and null entries, reads lists of compounds, and copies while dropping
 * values equal to a default tag. 有效 checks which writers count as holding data.
 */
package garmetec.convenient_storage.api.u6570u636e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;

import org.junit.jupiter.api.Test;

class u590du5408u5b58u50a8u5668u6d4bu8bd5 {
    @Test
    void 排除与跳过() {
        ListTag 列表 = new ListTag();
        // Each writer appends its own compound to the shared list.
        new u590du5408u5b58u50a8u5668().整数("a", 1).序列化(列表);
        列表.add(StringTag.m_129297_("skipped"));
        new u590du5408u5b58u50a8u5668().整数("a", 2).序列化(列表);
        CompoundTag 数据 = new u590du5408u5b58u50a8u5668().整数("int", 3).逻辑("bool", true).字符串("str", "s")
                .列表("list", 列表).标签("none", null).排除(List.of("str")).数据();
        assertFalse(数据.m_128441_("str"));
        assertFalse(数据.m_128441_("none"));

        // Reading the list skips its non-compound element; a missing list reads as none.
        List<Integer> 值表 = new ArrayList<>();
        // 标签表 yields only the compound elements.
        for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据.m_128423_("list"))) 值表.add(标签.m_128451_("a"));
        assertEquals(List.of(1, 2), 值表);
        List<CompoundTag> 迭代表 = new ArrayList<>();
        u6570u636eu8bfbu53d6u5668.迭代(数据.m_128423_("list"), 迭代表::add);
        assertEquals(2, 迭代表.size());
        // A null tag gives an empty iterable instead of failing.
        assertFalse(u6570u636eu8bfbu53d6u5668.标签表(null).iterator().hasNext());

        // Values equal to the defaults are left out of a copy; the original keeps them.
        CompoundTag 默认 = new CompoundTag();
        默认.m_128405_("int", 3);
        默认.m_128379_("bool", false);
        // int is 3 in both and is dropped; bool is true against a default of false and stays.
        u590du5408u5b58u50a8u5668 副本 = new u590du5408u5b58u50a8u5668(数据.f_128329_).排除(默认);
        assertFalse(副本.数据().m_128441_("int"));
        assertTrue(副本.数据().m_128441_("bool"));
        assertTrue(数据.m_128441_("int"));
    }

    @Test
    void 有效() {
        // The empty writer, an empty list and a fresh compound are not valid; a single int tag is.
        assertFalse(u6570u636eu5b58u50a8u5668.空.有效());
        assertFalse(u6570u636eu5b58u50a8u5668.列表(new ListTag()).有效());
        assertTrue(u6570u636eu5b58u50a8u5668.标签(IntTag.m_128679_(1), true).有效());
        assertFalse(new u590du5408u5b58u50a8u5668().有效());
    }
}
