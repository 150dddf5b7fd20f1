/*
 * Declares every network packet of the storage panel as a constant, each made on the shared 频道
 * from a u5904u7406u5668 handler plus one codec per payload field, in field order A, B, C and so
 * on. The client-to-server packets come first and act on the sending player, the open menu, a
 * storage, a function page or the config that the handler factory supplies; the second argument,
 * such as 传送 or 附魔, is the entry that handler is tied to. The server-to-client packets follow and
 * write received state into client-side function pages, stores, search results and the
 * u5ba2u6237u7aef holders. Two static helpers pack and unpack a boolean array as bytes of eight
 * flags, low bit first.
 */
package garmetec.convenient_storage.common.u7f51u7edc;

import garmetec.convenient_lib.java.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952eu7ec4;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u952eu578bu754cu9762;
import garmetec.convenient_storage.api.u7f51u7edc.u5904u7406u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u5de5u5177.u9762u677fu63d0u4f9bu5668;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u529fu80fdu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u9644u9b54u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u5b9eu4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u914du65b9u754cu9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u917fu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;

import it.unimi.dsi.fastutil.ints.Int2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Arrays;
import java.util.ListIterator;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

/**
 数据包的类型注册表
 */
public interface u6570u636eu5305u6ce8u518c extends u6ce8u518c,
        garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c {
    /** {客户端=>服务端}<br>
     玩家打开箱子时，将箱子中的物品全部收入物品存储。
     */
    u6570u636eu5305u7c7bu578b.u96f6 存储物品 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.玩家((数据, 玩家) -> {
                // Acts only while the player's open menu is a chest menu; for any other menu the
                // packet does nothing.
                if (玩家.f_36096_ instanceof ChestMenu 菜单) {
                    u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置(玩家);
                    // Without item storage in the config the chest is left untouched, so no item
                    // leaves it.
                    if (!配置.存在存储(u6570u636eu5305u6ce8u518c.物品))
                        return;
                    Container 容器 = 菜单.m_39261_();
                    // The merge flag is read once from the config and passed to every pick-up in
                    // the loop.
                    boolean 合并 = u6570u636eu5305u6ce8u518c.自动合并.获取(配置);
                    u7269u54c1u5b58u50a8 存储 = 配置.空间().物品();
                    for (int 索引 = 0; 索引 < 容器.m_6643_(); 索引++) {
                        // Asking for Integer.MAX_VALUE removes the whole stack from the slot, and
                        // the removed stack is handed to storage. An empty slot yields an empty
                        // stack and is skipped.
                        ItemStack 物品组 = 容器.m_7407_(索引, Integer.MAX_VALUE);
                        if (!物品组.m_41619_())
                            存储.拾取(物品组, 玩家, 合并);
                    }
                }
    }));
    /** {客户端=>服务端}<br>
     打开存储面板。
     */
    u6570u636eu5305u7c7bu578b.u96f6 打开面板 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.玩家((数据, 玩家) -> {
                // Returns when the player's level is client-side, so the ServerPlayer casts below
                // only run on the server.
                if (玩家.m_9236_().f_46443_) return;
                u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置((ServerPlayer) 玩家);
                // Both mapping arrays come from the config; if both are empty there is no page to
                // show and no screen opens.
                int[] 存储映射 = u6570u636eu5305u6ce8u518c.存储页面.获取(配置).映射表(),
                        功能映射 = u6570u636eu5305u6ce8u518c.功能页面.获取(配置).映射表();
                if (存储映射.length == 0 & 功能映射.length == 0) return;
                // With 限制面板 on, the screen opens through NetworkHooks and the two arrays are
                // written to the extra data as var-int arrays, storage first and function second,
                // so the client must read them in that order. Otherwise the default provider opens
                // with no extra data.
                if (u6570u636eu5305u6ce8u518c.限制面板.逻辑值())
                    NetworkHooks.openScreen((ServerPlayer) 玩家, new u9762u677fu63d0u4f9bu5668(存储映射, 功能映射, ItemStack.f_41583_),
                            数据包 -> 数据包.m_130089_(存储映射).m_130089_(功能映射));
                else 玩家.m_5893_(u9762u677fu63d0u4f9bu5668.默认);
    }));
    /** {客户端=>服务端}<br>
     玩家自动进食的数据。<br>
     附加：食物的物品键
     */
    u6570u636eu5305u7c7bu578b.u4e00<u7269u54c1u952e> 食用食物 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.玩家((数据, 玩家) -> {
                // The threshold comes from the sender's config and selects which hunger test
                // applies below.
                int 阈值 = u6570u636eu5305u6ce8u518c.自动进食.获取(u5e38u91cf.获取配置(玩家));
                FoodData 食物数据 = 玩家.m_36324_();
                // A threshold up to 20 is compared with the food level: threshold 18 with food 18
                // returns, food 17 eats. A threshold above 20 needs full food and compares the
                // saturation, truncated to int, with threshold minus 20: threshold 25, food 20,
                // saturation 4.9 gives 4 < 5, so the player eats; saturation 5.0 returns.
                if (阈值 > 20 ? 食物数据.m_38702_() >= 20 && (int) 食物数据.m_38722_() >= 阈值 - 20
                       : 食物数据.m_38702_() >= 阈值) return;
                u7269u54c1u5b58u50a8 物品 = u5e38u91cf.获取空间(玩家).物品();
                // Takes one item of the requested key out of storage; the stack is empty when
                // storage holds none.
                ItemStack 克隆 = 物品.取出组(数据.A, 1);
                // Forge gets a copy of the taken stack as the original and the result of finishing
                // use as the result; whatever stack it returns, such as a leftover container item,
                // goes back into storage.
                if (!克隆.m_41619_())
                    物品.存入(ForgeEventFactory.onItemUseFinish(玩家, 克隆.m_41777_(), 0, 克隆.m_41671_(玩家.m_9236_(), 玩家)));
        }), u7269u54c1u952e.流编码器);
    /** {客户端=>服务端}<br>
     玩家点击面板指定物品时，将其从背包和存储空间直接改为拿在手上。<br>
     附加：键，数量
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u7269u54c1u952e, Integer> 转移物品 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.玩家((数据, 玩家) -> {
                AbstractContainerMenu 菜单 = 玩家.f_36096_;
                // The carried stack is first offered to the player's inventory, which merges what
                // fits and shrinks the carried stack; any remainder goes into item storage, so the
                // cursor holds nothing before the new stack is built.
                玩家.m_150109_().m_36054_(菜单.m_142621_());
                if (!菜单.m_142621_().m_41619_())
                    u5e38u91cf.获取空间(玩家).物品().存入(菜单.m_142621_(), 玩家);
                u7269u54c1u952e 键 = 数据.A;
                // 数量不取负，否则背包中的物品组会反被增多
                int 量 = Math.max(数据.B, 0);
                // A zero-count stack of the key becomes the carried stack at once and is then
                // grown in place, so the cursor shows the final count without a second set.
                ItemStack 拾起组 = 键.创建组(0);
                菜单.m_142503_(拾起组);
                // A ListIterator over the main inventory lets a slot that runs empty be replaced
                // with the empty stack through set.
                ListIterator<ItemStack> 迭代器 = 玩家.m_150109_().f_35974_.listIterator();
                while (迭代器.hasNext()) {
                    ItemStack 物品组 = 迭代器.next();
                    if (!键.符合(物品组)) continue;
                    // Each matching slot gives the lesser of its own count and what is still
                    // missing. Example: 量 = 20 with matching slots of 16 and 10 takes 16, emptying
                    // the first slot, then min(10, 4) = 4, leaving 6, and the count check then
                    // breaks.
                    int 数量 = Math.min(物品组.m_41613_(), 量 - 拾起组.m_41613_());
                    物品组.m_41774_(数量);
                    拾起组.m_41769_(数量);
                    if (物品组.m_41619_()) 迭代器.set(ItemStack.f_41583_);
                    // With 量 = 0 the loop stops after the first matching slot, having taken
                    // nothing.
                    if (量 == 拾起组.m_41613_()) break;
                }
                // Any shortfall is requested from storage through 强行取出, and the carried stack
                // grows by the count that call returns. Example: only 12 found in the inventory
                // for 量 = 20 asks storage for 8.
                if (拾起组.m_41613_() < 量)
                    拾起组.m_41769_(u5e38u91cf.获取空间(玩家).物品().强行取出(键, 量 - 拾起组.m_41613_()));
        }), u7269u54c1u952e.流编码器, u6570u636eu7f16u7801u5668.整数);

    /** {客户端=>服务端}<br>
     玩家点击传送点时，传送到那个传送点。<br>
     附加：传送点索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击传送 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.传送点.获取(菜单.配置())
                    .传送(数据.A, 菜单.玩家()), u6570u636eu5305u6ce8u518c.传送),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     在锻造功能中重新命名物品。<br>
     附加：名字
     */
    u6570u636eu5305u7c7bu578b.u4e00<String> 重新命名 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.重命名(数据.A), u6570u636eu5305u6ce8u518c.锻造),
            u6570u636eu7f16u7801u5668.字符);
    /** {客户端=>服务端}<br>
     在玩家经验与存储经验之间转移经验。<br>
     附加：是否存入，数量
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Boolean, Integer> 存储经验 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> {
                // A true flag stores 数据.B experience from the player into the storage; false
                // withdraws that amount back to the player.
                if (数据.A) 存储.存入(数据.B, 菜单.玩家());
                else 存储.取出(数据.B, 菜单.玩家());
            }, u6570u636eu5305u6ce8u518c.经验),
            u6570u636eu7f16u7801u5668.逻辑, u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     附魔面板点击附魔选项。<br>
     附加：选项索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击附魔 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.附魔(数据.A, 菜单.玩家()), u6570u636eu5305u6ce8u518c.附魔),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     魔咒存储面板点击魔咒。<br>
     附加：魔咒键，两个整数，点击类型
     */
    u6570u636eu5305u7c7bu578b.u56db<u9644u9b54u952e, Integer, Integer, ClickType> 点击魔咒 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> 存储.点击(数据.A, 数据.B, 数据.C, 数据.D, 菜单), u6570u636eu5305u6ce8u518c.魔咒),
            u9644u9b54u952e.编码器, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.枚举(ClickType.class));
    /** {客户端=>服务端}<br>
     点击逻辑功能时，反转其逻辑值。<br>
     附加：{@link garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd}
     */
    u6570u636eu5305u7c7bu578b.u96f6 点击逻辑 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> {
                // Toggles only when the menu's current function is a u903bu8f91u529fu80fd; any
                // other function ignores the packet.
                if (菜单.功能() instanceof u903bu8f91u529fu80fd 功能) 功能.反转();
    }));
    /** {客户端=>服务端}<br>
     切制功能选择配方。<br>
     附加：配方索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 点击切制 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.设置(数据.A), u6570u636eu5305u6ce8u518c.切制),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     拾取面板点击物品。<br>
     附加：两个物品键，整数，点击类型
     */
    u6570u636eu5305u7c7bu578b.u56db<u7269u54c1u952e, u7269u54c1u952e, Integer, ClickType> 点击拾取 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.拾取内容.获取(菜单.配置())
                    .点击(数据.A, 数据.B, 数据.C, 数据.D), u6570u636eu5305u6ce8u518c.拾取),
            u7269u54c1u952e.流编码器, u7269u54c1u952e.流编码器, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.枚举(ClickType.class));
    /** {客户端=>服务端}<br>
     实体存储面板点击实体。<br>
     附加：实体ID，整数，点击类型
     */
    u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, ClickType> 点击实体 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> 存储.点击(数据.A, 数据.B, 数据.C, 菜单), u6570u636eu5305u6ce8u518c.实体),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.枚举(ClickType.class));
    /** {客户端=>服务端}<br>
     附魔面板点击书架位置时，放入或取出方块。<br>
     附加：层，z，x，按键（最低位为放入）
     */
    u6570u636eu5305u7c7bu578b.u56db<Integer, Integer, Integer, Integer> 点击书架 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> {
                // The layer is used as sent, while z and x are masked to their low three bits (0
                // to 7), and anything above 4 is rejected, so both index a 5 by 5 grid. Example: B
                // = 13 gives 13 & 7 = 5, which is rejected. Layer 0 cell (2, 2) is also rejected.
                int 层 = 数据.A, z = 数据.B & 7, x = 数据.C & 7;
                // 第 0 层中心为附魔台本身
                if (层 == 0 && z == 2 && x == 2 || z > 4 || x > 4) return;
                ItemStack[] 物品表 = 功能.层(层)[z];
                ItemStack 物品组 = 菜单.m_142621_(), 方块组 = 物品表[x];
                // Lowest bit set means placing: the cell must be empty and the carried item a
                // BlockItem. One item is split off the carried stack into the cell, and the
                // block's place sound plays.
                if ((数据.D & 1) != 0) {
                    if (!方块组.m_41619_() || !(物品组.m_41720_() instanceof BlockItem 方块)) return;
                    物品表[x] = 物品组.m_41620_(1);
                    菜单.玩家().m_216990_(方块.m_40614_().m_49966_().m_60827_().m_56777_());
                } else {
                    // Taking needs an empty cursor, or a carried stack of the same item and tags
                    // that is below its max stack size; otherwise nothing changes. A cell filled
                    // by the placing branch holds one item, so the carried stack grows by one.
                    if (!物品组.m_41619_() && (!ItemStack.m_150942_(物品组, 方块组) || 物品组.m_41613_() >= 物品组.m_41741_())) return;
                    物品表[x] = ItemStack.f_41583_;
                    if (方块组.m_41720_() instanceof BlockItem 方块)
                        菜单.玩家().m_216990_(方块.m_40614_().m_49966_().m_60827_().m_56777_());
                    // With an empty cursor the cell's stack itself becomes the carried stack.
                    if (物品组.m_41619_()) 菜单.m_142503_(方块组);
                    else 物品组.m_41769_(方块组.m_41613_());
                }
                // The function is refreshed after the cell changes, then the item now in the cell
                // is broadcast through 同步书架. After a take the cell holds the empty stack, whose
                // item is air, and the client rebuilds the cell from that item's default stack.
                功能.刷新();
                菜单.空间().同步数据(u6570u636eu5305u6ce8u518c.同步书架.创建(层, z, x, 物品表[x].m_41720_()));
        }, u6570u636eu5305u6ce8u518c.附魔),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     信标面板点击。<br>
     附加：位域数据（最低位），逻辑值
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 点击信标 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.点击((数据.A & 1) == 0, 数据.B, 菜单), u6570u636eu5305u6ce8u518c.信标),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.逻辑);
    /** {客户端=>服务端}<br>
     改变信标效果的等级。<br>
     附加：索引，逻辑值
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 改变等级 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) ->
                功能.改变等级(数据.A, 数据.B), u6570u636eu5305u6ce8u518c.信标),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.逻辑);
    /** {客户端=>服务端}<br>
     重新命名传送点。<br>
     附加：索引，名字
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, String> 命名传送 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.传送点.获取(菜单.配置())
                    .命名(数据.A, 数据.B), u6570u636eu5305u6ce8u518c.传送),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.字符);
    /** {客户端=>服务端}<br>
     祛除附魔功能中物品的附魔，收入魔咒存储。
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 清空附魔 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> {
                // Without 魔咒 storage in the menu the packet is ignored.
                if (!菜单.存在存储(u6570u636eu5305u6ce8u518c.魔咒)) return;
                if (菜单.功能() instanceof u9644u9b54u529fu80fd 功能) {
                    // The function's 附魔组 is passed to 祛魔 on the 魔咒 storage, the returned value
                    // replaces it, and the enchant view is then refreshed.
                    功能.附魔组 = 菜单.空间().存储(u6570u636eu5305u6ce8u518c.魔咒).祛魔(功能.附魔组, true, false);
                    功能.刷新附魔();
                }
    }), u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     清空菜单的栏位。<br>
     附加：位域数据，最低位决定清空哪种栏位
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 清空栏位 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> 菜单.清空栏位((数据.A & 1) == 0)),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     将传送点上移一位。<br>
     附加：索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 上移传送 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.传送点.获取(菜单.配置())
                    .上移(数据.A), u6570u636eu5305u6ce8u518c.传送),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     升级信标效果。<br>
     附加：索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 升级效果 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.升级(数据.A), u6570u636eu5305u6ce8u518c.信标),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     设置记录功能的记录器类型。<br>
     附加：记录器索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 设置类型 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.设置记录器(数据.A, 菜单), u6570u636eu5305u6ce8u518c.记录),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     设置合成上限。<br>
     附加：上限
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 设置上限 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> 菜单.空间().合成上限(数据.A)),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     设置记录功能的位置。<br>
     附加：x，y
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Integer> 设置位置 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.设置位置(数据.A, 数据.B), u6570u636eu5305u6ce8u518c.记录),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     设置选中的键型。<br>
     附加：复合标签
     */
    u6570u636eu5305u7c7bu578b.u4e00<CompoundTag> 设置选取 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.配置((数据, 配置) ->
                    u6570u636eu5305u6ce8u518c.选中键型.获取(配置).设置(数据.A)), u6570u636eu7f16u7801u5668.复合标签);
    /** {客户端=>服务端}<br>
     设置记录功能的原料键。<br>
     附加：索引，键
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, u68c0u7d22u952e> 设置原料 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) ->
                    功能.设置键(数据.A, 数据.B), u6570u636eu5305u6ce8u518c.记录), u6570u636eu7f16u7801u5668.整数,
            u68c0u7d22u952e.编码器);
    /** {客户端=>服务端}<br>
     添加传送点。<br>
     附加：两个整数，名字
     */
    u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, String> 添加传送 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.传送点.获取(菜单.配置())
                    .添加(数据.A, 数据.B, 菜单.玩家(), 数据.C), u6570u636eu5305u6ce8u518c.传送),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.字符);
    /** {客户端=>服务端}<br>
     移除传送点。<br>
     附加：索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 移除传送 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> u6570u636eu5305u6ce8u518c.传送点.获取(菜单.配置())
                    .移除(数据.A), u6570u636eu5305u6ce8u518c.传送),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     配方存储面板点击配方。<br>
     附加：配方记录，点击类型
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u914du65b9u8bb0u5f55, ClickType> 点击配方 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> 存储.点击(数据.A, 数据.B, 菜单), u6570u636eu5305u6ce8u518c.配方),
            u914du65b9u8bb0u5f55.编码器, u6570u636eu7f16u7801u5668.枚举(ClickType.class));
    /** {客户端=>服务端}<br>
     修改配方记录中的数据。<br>
     附加：配方记录，两个整数
     */
    u6570u636eu5305u7c7bu578b.u4e09<u914du65b9u8bb0u5f55, Integer, Integer> 设置配方 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.存储((数据, 菜单, 存储) -> 存储.设置(数据.A, 数据.B, 数据.C), u6570u636eu5305u6ce8u518c.配方),
            u914du65b9u8bb0u5f55.编码器, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     将记录功能中的配方记录添加到配方存储。<br>
     附加：位域数据，最低位传给记录方法
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 记录配方 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> {
                // Needs 配方 storage in the menu; otherwise nothing is recorded.
                if (!菜单.存在存储(u6570u636eu5305u6ce8u518c.配方)) return;
                if (菜单.功能() instanceof garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd 功能) {
                    u914du65b9u5b58u50a8 存储 = 菜单.空间().存储(u6ce8u518c.配方);
                    // Each record returned by 记录, called with the lowest bit of the data as its
                    // flag, is added to the recipe storage with a fresh 配方信息 of (-1, 0, 0, false).
                    功能.记录((数据.A & 1) != 0).forEach(记录 -> 存储.添加(记录, new u914du65b9u4fe1u606f(-1, 0, 0, false)));
            }
    }), u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     切换记录功能的配方。<br>
     附加：索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 切换记录 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.功能((数据, 菜单, 功能) -> 功能.切换配方(数据.A), u6570u636eu5305u6ce8u518c.记录),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     切换配方功能的配方。<br>
     附加：索引
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 切换配方 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.菜单((数据, 菜单) -> {
                // Switches only when the current function is a 配方功能; other functions ignore the
                // index.
                if (菜单.功能() instanceof u914du65b9u529fu80fd<?> 功能) 功能.切换配方(数据.A); }),
            u6570u636eu7f16u7801u5668.整数);
    /** {客户端=>服务端}<br>
     将功能页面或存储页面的顺序上移一位。<br>
     附加：是否为功能顺序，索引
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Boolean, Integer> 配置顺序 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.配置((数据, 配置) -> (数据.A ? u6570u636eu5305u6ce8u518c.功能顺序.获取(配置)
                    : u6570u636eu5305u6ce8u518c.存储顺序.获取(配置)).上移(数据.B)),
            u6570u636eu7f16u7801u5668.逻辑, u6570u636eu7f16u7801u5668.整数);

    /** {服务端=>客户端}<br>
     同步烧炼功能的数据。<br>
     附加：补充物品，烧炼进度，烧炼表
     */
    u6570u636eu5305u7c7bu578b.u4e09<Boolean, Integer, u7269u54c1u952eu7ec4[]> 同步烧炼 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                // Writes straight into the client's function instance returned by 调用(), with no
                // other checks.
                u70e7u70bcu529fu80fd 功能 = u6570u636eu5305u6ce8u518c.烧炼.调用();
                功能.补充物品 = 数据.A;
                功能.烧炼进度 = 数据.B;
                // Copies exactly 容器尺寸 entries into the existing table, so the decoded array must
                // hold at least that many or arraycopy throws.
                System.arraycopy(数据.C, 0, 功能.烧炼表, 0, u70e7u70bcu529fu80fd.容器尺寸);
            }), u6570u636eu7f16u7801u5668.逻辑, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.反转(u70e7u70bcu529fu80fd.烧炼结构.序列()::写入,
                    u70e7u70bcu529fu80fd.烧炼结构.序列()::读取));
    /** {服务端=>客户端}<br>
     同步附魔功能的数据。<br>
     附加：自动附魔，附魔种子，附魔能力
     */
    u6570u636eu5305u7c7bu578b.u4e09<Boolean, Long, Float> 同步附魔 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                // All three fields are overwritten with the server's values as received.
                u9644u9b54u529fu80fd 功能 = u6570u636eu5305u6ce8u518c.附魔.调用();
                功能.自动附魔 = 数据.A;
                功能.附魔种子 = 数据.B;
                功能.附魔能力 = 数据.C;
            }), u6570u636eu7f16u7801u5668.逻辑, u6570u636eu7f16u7801u5668.长整数, u6570u636eu7f16u7801u5668.小数);
    /** {服务端=>客户端}<br>
     同步酿造功能的数据。<br>
     附加：连续酿造，酿造进度，燃料总量
     */
    u6570u636eu5305u7c7bu578b.u4e09<Boolean, Integer, Integer> 同步酿造 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                u917fu9020u529fu80fd 功能 = u6570u636eu5305u6ce8u518c.酿造.调用();
                功能.连续酿造 = 数据.A;
                功能.酿造进度 = 数据.B;
                功能.燃料总量 = 数据.C;
            }), u6570u636eu7f16u7801u5668.逻辑, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数);
    /** {服务端=>客户端}<br>
     同步信标功能的数据。<br>
     附加：等级表，使用等级表，层数，总数，方块表
     */
    u6570u636eu5305u7c7bu578b.u4e94<int[], int[], Integer, Integer, ItemStack[]> 同步信标 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                u4fe1u6807u529fu80fd 功能 = u6570u636eu5305u6ce8u518c.信标.调用();
                // The first six entries of each int array go into the existing level tables, so
                // arrays shorter than six make arraycopy throw.
                System.arraycopy(数据.A, 0, 功能.等级表, 0, 6);
                System.arraycopy(数据.B, 0, 功能.使用等级表, 0, 6);
                功能.层数 = 数据.C;
                功能.总数 = 数据.D;
                // The block list is replaced by a new list built over the received array rather
                // than filled in place.
                功能.方块表 = ReferenceArrayList.of(数据.E);
            }), u6570u636eu7f16u7801u5668.整数组, u6570u636eu7f16u7801u5668.整数组,
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.无标签物品组.数组(ItemStack.class));
    /** {服务端=>客户端}<br>
     同步能量功能的数据。<br>
     附加：能量变化，能量
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Long, byte[]> 同步能量 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                u80fdu91cfu529fu80fd 功能 = u6570u636eu5305u6ce8u518c.能量.调用();
                功能.能量变化 = 数据.A;
                // The energy value is rebuilt from the received bytes as a new
                // u53efu53d8u6574u6570 on each packet.
                功能.能量 = new u53efu53d8u6574u6570(数据.B);
    }), u6570u636eu7f16u7801u5668.长整数, u6570u636eu7f16u7801u5668.字节组);
    /** {服务端=>客户端}<br>
     同步记录功能的数据，记录器或原料表改变时刷新。<br>
     附加：x，y，配方选择，记录器，原料表
     */
    u6570u636eu5305u7c7bu578b.u4e94<Integer, Integer, Integer, u914du65b9u8bb0u5f55u5668, u68c0u7d22u952e[]> 同步记录 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.同步(数据 -> {
                u8bb0u5f55u529fu80fd 功能 = u6570u636eu5305u6ce8u518c.记录.调用();
                功能.x = 数据.A;
                功能.y = 数据.B;
                功能.配方选择 = 数据.C;
                // Each comparison reads the old value before the assignment inside it replaces
                // that value: the recorder is compared by reference and the material array element
                // by element. The non-short-circuit | makes both assignments run even when the
                // first test is already true. Example: same recorder and a changed array gives
                // false | true, so 刷新 gets true.
                功能.刷新(功能.记录器 != (功能.记录器 = 数据.D) |
                        !Arrays.equals(功能.原料表, 功能.原料表 = 数据.E));
            }), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数,
            u914du65b9u8bb0u5f55u5668.注册表.流编码工具(),
            u68c0u7d22u952e.编码器.数组(u68c0u7d22u952e.class));
    /** {服务端=>客户端}<br>
     将配方添加到本地配方存储中，并检查是否需要进入搜索结果。<br>
     附加：配方记录，配方信息
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 同步配方 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u914du65b9u8bb0u5f55 记录 = 数据.A;
        u6570u636eu5305u6ce8u518c.配方.调用().添加(记录, 数据.B);
        // The record goes into local storage first, and is added to the visible search results
        // only if it matches the current search.
        if (u5ba2u6237u7aef.搜索(记录)) u914du65b9u754cu9762.搜索结果.add(记录);
    }), u914du65b9u8bb0u5f55.编码器, u914du65b9u4fe1u606f.编码器);
    /** {服务端=>客户端}<br>
     从本地配方存储和搜索结果中移除配方。<br>
     附加：配方记录
     */
    u6570u636eu5305u7c7bu578b.u4e00<u914du65b9u8bb0u5f55> 移除配方 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        // The record is dropped from both the local storage and the search results, so no stale
        // entry stays visible.
        u6570u636eu5305u6ce8u518c.配方.调用().移除(数据.A);
        u914du65b9u754cu9762.搜索结果.remove(数据.A);
    }), u914du65b9u8bb0u5f55.编码器);
    /** {服务端=>客户端}<br>
     同步魔咒存储，数据为空时移除此魔咒。<br>
     附加：魔咒键，数据
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u9644u9b54u952e, byte[]> 同步魔咒 = u6570u636eu5305u6ce8u518c.频道.创建(
            u5904u7406u5668.主线程同步(数据 -> {
                // Non-empty data creates the entry if needed and sets its bytes; an empty array
                // removes the enchantment key instead.
                if (数据.B.length > 0) u6570u636eu5305u6ce8u518c.魔咒.调用().创建(数据.A).设置(数据.B);
                else u6570u636eu5305u6ce8u518c.魔咒.调用().移除(数据.A);
            }), u9644u9b54u952e.编码器, u6570u636eu7f16u7801u5668.字节组);
    /** {服务端=>客户端}<br>
     将服务端的游戏规则同步给客户端。<br>
     根据位域数据设置逻辑规则，根据整数组设置整数规则。
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, int[]> 同步规则 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 -> {
        // Bit ID of 值 gives the boolean rule at position ID of 逻辑注册表. Example: 值 = 5 sets rules 0
        // and 2 true and rule 1 false. Null is passed as the server argument.
        int 值 = 数据.A;
        for (int ID = 0; ID < u53efu540cu6b65u89c4u5219.逻辑注册表.size(); ID++)
            u865au62dfu5c42u7ea7.游戏规则().m_46170_(u53efu540cu6b65u89c4u5219.逻辑注册表.get(ID))
                    .m_46246_((值 & 1 << ID) != 0, null);
        int[] 整数组 = 数据.B;
        // Integer rules are matched by array position, so the array length drives the loop and
        // must not exceed the size of 整数注册表.
        for (int ID = 0; ID < 整数组.length; ID++)
            u865au62dfu5c42u7ea7.游戏规则().m_46170_(u53efu540cu6b65u89c4u5219.整数注册表.get(ID))
                    .m_151489_(整数组[ID], null);
    }), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数组);
    /** {服务端=>客户端}<br>
     配方的进度发生变化，以此同步此配方。<br>
     附加：配方记录，进度
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u914du65b9u8bb0u5f55, Integer> 同步进度 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u914du65b9u4fe1u606f 信息 = u6570u636eu5305u6ce8u518c.配方.调用().存储表.get(数据.A);
        // Progress is set only for a record already in local storage; an unknown record is
        // ignored.
        if (信息 != null) 信息.进度 = 数据.B;
    }), u914du65b9u8bb0u5f55.编码器, u6570u636eu7f16u7801u5668.整数);
    /** {服务端=>客户端}<br>
     存储经验发生改变时，同步给客户端。<br>
     附加：经验
     */
    u6570u636eu5305u7c7bu578b.u4e00<Long> 同步经验 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 -> u6570u636eu5305u6ce8u518c.经验.调用().设置(数据.A)),
            u6570u636eu7f16u7801u5668.长整数);
    /** {服务端=>客户端}<br>
     同步面板空间，并重新初始化各界面。<br>
     附加：面板空间
     */
    u6570u636eu5305u7c7bu578b.u4e00<u9762u677fu7a7au95f4> 同步空间 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 -> {
        // The received space is stored both in the config's 空间 field, through a cast to the common
        // config type, and in the 空间 holder. notifyAll then runs inside a synchronized block, as
        // Java requires holding that monitor.
        u5ba2u6237u7aef.空间.set(((garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e) u5ba2u6237u7aef.配置.get()).空间 = 数据.A);
        synchronized (u5ba2u6237u7aef.空间) {
            u5ba2u6237u7aef.空间.notifyAll();
        }
        // After the space changes, the craft limit is reapplied, every storage screen is
        // re-initialised and the enchant screen is reset, so they read the new space.
        u529fu80fdu754cu9762.设置上限(数据.A.合成上限());
        for (u5b58u50a8u754cu9762<?> 界面 : u5ba2u6237u7aef.存储界面表) 界面.初始化();
        u9644u9b54u754cu9762.重置();
    }), u9762u677fu7a7au95f4.编码器);
    /** {服务端=>客户端}<br>
     同步物品的耐久，需要时更新物品界面。<br>
     附加：物品自身，耐久，是否更新界面
     */
    u6570u636eu5305u7c7bu578b.u4e09<Item, Integer, Boolean> 同步耐久 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        u6570u636eu5305u6ce8u518c.物品.调用().设置耐久(数据.A, 数据.B);
        // When the flag is set, a fresh stack of the item gets damage equal to max damage minus
        // 数据.B, so B counts remaining durability. Example: max 250 and B = 200 give damage 50. The
        // item screen is then updated for that stack's key.
        if (数据.C) {
            ItemStack 物品组 = new ItemStack(数据.A);
            物品组.m_41721_(物品组.m_41776_() - 数据.B);
            u952eu578bu754cu9762.物品界面.更新(u7269u54c1u952e.创建(物品组));
        }
    }), u6570u636eu7f16u7801u5668.注册(BuiltInRegistries.f_257033_), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.逻辑);
    /** {服务端=>客户端}<br>
     同步面板配置，重建搜索表，并等待客户端就绪。<br>
     附加：面板配置
     */
    u6570u636eu5305u7c7bu578b.u4e00<garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e> 同步配置 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 -> {
        u5ba2u6237u7aef.配置.set(数据.A);
        // The search text is split on '|' and each part is built into a search instance; the
        // search list is resized to that count and its elements replaced.
        u641cu7d22u5b9eu4f8b[] 搜索组 = u5e38u91cf.映射数组(u6570u636eu5305u6ce8u518c.搜索内容.获取().split("\\|"), u641cu7d22u5b9eu4f8b.构建, u641cu7d22u5b9eu4f8b.class);
        u5ba2u6237u7aef.搜索表.size(搜索组.length);
        u5ba2u6237u7aef.搜索表.setElements(搜索组);
        // Blocks this handler, waiting at most 10 ms at a time on the config holder, until 客户端()
        // is non-null; an interrupt ends the wait silently.
        try {
            synchronized (u5ba2u6237u7aef.配置) {
                while (u865au62dfu5c42u7ea7.客户端() == null) u5ba2u6237u7aef.配置.wait(10);
            }
        } catch (InterruptedException ignore) {}
    }), garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e.编码器);
    /** {服务端=>客户端}<br>
     合成上限发生变化时，将最新上限发送至客户端。<br>
     附加：上限
     */
    u6570u636eu5305u7c7bu578b.u4e00<Integer> 同步上限 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 -> u529fu80fdu754cu9762.设置上限(数据.A)),
            u6570u636eu7f16u7801u5668.整数);
    /** {服务端=>客户端}<br>
     实体存储中添加或移除一个实体时，下发此数据包。<br>
     附加：ID和实体键（为空时移除）
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, u5b9eu4f53u952e> 同步实体 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(数据 -> {
        int ID = 数据.A;
        u5b9eu4f53u952e 键 = 数据.B;
        Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表 = u6570u636eu5305u6ce8u518c.实体.调用().存储表;
        // A non-null key stores or replaces the entity under its ID and adds the ID to search
        // results when it matches; a null key removes the ID from both.
        if (键 != null) {
            存储表.put(ID, 键);
            if (u5ba2u6237u7aef.搜索(键)) u5b9eu4f53u754cu9762.搜索结果.add(ID);
        } else {
            存储表.remove(ID);
            u5b9eu4f53u754cu9762.搜索结果.remove(ID);
        }
    }), u6570u636eu7f16u7801u5668.整数, u5b9eu4f53u952e.编码器);
    /** {服务端=>客户端}<br>
     同步附魔功能中的书架方块。<br>
     附加：层，z，x，物品
     */
    u6570u636eu5305u7c7bu578b.u56db<Integer, Integer, Integer, Item> 同步书架 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(
            数据 -> {
                // The cell gets the item's default stack, so an air item sent after a take leaves
                // an empty stack, and the enchant screen is reset to show it.
                u6570u636eu5305u6ce8u518c.附魔.调用().层(数据.A)[数据.B][数据.C] = 数据.D.m_7968_();
                u9644u9b54u754cu9762.重置();
            }), u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.整数,
            u6570u636eu7f16u7801u5668.注册(BuiltInRegistries.f_257033_));
    /** {服务端=>客户端}<br>
     同步选中的键型。<br>
     附加：复合标签
     */
    u6570u636eu5305u7c7bu578b.u4e00<CompoundTag> 同步选取 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.主线程同步(
            数据 -> u6570u636eu5305u6ce8u518c.选中键型.获取().设置(数据.A)), u6570u636eu7f16u7801u5668.复合标签);
    /** {服务端=>客户端}<br>
     实体的血量发生改变，以此同步此血量。<br>
     附加：ID和血量
     */
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Float> 同步血量 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.同步(数据 ->
            u6570u636eu5305u6ce8u518c.实体.调用().存储表.get(数据.A).设置血量(数据.B)),
            u6570u636eu7f16u7801u5668.整数, u6570u636eu7f16u7801u5668.小数);

    /**
     * Packs flags eight per byte, flag i at bit i & 7. The length is not written, so the reader
     * must already know it. An empty array writes nothing.
     */
    static void 写入逻辑表(FriendlyByteBuf 数据, boolean[] 逻辑表) {
        byte 字节 = 0;
        for (int 索引 = 0; 索引 < 逻辑表.length; 索引++) {
            int 位置 = 索引 & 7;
            // Each group of eight starts from a clear byte, and the byte is written once the
            // eighth flag, position 7, is set.
            if (位置 == 0) 字节 = 0;
            if (逻辑表[索引]) 字节 |= 1 << 位置;
            if (位置 == 7) 数据.writeByte(字节);
        }
        // A trailing partial group still needs its byte. Example: 10 flags true at 0, 3 and 9
        // write 9 after index 7, then 2 here.
        if ((逻辑表.length & 7) != 0) 数据.writeByte(字节);
    }

    /**
     * Fills the given array in place, reading a new byte at every multiple of eight, so its length
     * must equal the writer's or the bytes shift.
     */
    static void 读取逻辑表(FriendlyByteBuf 数据, boolean[] 逻辑表) {
        byte 字节 = 0;
        for (int 索引 = 0; 索引 < 逻辑表.length; 索引++) {
            int 位置 = 索引 & 7;
            if (位置 == 0) 字节 = 数据.readByte();
            逻辑表[索引] = (字节 & (1 << 位置)) != 0;
        }
    }
}
