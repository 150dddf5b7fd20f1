/*
 * Base for panel utility features that hand world, random source and the item, fluid and
 * experience stores through to the u9762u677fu7a7au95f4 they were made with. Changes are recorded
 * by setting a flag through 标记同步 or m_6596_. In a tick with 前 false, a set flag is cleared and the
 * packet from 同步数据包 is sent through the space; ticks with 前 true run the no-argument 刻() instead.
 * 有效 tracks whether the selected tab is this feature's page, and static helpers read single stacks
 * and stack arrays from tags.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import java.util.Arrays;
import java.util.ListIterator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class u57fau7840u529fu80fd implements u9762u677fu529fu80fd {
    public static final ItemStack[] 空物品表=new ItemStack[0];
    private final u9762u677fu7a7au95f4 空间;
    private boolean 有效=true;
    private boolean 同步;

    protected u57fau7840u529fu80fd(u9762u677fu7a7au95f4 空间) {
        this.空间=空间;
    }

    public final void 标记同步() {
        同步=true;
    }

    @Override
    public void m_6596_() {
        标记同步();
    }

    public final RandomSource 随机源() {
        return 空间.随机源();
    }

    public final Level 世界() {
        return 空间.世界();
    }

    public final u7269u54c1u5b58u50a8 物品() {
        return 空间.物品();
    }

    public final u6d41u4f53u5b58u50a8 流体() {
        return 空间.流体();
    }

    public final u7ecfu9a8cu5b58u50a8 经验() {
        return 空间.经验();
    }

    @Override
    public void 标签变化(int 标签页) {
        // True only when the selected tab index equals this page's ID; it starts true before any
        // tab change.
        有效=标签页==页面().ID();
    }

    @Override
    public void 刻(boolean 前) {
        if(前) 刻();
        else if(同步) 同步();
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return 空间;
    }

    @Override
    public void 同步() {
        // The flag is cleared before the packet is built, so a null packet still ends the pending
        // sync and nothing is sent.
        同步=false;
        u53efu53d1u9001 数据包=同步数据包();
        if(数据包!=null) 空间().同步数据(this,数据包);
    }

    @Override
    public boolean 有效() {
        return 有效;
    }

    @Override
    public void 序列化(FriendlyByteBuf 数据) {}

    public static ItemStack 读取物品(Tag 数据) {
        // Any tag that is not a compound, and any compound that yields an m_41619_ stack, gives
        // f_41583_.
        if(数据 instanceof CompoundTag 标签) {
            ItemStack 物品组=ItemStack.m_41712_(标签);
            if(!物品组.m_41619_()) return 物品组;
        }
        return ItemStack.f_41583_;
    }

    public static void 读取物品表(Tag 数据,ItemStack[] 物品表) {
        // Fills the array by position: with a two-entry list and a four-slot array, slots 2 and 3
        // get f_41583_, and list entries past the array length are ignored. Any other tag fills
        // every slot with f_41583_.
        if(数据 instanceof ListTag 列表 && 列表.m_7264_()==Tag.TAG_COMPOUND) {
            // The raw cast is valid only because the element type was checked to be TAG_COMPOUND.
            ListIterator<CompoundTag> 物品标签=(ListIterator) 列表.listIterator();
            for(int 索引=0;索引<物品表.length;索引++) 物品表[索引]=物品标签.hasNext() ? ItemStack.m_41712_(物品标签.next()) : ItemStack.f_41583_;
        } else Arrays.fill(物品表,ItemStack.f_41583_);
    }

    /**
     以空物品组填充的物品表。
     */
    public static ItemStack[] 默认物品表(int 长度) {
        return u5e38u91cf.填充数组(ItemStack.class,长度,ItemStack.f_41583_);
    }
}
