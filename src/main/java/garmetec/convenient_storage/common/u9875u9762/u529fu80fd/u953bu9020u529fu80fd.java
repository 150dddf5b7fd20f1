/*
 * Wraps a vanilla AnvilMenu built on the player's inventory and exposes its slots 0 and 1 as
 * inputs and slot 2 as the result. Renaming and the level cost are delegated to the menu. Taking
 * the result lets the panel's 经验() store pay the levels when the player is short.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u680fu4f4du6784u5efau5668;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class u953bu9020u529fu80fd extends u57fau7840u529fu80fd {
    /**
     * Created at field init from 空间(), which the super constructor has already set.
     */
    private final AnvilMenu 菜单 = new AnvilMenu(0, 空间().玩家().m_150109_());

    public u953bu9020u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        if (数据 instanceof CompoundTag 锻造) {
            // Inputs go through m_6836_ first, because setting the base resets the name. The saved
            // name is therefore applied last.
            m_6836_(0, 读取物品(锻造.m_128423_("base")));
            m_6836_(1, 读取物品(锻造.m_128423_("addition")));
            菜单.m_39020_(锻造.m_128461_("rename"));
        }
    }

    /**
     * 设置铁砧菜单中的新名称
     */
    public boolean 重命名(String 文本) {
        return 菜单.m_39020_(文本);
    }

    /**
     * @return 当前铁砧操作所需的经验等级
     */
    public int 经验消耗() {
        return 菜单.m_39028_();
    }

    @Override
    public int 添加栏位(u680fu4f4du6784u5efau5668 构建器) {
        // Three fixed positions plus one taken from the menu's f_39002_; returns the builder's
        // slot count.
        return 构建器.添加栏位(53, 40).添加栏位(102, 40).添加栏位(160, 40).添加栏位(菜单.f_39002_).数量();
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668().字符串("rename", 菜单.f_39001_)
                .物品组("base", m_8020_(0)).物品组("addition", m_8020_(1));
    }

    @Override
    public u9762u677fu9875u9762<u953bu9020u529fu80fd> 页面() {
        return u6ce8u518c.锻造;
    }

    @Override
    public ItemStack 移除物品(int 索引, int 数量, Player 玩家) {
        Slot 栏位 = 菜单.m_38853_(索引);
        // Input slots are taken with no level cost.
        if (索引 < 2) {
            return 栏位.m_6201_(数量);
        } else if (!玩家.m_150110_().f_35937_ && 玩家.f_36078_ < 经验消耗()) {
            if (!经验().取出等级(经验消耗())) {
                return ItemStack.f_41583_;
            }
            玩家.f_36078_ += 经验消耗();
        }
        ItemStack 物品组 = 栏位.m_7993_();
        菜单.m_142365_(玩家, 物品组);
        玩家.m_216990_(SoundEvents.f_11671_);
        return 物品组;
    }

    @Override
    public boolean 允许取出(int 索引, Player 玩家) {
        // Follows the same conditions as 移除物品, counting stored levels as enough.
        return 索引 < 2 || 玩家.m_150110_().f_35937_ || 玩家.f_36078_ >= 经验消耗() ||
                经验().经验等级() >= 经验消耗();
    }

    @Override
    public int m_6643_() {
        return 2;
    }

    @Override
    public ItemStack m_8020_(int 索引) {
        return 菜单.m_38853_(索引).m_7993_();
    }

    @Override
    public void m_6836_(int 索引, ItemStack 物品组) {
        Slot 栏位 = 菜单.m_38853_(索引);
        // A different base stack replaces the rename text with that stack's name from m_41786_.
        if (索引 == 0 && !ItemStack.m_150942_(栏位.m_7993_(), 物品组)) {
            菜单.m_39020_(物品组.m_41786_().getString());
        }
        栏位.m_5852_(物品组);
    }
}
