package garmetec.convenient_storage.api.u6570u636e;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 以复合标签保存的存储器，设置方法可连续调用。
 */
public class u590du5408u5b58u50a8u5668 implements u6570u636eu5b58u50a8u5668 {
    private final CompoundTag 数据 = new CompoundTag();

    public u590du5408u5b58u50a8u5668() {
    }

    /**
     * The entries are copied, so later changes do not reach the given map.
     */
    public u590du5408u5b58u50a8u5668(Map<String, Tag> 数据) {
        this.数据.f_128329_.putAll(数据);
    }

    /**
     * Valid when the tag holds at least one entry.
     */
    @Override
    public boolean 有效() {
        return !数据.m_128456_();
    }

    /**
     * The live tag: writing into it changes this storer.
     */
    @Override
    public CompoundTag 数据() {
        return 数据;
    }

    public u590du5408u5b58u50a8u5668 整数(String 键, int 值) {
        数据.m_128405_(键, 值);
        return this;
    }

    public u590du5408u5b58u50a8u5668 整数(String 键, long 值) {
        数据.m_128356_(键, 值);
        return this;
    }

    public u590du5408u5b58u50a8u5668 逻辑(String 键, boolean 值) {
        数据.m_128379_(键, 值);
        return this;
    }

    public u590du5408u5b58u50a8u5668 字符串(String 键, String 值) {
        // A null value (an anvil name never set) is left out, and reads back as "".
        if (值 != null) 数据.m_128359_(键, 值);
        return this;
    }

    /**
     * Saved as a string, read back with ResourceLocation.parse.
     */
    public u590du5408u5b58u50a8u5668 命名空间(String 键, ResourceLocation 值) {
        数据.m_128359_(键, 值.toString());
        return this;
    }

    /**
     * A null tag is skipped.
     */
    public u590du5408u5b58u50a8u5668 标签(String 键, CompoundTag 值) {
        if (值 != null) 数据.m_128365_(键, 值);
        return this;
    }

    public u590du5408u5b58u50a8u5668 列表(String 键, CollectionTag<?> 值) {
        数据.m_128365_(键, 值);
        return this;
    }

    public u590du5408u5b58u50a8u5668 物品组(String 键, ItemStack 值) {
        数据.m_128365_(键, 值.m_41739_(new CompoundTag()));
        return this;
    }

    /**
     * Every slot is saved, empty ones included, so the list is read back by position.
     */
    public u590du5408u5b58u50a8u5668 物品表(String 键, ItemStack[] 值) {
        数据.m_128365_(键, 序列化物品表(new ListTag(), 值));
        return this;
    }

    public u590du5408u5b58u50a8u5668 容器(String 键, Container 值) {
        ListTag 列表 = new ListTag();
        for (int 索引 = 0; 索引 < 值.m_6643_(); 索引++) 列表.add(值.m_8020_(索引).m_41739_(new CompoundTag()));
        数据.m_128365_(键, 列表);
        return this;
    }

    public u590du5408u5b58u50a8u5668 检索键(String 键, u68c0u7d22u952e 值) {
        数据.m_128365_(键, 值.序列化().数据());
        return this;
    }

    /**
     * Only a valid part is added.
     */
    public u590du5408u5b58u50a8u5668 存储(String 键, u6570u636eu5b58u50a8u5668 值) {
        if (值.有效()) 数据.m_128365_(键, 值.数据());
        return this;
    }

    public u590du5408u5b58u50a8u5668 排除(Collection<String> 键) {
        键.forEach(数据::m_128473_);
        return this;
    }

    /**
     * Removes every entry equal to the entry of the same name in 默认.
     */
    public u590du5408u5b58u50a8u5668 排除(CompoundTag 默认) {
        if (默认 != null) for (String 键 : 默认.m_128431_()) if (Objects.equals(数据.m_128423_(键), 默认.m_128423_(键))) 数据.m_128473_(键);
        return this;
    }

    /**
     * Appends the live tag to the list.
     */
    public void 序列化(ListTag 列表) {
        列表.add(数据);
    }

    public static ListTag 序列化物品表(ListTag 列表, ItemStack... 物品) {
        for (ItemStack 物品组 : 物品) 列表.add(物品组.m_41739_(new CompoundTag()));
        return 列表;
    }
}
