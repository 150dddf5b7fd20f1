/*
 * Holds an energy store for a panel page and moves energy between it and items. Each 刻 pushes
 * stored energy into the item in slot 0 and into configured equipment of every player in the
 * space, and pulls energy out of the item in slot 1. 存入 and 取出 update both 能量 and the net change
 * 能量变化. 同步数据包 sends that change and then resets it, so 刻 asks for a sync only when something
 * moved. 序列化 and the constructor round-trip the energy bytes and both stacks under "energy",
 * "charge" and "discharge".
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u81eau52a8u52a0u8f7d;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.List;

import net.minecraft.nbt.ByteArrayTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

@u81eau52a8u52a0u8f7d
public class u80fdu91cfu529fu80fd extends u57fau7840u529fu80fd
        implements garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd {
    /**
     * Upper bound on receiveEnergy calls per item in one call of 充能; the default is 255 and the
     * allowed range is 1 to Integer.MAX_VALUE.
     */
    public static final ForgeConfigSpec.IntValue 充能倍数 =
            u4fbfu6377u5b58u50a8.配置.comment(
                    "能量功能会在1 tick内多次尝试给一个物品充能以达到绕过充能速率上限的效果，这个配置的值是最大尝试次数。",
                    "Energy Utility attempts to charge an item multiple times within 1 tick to bypass the upper limit of the charging rate.",
                    "The value of this config is the upper limit of the number of attempts.")
                    .defineInRange(List.of("Energy Utility", "max_attempts_charging"), 255, 1, Integer.MAX_VALUE);
    /**
     * Upper bound on extractEnergy calls per item in one call of 放能, with the same default and
     * range.
     */
    public static final ForgeConfigSpec.IntValue 放能倍数 =
            u4fbfu6377u5b58u50a8.配置.comment(
                    "能量功能会在1 tick内多次尝试给一个物品放能以达到绕过放能速率上限的效果，这个配置的值是最大尝试次数。",
                    "Energy Utility attempts to discharge an item multiple times within 1 tick to bypass the upper limit of the discharging rate.",
                    "The value of this config is the upper limit of the number of attempts.")
                    .defineInRange(List.of("Energy Utility", "max_attempts_discharging"), 255, 1, Integer.MAX_VALUE);
    /**
     * Energy put in minus energy taken out since the last 同步数据包, which zeroes it; it is negative
     * after net output.
     */
    public long 能量变化;
    public u53efu53d8u6574u6570 能量 = new u53efu53d8u6574u6570();
    private ItemStack 充能组;
    private ItemStack 放能组;

    /**
     * A CompoundTag restores the state from the keys written by 序列化. Any other 数据, including null,
     * leaves 能量 as newly built and sets both slots to f_41583_.
     */
    public u80fdu91cfu529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        if (数据 instanceof CompoundTag 标签) {
            能量.设置(标签.m_128463_("energy"));
            充能组 = 读取物品(标签.m_128423_("charge"));
            放能组 = 读取物品(标签.m_128423_("discharge"));
        } else 充能组 = 放能组 = ItemStack.f_41583_;
    }

    @Override
    public void 存入(int 量) {
        能量变化 += 量;
        能量.加(量);
    }

    /**
     * The value returned by 能量.减 replaces 量, so 能量变化 and the caller both see that value rather
     * than the requested amount.
     */
    @Override
    public int 取出(int 量) {
        能量变化 -= 量 = 能量.减(量);
        return 量;
    }

    @Override
    public u53efu53d8u6574u6570 能量() {
        return 能量;
    }

    /**
     * Each try offers the whole stored amount and removes, through 取出, exactly what the item
     * accepted. The loop stops on an empty store, a zero acceptance, canReceive turning false, or
     * after 充能倍数 tries. With a limit of 3, 次数 goes 2, 1, 0, giving three tries, then -1 ends it;
     * an item taking 100 per call from a store of 1000 gets 300. Stacks without the ENERGY
     * capability are skipped by ifPresent.
     */
    private void 充能(ItemStack 物品组) {
        物品组.getCapability(ForgeCapabilities.ENERGY).ifPresent(能量物品 -> {
            int 次数 = 充能倍数.get();
            while (能量物品.canReceive() && --次数 >= 0) {
                int 能量值 = 能量().intValue();
                if (能量值 == 0 || (能量值 = 能量物品.receiveEnergy(能量值, false)) == 0) break;
                取出(能量值);
            }
        });
    }

    /**
     * Each try asks for Integer.MAX_VALUE and adds whatever comes out through 存入. It stops on a
     * zero result, canExtract turning false, or after 放能倍数 tries.
     */
    private void 放能(ItemStack 物品组) {
        物品组.getCapability(ForgeCapabilities.ENERGY).ifPresent(能量物品 -> {
            int 次数 = 放能倍数.get();
            while (能量物品.canExtract() && --次数 >= 0) {
                int 能量值 = 能量物品.extractEnergy(Integer.MAX_VALUE, false);
                if (能量值 == 0) break;
                存入(能量值);
            }
        });
    }

    @Override
    public void 刻() {
        充能(充能组);
        放能(放能组);
        // 充能配置表 is indexed by EquipmentSlot ordinal, and each entry is read against the player's
        // own 配置. Only slots whose entry is true get charged.
        for (ServerPlayer 玩家 : 空间().玩家列表()) {
            u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置(玩家);
            for (EquipmentSlot 栏位 : EquipmentSlot.values())
                if (u6ce8u518c.充能配置表[栏位.ordinal()].获取(配置)) 充能(玩家.m_6844_(栏位));
        }
        // 同步数据包 sends the net change since the last sync and then clears it.
        if (能量变化 != 0) 标记同步();
    }

    /**
     * Indexes 0 and 1 match 充能组 and 放能组 in m_8020_. The return value 2 is the number of slots
     * added.
     */
    @Override
    public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位, u4e00u5143u6307u4ee4<DataSlot> 数据栏位, int 存储高度) {
        物品栏位.执行(new u529fu80fdu680fu4f4d(0, 61, 存储高度 + 22, this));
        物品栏位.执行(new u529fu80fdu680fu4f4d(1, 151, 存储高度 + 22, this));
        return 2;
    }

    @Override
    public u53efu53d1u9001 同步数据包() {
        // The packet is built before the reset, so it carries the change accumulated since the
        // previous sync.
        var 数据包 = u6570u636eu5305u6ce8u518c.同步能量.创建(能量变化, 能量.字节());
        能量变化 = 0;
        return 数据包;
    }

    @Override
    public u9762u677fu9875u9762<u80fdu91cfu529fu80fd> 页面() {
        return u6ce8u518c.能量;
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668().列表("energy", new ByteArrayTag(能量.字节()))
                .物品组("charge", 充能组)
                .物品组("discharge", 放能组);
    }

    /**
     * Both slots accept only stacks exposing the ENERGY capability.
     */
    @Override
    public boolean 允许存入(int 编号, ItemStack 物品组) {
        return 物品组.getCapability(ForgeCapabilities.ENERGY).isPresent();
    }

    @Override
    public int m_6643_() {
        return 2;
    }

    @Override
    public int m_6893_() {
        return 1;
    }

    @Override
    public ItemStack m_8020_(int 编号) {
        // Any index other than 0 maps to 放能组, and m_6836_ follows the same rule.
        return 编号 == 0 ? 充能组 : 放能组;
    }

    @Override
    public void m_6836_(int 编号, ItemStack 物品组) {
        if (编号 == 0) 充能组 = 物品组;
        else 放能组 = 物品组;
    }
}
