package garmetec.convenient_storage.api.u6570u636e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class u590du5408u5b58u50a8u5668u6d4bu8bd5 {
    @Test
    void 往返() {
        ListTag 列表 = new ListTag();
        new u590du5408u5b58u50a8u5668().整数("a", 1).序列化(列表);
        列表.add(StringTag.m_129297_("skipped"));
        new u590du5408u5b58u50a8u5668().整数("a", 2).序列化(列表);
        ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("test", "id");
        u590du5408u5b58u50a8u5668 存储器 = new u590du5408u5b58u50a8u5668().整数("int", 3).整数("long", 4L).逻辑("bool", true).字符串("str", "s")
                .命名空间("id", ID).列表("list", 列表).标签("none", null).排除(List.of("str"));
        CompoundTag 数据 = 存储器.数据();
        assertTrue(存储器.有效());
        assertEquals(3, 数据.m_128451_("int"));
        assertEquals(4L, 数据.m_128454_("long"));
        assertTrue(数据.m_128471_("bool"));
        assertFalse(数据.m_128441_("str"));
        assertFalse(数据.m_128441_("none"));
        assertEquals(ID, ResourceLocation.parse(数据.m_128461_("id")));

        List<Integer> 值表 = new ArrayList<>();
        for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据.m_128423_("list"))) 值表.add(标签.m_128451_("a"));
        assertEquals(List.of(1, 2), 值表);
        List<CompoundTag> 迭代表 = new ArrayList<>();
        u6570u636eu8bfbu53d6u5668.迭代(数据.m_128423_("list"), 迭代表::add);
        assertEquals(2, 迭代表.size());
        assertFalse(u6570u636eu8bfbu53d6u5668.标签表(null).iterator().hasNext());

        CompoundTag 默认 = new CompoundTag();
        默认.m_128405_("int", 3);
        默认.m_128379_("bool", false);
        u590du5408u5b58u50a8u5668 副本 = new u590du5408u5b58u50a8u5668(数据.f_128329_).排除(默认);
        assertFalse(副本.数据().m_128441_("int"));
        assertTrue(副本.数据().m_128441_("bool"));
        assertTrue(数据.m_128441_("int"));

        // Through the library's data form and back.
        Object 结果 = u6570u636eu64cdu4f5c.实例.convertTo(NbtOps.f_128958_, 存储器.序列化(u7a7au6570u636e.实例, "part"));
        assertEquals(数据, ((CompoundTag) 结果).m_128423_("part"));
    }

    @Test
    void 有效() {
        assertFalse(u6570u636eu5b58u50a8u5668.空.有效());
        assertFalse(u6570u636eu5b58u50a8u5668.列表(new ListTag()).有效());
        assertTrue(u6570u636eu5b58u50a8u5668.标签(IntTag.m_128679_(1), true).有效());
        assertFalse(new u590du5408u5b58u50a8u5668().有效());
    }
}
