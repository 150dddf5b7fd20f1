/*
 * Places item entities, experience orbs and fluid source blocks around the server player, ticks
 * the host, and checks what ended up in the player's space instead of the world or inventory. All
 * tests share one player config, so the item, fluid and experience pages are unlocked once before
 * all of them, and each test turns its options back off or discards leftover entities so later
 * tests see a clean state. Options that the server reads go through 设, which sets them on the
 * client and flushes the packet before the next tick.
 */
package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the player touches or comes near goes into the space's storage, per the player's options. */
class u62feu53d6u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
    /**
     * The server's config for the host player, cast to the panel config to reach its space and
     * tool selections.
     */
    static u9762u677fu914du7f6e 配置() { return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(主机.player); }
    static Level 世界() { return 主机.player.m_9236_(); }

    /** The item, fluid and experience pages, as an upgraded tablet would unlock them. */
    @BeforeAll
    static void 解锁() {
        // All three page IDs are added in one call, once for the whole class.
        u6ce8u518c.存储页面.获取(配置()).添加(new int[] {u6ce8u518c.物品.ID(), u6ce8u518c.流体.ID(), u6ce8u518c.经验.ID()});
    }

    /** An option changed on the client's option screen reaches the server as its packet. */
    static void 设(u903bu8f91u914du7f6e 选项, boolean 值) {
        // Set on the client, then flushed so the server has the new value before the next tick
        // reads it.
        选项.设置(值);
        主机.flush();
    }

    /**
     * Places the entity x blocks along the X axis from the player, at the same height and Z, then
     * adds it to the server level; with the range of 3 used below, offsets 0.5, 2 and 2.5 are in
     * reach and 3.5 is not.
     */
    static <T extends Entity> T 放置(T 实体, double x) {
        实体.m_6034_(主机.player.m_20185_() + x, 主机.player.m_20186_(), 主机.player.m_20189_());
        世界().m_7967_(实体);
        return 实体;
    }

    /**
     * Each entity holds 2 items, which is why the stored totals grow by 2 per pickup.
     */
    static ItemEntity 物品(Item 物品, double x) { return 放置(new ItemEntity(世界(), 0, 0, 0, new ItemStack(物品, 2)), x); }

    static long 存量(Item 物品) { return 配置().空间.物品().精确总量(u7269u54c1u952e.创建(物品)); }

    @Test
    void 接触拾取() {
        // A whitelist entry for the item; an entity 0.5 blocks away counts as touching and is
        // taken in one tick.
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(Items.f_42451_), true);
        ItemEntity 物品 = 物品(Items.f_42451_, 0.5);
        主机.tick();
        assertTrue(物品.m_213877_());
        assertEquals(2, 存量(Items.f_42451_));
        // None of it went into the inventory; it went straight to storage.
        assertFalse(主机.player.m_150109_().f_35974_.stream().anyMatch(组 -> 组.m_150930_(Items.f_42451_)));
        // The client's copy of the space was synced.
        assertEquals(2, garmetec.convenient_storage.api.u5ba2u6237u7aef.空间.get().物品().精确总量(u7269u54c1u952e.创建(Items.f_42451_)));
    }

    @Test
    void 范围拾取与过滤() {
        u6ce8u518c.拾取范围.设置(3);
        主机.flush();
        ItemEntity 近 = 物品(Items.f_42584_, 2.5), 远 = 物品(Items.f_42584_, 3.5);
        主机.tick();
        // Without a pickup entry even the entity in range stays.
        assertFalse(近.m_213877_(), "not in the whitelist");
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(Items.f_42584_), true);
        主机.tick();
        assertTrue(近.m_213877_());
        assertFalse(远.m_213877_(), "beyond the range");
        assertEquals(2, 存量(Items.f_42584_));
        // Discarded so it cannot be picked up by a later test.
        远.m_146870_();

        // Blacklist mode inverts the list: the listed item stays and an unlisted one is taken; the
        // option goes back off right after the tick so later tests run in whitelist mode.
        设(u6ce8u518c.物品拾取黑名单, true);
        ItemEntity 名单内 = 物品(Items.f_42584_, 2), 名单外 = 物品(Items.f_42590_, 2);
        主机.tick();
        设(u6ce8u518c.物品拾取黑名单, false);
        assertFalse(名单内.m_213877_());
        assertTrue(名单外.m_213877_());
        名单内.m_146870_();
    }

    @Test
    void 只拾取已存物品和手持时拾取() {
        u6ce8u518c.拾取范围.设置(3);
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(Items.f_42593_), true);
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(Items.f_42630_), true);
        // One is already stored, so the stored-items-only rule lets this item through: 1 + 2 = 3.
        配置().空间.物品().存入(u7269u54c1u952e.创建(Items.f_42630_), 1);
        设(u6ce8u518c.拾取存在物品, true);
        ItemEntity 未存 = 物品(Items.f_42593_, 2), 已存 = 物品(Items.f_42630_, -2);
        主机.tick();
        设(u6ce8u518c.拾取存在物品, false);
        assertFalse(未存.m_213877_());
        assertTrue(已存.m_213877_());
        assertEquals(3, 存量(Items.f_42630_));

        // With holding required, the unstored item stays until the tablet is in the off hand; hand
        // and option are reset right after that tick.
        设(u6ce8u518c.手持物品拾取, true);
        主机.tick();
        assertFalse(未存.m_213877_(), "not holding the tablet");
        主机.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        主机.tick();
        主机.player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        设(u6ce8u518c.手持物品拾取, false);
        assertTrue(未存.m_213877_());
        assertEquals(2, 存量(Items.f_42593_));
    }

    /** Orbs touched or in range go to experience storage, unless damaged Mending gear is worn. */
    @Test
    void 经验拾取() {
        设(u6ce8u518c.经验拾取, true);
        u6ce8u518c.拾取范围.设置(3);
        // Experience storage keeps what earlier tests put in, so the checks count from 原有.
        long 原有 = 配置().空间.经验().经验值();
        // A 7-point orb touching the player and a 5-point orb 2.5 blocks away, three ticks each: 7
        // + 5 = 12 stored.
        放置(new ExperienceOrb(世界(), 0, 0, 0, 7), 0);
        主机.tick(3);
        放置(new ExperienceOrb(世界(), 0, 0, 0, 5), 2.5);
        主机.tick(3);
        assertEquals(原有 + 12, 配置().空间.经验().经验值());
        assertEquals(0, 主机.player.f_36079_, "the player's bar got nothing");

        // A damageable item with Mending and 1 damage in the feet slot makes the next 4-point orb
        // skip storage: the storage stays at 原有 + 12 and the player field reads 4.
        ItemStack 装备 = new ItemStack(new Item(new Item.Properties().m_41503_(100)));
        装备.m_41663_(Enchantments.f_44962_, 1);
        装备.m_41721_(1);
        主机.player.m_8061_(EquipmentSlot.FEET, 装备);
        放置(new ExperienceOrb(世界(), 0, 0, 0, 4), 0);
        主机.tick(3);
        主机.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        设(u6ce8u518c.经验拾取, false);
        assertEquals(原有 + 12, 配置().空间.经验().经验值());
        assertEquals(4, 主机.player.f_36079_);
    }

    /** Source blocks of the selected fluid within reach are taken into fluid storage, 1000 mB each. */
    @Test
    void 流体吸取() {
        u6d41u4f53u952e 岩浆 = u6d41u4f53u952e.创建(Fluids.f_76195_);
        // 岩浆 is the selected fluid tool, held-fluid pickup is off so nothing needs to be in hand,
        // and fluid pickup is on.
        配置().设置选取(u6ce8u518c.流体工具, 岩浆);
        设(u6ce8u518c.手持流体拾取, false);
        设(u6ce8u518c.流体拾取, true);
        // 近 is 2 blocks away and 旁 3, both in reach, 远 9: two sources give 2 × 1000 = 2000 mB.
        BlockPos 近 = new BlockPos(2, 1, 0), 旁 = new BlockPos(0, 0, 3), 远 = new BlockPos(9, 1, 0);
        for (BlockPos 位置 : new BlockPos[] {近, 旁, 远}) 世界().m_7731_(位置, Fluids.f_76195_.m_76145_().m_76188_(), 3);
        主机.tick();
        设(u6ce8u518c.流体拾取, false);
        assertEquals(2000, 配置().空间.流体().精确总量(岩浆));
        assertTrue(世界().m_8055_(近).m_60734_() == Blocks.f_50016_);
        assertTrue(世界().m_8055_(旁).m_60734_() == Blocks.f_50016_);
        assertFalse(世界().m_8055_(远).m_60734_() == Blocks.f_50016_, "beyond reach");
    }
}
