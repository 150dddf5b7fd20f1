/*
 * Exercises the mod's game hooks by driving the game paths directly: damage, tablet use on a
 * block, an entity and the air, ticks, capability charging, a data reload and tooltips. Two items
 * are registered under a test namespace: a damageable tool and a marker whose use writes its tag.
 * All tests share one player config, so the item, experience and enchantment pages are unlocked
 * once before all of them, and each test resets the options, hands and slots it changes.
 * Server-side checks read 配置() and 存量(), client-side ones u5ba2u6237u7aef.空间, and tick() and
 * flush() decide when a change becomes visible on each half.
 */
package garmetec.convenient_storage.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.u6d4bu8bd5u4e16u754c;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.DataPacks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's game hooks, each through the game event or tick that drives it. */
class u73a9u6cd5u6d4bu8bd5 extends u6d4bu8bd5u4e16u754c {
    /** A damageable tool, registered as another mod's item would be. */
    static final Item 工具 = Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("gameplay_test", "tool"), new Item(new Item.Properties().m_41503_(100)));

    /** An item whose use writes its tag. */
    static final Item 记号物品 = Registry.m_122965_(BuiltInRegistries.f_257033_, ResourceLocation.fromNamespaceAndPath("gameplay_test", "marker"), new Item(new Item.Properties()) {
        // Writes uses = 1 into the held stack's tag and returns success with that stack, so a
        // local use changes the stack's tag.
        @Override public InteractionResultHolder<ItemStack> m_7203_(Level 世界, Player 玩家, InteractionHand 手) {
            玩家.m_21120_(手).m_41784_().m_128405_("uses", 1);
            return InteractionResultHolder.m_19090_(玩家.m_21120_(手));
        }
    });

    /**
     * The server's config for the host player, cast to reach its space and tool selections.
     */
    static u9762u677fu914du7f6e 配置() { return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(主机.player); }
    static Level 世界() { return 主机.player.m_9236_(); }
    static long 存量(Item 物品) { return 配置().空间.物品().精确总量(u7269u54c1u952e.创建(物品)); }

    @BeforeAll
    static void 解锁() {
        // Item, experience and enchantment pages, added once before all tests.
        u6ce8u518c.存储页面.获取(配置()).添加(new int[] {u6ce8u518c.物品.ID(), u6ce8u518c.经验.ID(), u6ce8u518c.魔咒.ID()});
    }

    /** The auto totem and its USED_TOTEM trigger. */
    @Test
    void 自动图腾() {
        // A trigger instance built from an empty JSON object, so the check compares what was met
        // against exactly this one.
        var 用过图腾 = CriteriaTriggers.f_10551_.m_5868_(new JsonObject(), new DeserializationContext(ResourceLocation.fromNamespaceAndPath("gameplay_test", "totem")));
        u6ce8u518c.自动图腾.设置(true);
        主机.flush();
        配置().空间.物品().存入(u7269u54c1u952e.创建(Items.f_42747_), 1);
        // 100 damage with one totem stored: the player stays in the world at 1.0 health with the
        // effect checked below, and storage goes from 1 to 0.
        主机.player.m_6469_(new DamageSource(new DamageType("generic"), null, Set.of()), 100);
        assertFalse(主机.player.m_213877_());
        assertEquals(1.0F, 主机.player.m_21223_());
        assertTrue(主机.player.m_21023_(MobEffects.f_19605_));
        assertEquals(0, 存量(Items.f_42747_));
        assertEquals(List.of(用过图腾), CriteriaTriggers.f_10551_.met(主机.player));
        // The option goes off and the player is put back to 20 health so later tests start unhurt.
        u6ce8u518c.自动图腾.设置(false);
        主机.flush();
        主机.player.f_19802_ = 0;
        主机.player.m_21153_(20);
    }

    /** The tablet uses the selected stored item on a block, an entity and the air; a second use in the same tick fails. */
    @Test
    void 面板使用选中物品() {
        u6ce8u518c.流体盛入.设置(false);
        // The tick starts a fresh tick, so the first use below is not refused as a second one.
        主机.tick();
        var 物品 = 配置().空间.物品();
        物品.存入(u7269u54c1u952e.创建(Items.f_41994_), 3);
        物品.存入(u7269u54c1u952e.创建(Items.f_42446_), 1);
        物品.存入(u7269u54c1u952e.创建(Items.f_42455_), 1);
        ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        主机.player.m_21008_(InteractionHand.MAIN_HAND, 面板);

        配置().设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(Items.f_41994_));
        BlockPos 地面 = new BlockPos(2, -1, 0);
        // Hits the top face of the block at y = -1; the placed block must appear at y = 0, storage
        // goes from 3 to 2, and the tablet stays in hand.
        BlockHitResult 命中 = new BlockHitResult(new Vec3(2.5, 0, 0.5), Direction.UP, 地面, false);
        assertEquals(InteractionResult.CONSUME, 主机.player.f_8941_.m_7179_(主机.player, 世界(), 面板, InteractionHand.MAIN_HAND, 命中));
        assertSame(((BlockItem) Items.f_41994_).m_40614_(), 世界().m_8055_(地面.m_121945_(Direction.UP)).m_60734_());
        assertEquals(2, 存量(Items.f_41994_));
        assertSame(面板, 主机.player.m_21120_(InteractionHand.MAIN_HAND));
        // A second use before the next tick fails; each following part ticks first for that
        // reason.
        assertEquals(InteractionResult.FAIL, 主机.player.f_8941_.m_7179_(主机.player, 世界(), 面板, InteractionHand.MAIN_HAND, 命中), "second use in the tick");

        主机.tick();
        配置().设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(Items.f_42446_));
        Goat 山羊 = new Goat(EntityType.f_147035_, 世界());
        世界().m_7967_(山羊);
        // Using on an entity returns CONSUME and leaves the same tablet object in hand.
        assertEquals(InteractionResult.CONSUME, 主机.player.m_36157_(山羊, InteractionHand.MAIN_HAND));
        assertSame(面板, 主机.player.m_21120_(InteractionHand.MAIN_HAND));

        主机.tick();
        配置().设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(Items.f_42455_));
        // A use in the air returns CONSUME and leaves the player not using an item.
        assertEquals(InteractionResult.CONSUME, 主机.player.f_8941_.m_6261_(主机.player, 世界(), 面板, InteractionHand.MAIN_HAND));
        assertSame(面板, 主机.player.m_21120_(InteractionHand.MAIN_HAND));
        assertFalse(主机.player.m_6117_());

        // A selected stored tablet is not used through the tablet, and stays stored.
        主机.tick();
        // A stored tablet, when selected, is not used through the tablet: after use and release it
        // is still stored once.
        物品.存入(u7269u54c1u952e.创建(u9762u677fu7269u54c1.存储面板), 1);
        配置().设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(u9762u677fu7269u54c1.存储面板));
        主机.player.f_8941_.m_6261_(主机.player, 世界(), 面板, InteractionHand.MAIN_HAND);
        主机.player.m_6915_();
        assertEquals(1, 存量(u9762u677fu7269u54c1.存储面板));
        主机.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        u6ce8u518c.流体盛入.设置(true);
    }

    /** The same on the client half: the local use of a stored item whose tag changes gives the tablet back. */
    @Test
    void 客户端面板使用() {
        // Client side only: the item is stored and selected in the client's copy, the
        // RightClickItem event is posted, and the same tablet object must still be in the local
        // player's hand.
        u5ba2u6237u7aef.空间.get().物品().存入(u7269u54c1u952e.创建(记号物品), 1);
        u4fbfu6377u5b58u50a8.配置().设置选取(u6ce8u518c.物品工具, u7269u54c1u952e.创建(记号物品));
        ItemStack 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        主机.localPlayer.m_21008_(InteractionHand.MAIN_HAND, 面板);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(主机.localPlayer, InteractionHand.MAIN_HAND));
        assertSame(面板, 主机.localPlayer.m_21120_(InteractionHand.MAIN_HAND));
        主机.localPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    /** A change made on the server reaches the space's players at the end of the next tick. */
    @Test
    void 空间刻同步() {
        u7269u54c1u952e 键 = u7269u54c1u952e.创建(Items.f_42593_);
        // The server change is queued: after flush the client still shows 0, and only the tick's
        // end sends it, giving 4.
        配置().空间.物品().存入(键, 4);
        主机.flush();
        assertEquals(0, u5ba2u6237u7aef.空间.get().物品().精确总量(键), "queued until the tick ends");
        主机.tick();
        assertEquals(4, u5ba2u6237u7aef.空间.get().物品().精确总量(键));
    }

    /** Stored experience mends damaged Mending gear in the slots whose option is on. */
    @Test
    void 自动修复() {
        // 100 stored experience; both items have Mending and 10 damage, but only the main-hand
        // option is on. One tick repairs the main hand from 10 to 0 and leaves 95 stored, so 10
        // damage took 5 experience.
        配置().空间.经验().存入(100);
        ItemStack 主手 = new ItemStack(工具), 靴子 = new ItemStack(工具);
        for (ItemStack 装备 : new ItemStack[] {主手, 靴子}) { 装备.m_41663_(Enchantments.f_44962_, 1); 装备.m_41721_(10); }
        主机.player.m_21008_(InteractionHand.MAIN_HAND, 主手);
        主机.player.m_8061_(EquipmentSlot.FEET, 靴子);
        u6ce8u518c.主手自动修复.设置(true);
        主机.flush();
        主机.tick();
        u6ce8u518c.主手自动修复.设置(false);
        主机.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        主机.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        assertEquals(0, 主手.m_41773_());
        assertEquals(10, 靴子.m_41773_(), "armour option off");
        assertEquals(95, 配置().空间.经验().经验值());
    }

    /** The energy page charges the main-hand item of each member from its store. */
    @Test
    void 自动充能() {
        // A one-element array so the anonymous battery can update it; receive takes min(requested,
        // 500 − stored) and only adds it when not simulating.
        int[] 电量 = {0};
        IEnergyStorage 电池 = new IEnergyStorage() {
            public int receiveEnergy(int 最大, boolean 模拟) { int 收 = Math.min(最大, 500 - 电量[0]); if (!模拟) 电量[0] += 收; return 收; }
            public int extractEnergy(int 最大, boolean 模拟) { return 0; }
            public int getEnergyStored() { return 电量[0]; }
            public int getMaxEnergyStored() { return 500; }
            public boolean canExtract() { return false; }
            public boolean canReceive() { return true; }
        };
        // The item's capability provider answers ENERGY with the battery and is empty for anything
        // else.
        Item 电器 = new Item(new Item.Properties()) {
            @Override public ICapabilityProvider initCapabilities(ItemStack 物品组, net.minecraft.nbt.CompoundTag 标签) {
                return new ICapabilityProvider() {
                    public <T> LazyOptional<T> getCapability(Capability<T> 能力, Direction 方向) { return 能力 == ForgeCapabilities.ENERGY ? LazyOptional.of(() -> 电池).cast() : LazyOptional.empty(); }
                };
            }
        };
        // 300 in the space's store; one tick with the option on moves all of it, since the battery
        // has room for 500, leaving 0 stored.
        配置().空间.能量().receiveEnergy(300, false);
        主机.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(电器));
        u6ce8u518c.主手自动充能.设置(true);
        主机.flush();
        主机.tick();
        u6ce8u518c.主手自动充能.设置(false);
        主机.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals(300, 电量[0]);
        assertEquals(0, 配置().空间.能量().getEnergyStored());
    }

    /** A data reload re-resolves stored recipe records and reloads and resends the heat table. */
    @Test
    void 数据重载() throws Exception {
        ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("convenient_storage", "storage_tablet");
        // The tablet's crafting recipe, with a grid that matches it so the record starts out
        // valid.
        CraftingRecipe 配方 = (CraftingRecipe) 主机.server.m_129894_().m_44043_(ID).orElseThrow();
        ItemStack 书 = new ItemStack(Items.f_42517_), 珍珠 = new ItemStack(Items.f_42584_), 箱子 = new ItemStack(Items.f_42009_);
        var 输入 = new TransientCraftingContainer(null, 3, 3, NonNullList.m_122783_(ItemStack.f_41583_, 书, 珍珠, 书, 书, 箱子, 书, 书, 书, 书));
        u5408u6210u914du65b9 记录 = new u5408u6210u914du65b9(配方, 输入);
        配置().空间.存储(u6ce8u518c.配方).添加(记录, new u914du65b9u4fe1u606f(-1, 0, 0, false));
        assertTrue(记录.有效());
        // Replacing the recipes with an empty list and posting a server data load makes the record
        // invalid.
        主机.server.m_129894_().m_44024_(List.of());
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent(TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD));
        assertFalse(记录.有效(), "its recipe is gone");

        // Loading the data packs brings the recipe back and reloads the heat table, where this
        // item is worth 9.
        DataPacks.load(主机.server);
        assertTrue(记录.有效());
        assertEquals(9, u70edu6e90u8868.获取(new ItemStack(Items.f_42451_)));
        // Server and client share the table in one process: what the client ends up with came in the packet.
        u70edu6e90u8868.清除();
        主机.flush();
        assertEquals(9, u70edu6e90u8868.获取(new ItemStack(Items.f_42451_)));
    }

    /** Damage:0 is dropped so the stack stores with plain ones; with combine on, a picked-up enchanted book is stripped. */
    @Test
    void 标签修复与祛魔() {
        ItemStack 零损 = new ItemStack(工具);
        // A stack with damage set to 0 must give the same key as a plain stack.
        零损.m_41721_(0);
        assertEquals(u7269u54c1u952e.创建(工具), u7269u54c1u952e.创建(零损));

        // With combine on and the enchanted book on the pickup list, a book carrying a copy of a
        // Mending tool's enchantments is picked up and stored as 1 plain book, with 0 enchanted
        // ones.
        u6ce8u518c.自动合并.设置(true);
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(Items.f_42690_), true);
        主机.flush();
        ItemStack 附魔书 = new ItemStack(Items.f_42690_);
        ItemStack 源 = new ItemStack(工具);
        源.m_41663_(Enchantments.f_44962_, 1);
        附魔书.m_41700_("StoredEnchantments", 源.m_41783_().m_128423_("Enchantments"));
        ItemEntity 实体 = new ItemEntity(世界(), 主机.player.m_20185_(), 主机.player.m_20186_(), 主机.player.m_20189_(), 附魔书);
        世界().m_7967_(实体);
        主机.tick();
        u6ce8u518c.自动合并.设置(false);
        主机.flush();
        assertTrue(实体.m_213877_());
        assertEquals(1, 存量(Items.f_42517_));
        assertEquals(0, 存量(Items.f_42690_));
    }

    /** Enchantment levels without a translation show as Roman numerals on the tooltip. */
    @Test
    void 罗马数字() {
        ItemStack 物品组 = new ItemStack(工具);
        物品组.m_41663_(Enchantments.f_44962_, 12);
        List<Component> 提示 = 物品组.m_41651_(主机.player, null);
        assertEquals("XII", 提示.get(1).m_7360_().get(1).getString());
    }
}
