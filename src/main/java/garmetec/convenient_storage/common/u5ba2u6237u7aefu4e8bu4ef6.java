/*
 * Client-side Forge event handlers. They add buttons to container and inventory screens, send a
 * store request when the store key is pressed, refill the hand after an item is used or a block is
 * pick-selected, eat from storage when hunger falls below a configured threshold, close screens on
 * player clone, clear cached state on logout, and pass right-clicks to u4fbfu6377u5b58u50a8.玩家交互.
 * Refilling is split across two events: 使用物品 records the hand and key in the static fields 使用手 and
 * 使用键, and the next client tick acts on them. The packet types are reachable unqualified because
 * the class implements u6570u636eu5305u6ce8u518c.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u53efu53d8u7269u54c1u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u952eu578bu754cu9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class u5ba2u6237u7aefu4e8bu4ef6 implements u6570u636eu5305u6ce8u518c {
    /**
     * null means no refill is pending. 使用物品 sets it, and 刻 clears it after one attempt.
     */
    private static InteractionHand 使用手;

    @SubscribeEvent
    public static void 打开屏幕(ScreenEvent.Init.Post 事件) {
        // Buttons are added only while 存储页面 reports that it exists. A ContainerScreen gets a 7x7
        // store button placed by the configured offsets, and an InventoryScreen gets a 16x16
        // button that sends 打开面板.
        if (事件.getScreen() instanceof AbstractContainerScreen && 存储页面.获取().存在()) {
            if (事件.getScreen() instanceof ContainerScreen 屏幕 && 箱子按钮.获取()) {
                ImageButton 存储按钮 = new ImageButton(屏幕.getGuiLeft() + 箱子按钮x.获取(), 屏幕.getGuiTop() + 箱子按钮y.获取(), 7, 7, 0, 0, 7, u5ba2u6237u7aef.转移按钮材质.命名空间, 7, 14, 按钮 -> 存储物品.创建并发送());
                存储按钮.m_257544_(Tooltip.m_257550_(Component.m_237115_("key.convenient_storage.store")));
                事件.addListener(存储按钮);
            } else if (事件.getScreen() instanceof InventoryScreen 屏幕 && 物品栏按钮.获取()) {
                ImageButton 面板按钮 = new ImageButton(屏幕.getGuiLeft() + 156, 屏幕.getGuiTop() + 4, 16, 16, 0, 0, 0,
                        u5e38u91cf.命名空间("textures/item/storage_tablet.png"), 16, 16, 按钮 -> 打开面板.创建并发送());
                面板按钮.m_257544_(Tooltip.m_257550_(Component.m_237115_(u5ba2u6237u7aef.打开面板.m_90860_())));
                事件.addListener(面板按钮);
            }
        }
    }

    @SubscribeEvent
    public static void 点击按键(ScreenEvent.KeyPressed.Pre 事件) {
        // The event is not cancelled, so other listeners still receive the key press.
        if (事件.getScreen() instanceof ContainerScreen && u5ba2u6237u7aef.存储物品.isActiveAndMatches(InputConstants.m_84827_(事件.getKeyCode(), 事件.getScanCode()))) {
            存储物品.创建并发送();
            u5ba2u6237u7aef.按钮音效();
        }
    }

    /**
     * u7269u54c1u952e.空 means there is nothing to refill.
     */
    private static u7269u54c1u952e 使用键 = u7269u54c1u952e.空;

    private static void 设置物品(Player 玩家, InteractionHand 使用手, u7269u54c1u952e 键, int 数量) {
        转移物品.创建并发送执行(键, 数量);
        // After the transfer request, the hand's slot is clicked with PICKUP. The main hand uses
        // f_35977_ plus 36, so 2 gives slot 38; the off hand always uses 45.
        点击栏位.创建并发送执行(使用手 == InteractionHand.MAIN_HAND ? 玩家.m_150109_().f_35977_ + 36 : 45, 0, ClickType.PICKUP);
    }

    @SubscribeEvent
    public static void 刻(TickEvent.ClientTickEvent 事件) {
        // Skipping END makes the body run once per client tick.
        if (事件.phase == TickEvent.Phase.END) return;
        Player 玩家 = u5ba2u6237u7aef.游戏.f_91074_; // 如果不在世界则为 null
        if (玩家 == null) return;
        while (u5ba2u6237u7aef.打开面板.m_90859_()) 打开面板.创建并发送();
        if (使用手 != null) {
            // A refill happens only when f_36096_ is the same object as f_36095_ and the used hand
            // is now empty.
            if (玩家.f_36096_ == 玩家.f_36095_ && 玩家.m_21120_(使用手).m_41619_()) {
                if (使用键.物品组().m_41763_()) {
                    u7269u54c1u5b58u50a8 存储 = 物品.调用();
                    u53efu53d8u7269u54c1u952e 键 = 使用键.可变();
                    // The two 取出 probes run left to right, and the second runs only if the first
                    // returns 0. The durability from 耐久表 is applied to the key only when both
                    // probes return 0; otherwise 键 is sent after 设置损坏(0) and 设置标签(null) have been
                    // applied. Exactly one item is requested.
                    设置物品(玩家, 使用手, 存储.取出(键.设置损坏(0), 1, true) == 0 && 存储.取出(键.设置标签(null), 1, true) == 0 ? 键.设置耐久(存储.耐久.耐久表.getInt(键.物品())) : 键, 1);
                } else 设置物品(玩家, 使用手, 使用键, 使用键.堆叠数量());
            }
            // The field is cleared whether or not a refill was sent, so each use triggers at most
            // one attempt.
            使用手 = null;
        }
        // Nothing below runs while f_35937_ is set.
        if (玩家.m_150110_().f_35937_) return;
        FoodData 食物数据 = 玩家.m_36324_();
        int 阈值 = 自动进食.获取();
        int 饱食度 = 食物数据.m_38702_();
        float 饱和度 = 食物数据.m_38722_();
        // A threshold of 20 or less is compared with 饱食度 alone. Above 20, eating happens when 饱食度
        // is under 20 or the truncated 饱和度 is under 阈值 - 20; for example, 阈值 25 with 饱食度 20 and
        // 饱和度 4.9 eats, because 4 < 5.
        if (阈值 > 20 ? (饱食度 < 20 || (int) 饱和度 < 阈值 - 20) : 饱食度 < 阈值) {
            u7269u54c1u5b58u50a8 物品 = (u7269u54c1u5b58u50a8) u5e38u91cf.获取配置(玩家).空间().物品();
            for (u7269u54c1u952e 键 : u952eu578bu754cu9762.物品界面) {
                FoodProperties 属性 = 键.物品组().getFoodProperties(玩家);
                // Items without food properties, or with m_38744_ of 0 or less, are skipped. When
                // 阈值 is above 20, items whose m_38745_ is not positive are skipped too.
                if (属性 == null || 属性.m_38744_() <= 0 || 阈值 > 20 && !(属性.m_38745_() > 0)) continue;
                ItemStack 物品组 = 物品.取出组(键, 1);
                if (物品组.m_41619_()) continue;
                // Success is detected by a change in 饱食度 or 饱和度. On success the leftover is stored
                // back, 食用食物 is sent, and at most one item is eaten per tick; on failure the item
                // is put back and the next key is tried.
                ItemStack 剩余物品组 = 物品组.m_41671_(玩家.m_9236_(), 玩家);
                if (食物数据.m_38702_() != 饱食度 || 食物数据.m_38722_() != 饱和度) {
                    物品.存入(剩余物品组);
                    食用食物.创建并发送(键);
                    break;
                }
                物品.存入(键, 1);
            }
        }
    }

    @SubscribeEvent
    public static void 使用物品(InputEvent.InteractionKeyMappingTriggered 事件) {
        Player 玩家 = u5ba2u6237u7aef.游戏.f_91074_;
        // Every interaction key press starts a possible refill, and a fresh key replaces any
        // earlier one.
        使用手 = 事件.getHand();
        使用键 = u7269u54c1u952e.空;
        if (事件.isPickBlock()) {
            HitResult 结果 = u5ba2u6237u7aef.游戏.f_91077_;
            // Pick-block records the clone stack of the targeted block, but only when it hit a
            // block and 选取方块 is enabled.
            if (结果.m_6662_() == HitResult.Type.BLOCK && 选取方块.获取()) {
                BlockPos 位置 = ((BlockHitResult) 结果).m_82425_();
                使用键 = u7269u54c1u952e.创建(u5ba2u6237u7aef.游戏.f_91073_.m_8055_(位置).getCloneItemStack(结果, u5ba2u6237u7aef.游戏.f_91073_, 位置, 玩家));
            }
        } else if (补充物品.获取()) 使用键 = u7269u54c1u952e.创建(玩家.m_21120_(使用手));
        // Without a key there is nothing to refill, so the pending hand is dropped at once.
        if (使用键.空()) 使用手 = null;
    }

    @SubscribeEvent
    public static void 玩家复制(ClientPlayerNetworkEvent.Clone 事件) {
        // Any open custom screen is closed first, then the config screen is closed.
        if (u5ba2u6237u7aef.屏幕.get() != null) u5ba2u6237u7aef.屏幕.get().屏幕().m_7379_();
        u914du7f6eu5c4fu5e55.关闭();
    }

    @SubscribeEvent
    public static void 玩家退出(ClientPlayerNetworkEvent.LoggingOut 事件) {
        // Clearing 空间 and 配置 keeps the previous session's data out of the next login.
        u5ba2u6237u7aef.空间.set(null);
        u5ba2u6237u7aef.配置.set(null);
    }

    @SubscribeEvent
    public static void 玩家右键(PlayerInteractEvent.RightClickBlock 事件) {
        // Only the local player's clicks are forwarded; each overload supplies the action that
        // carries out that kind of interaction.
        if (事件.getEntity() != u5ba2u6237u7aef.游戏.f_91074_) return;
        u4fbfu6377u5b58u50a8.玩家交互(事件, (LocalPlayer) 事件.getEntity(), (u9762u677fu914du7f6e) u4fbfu6377u5b58u50a8.配置(),
             (交互事件, 玩家, 物品组) -> u5ba2u6237u7aef.游戏.f_91072_.m_233732_(玩家, 交互事件.getHand(), 交互事件.getHitVec()));
    }

    @SubscribeEvent
    public static void 玩家右键(PlayerInteractEvent.EntityInteract 事件) {
        if (事件.getEntity() != u5ba2u6237u7aef.游戏.f_91074_) return;
        // For entity clicks the action is m_36157_ on the target and hand.
        u4fbfu6377u5b58u50a8.玩家交互(事件, (LocalPlayer) 事件.getEntity(), (u9762u677fu914du7f6e) u4fbfu6377u5b58u50a8.配置(),
             (交互事件, 玩家, 物品组) -> 玩家.m_36157_(交互事件.getTarget(), 交互事件.getHand()));
    }

    @SubscribeEvent
    public static void 玩家右键(PlayerInteractEvent.RightClickItem 事件) {
        if (事件.getEntity() != u5ba2u6237u7aef.游戏.f_91074_) return;
        // For item clicks the action is m_233721_ with the player and hand.
        u4fbfu6377u5b58u50a8.玩家交互(事件, (LocalPlayer) 事件.getEntity(), (u9762u677fu914du7f6e) u4fbfu6377u5b58u50a8.配置(),
             (交互事件, 玩家, 物品组) -> u5ba2u6237u7aef.游戏.f_91072_.m_233721_(玩家, 交互事件.getHand()));
    }
}
