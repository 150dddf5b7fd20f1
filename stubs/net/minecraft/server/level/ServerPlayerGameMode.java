// Stand-in for Minecraft's ServerPlayerGameMode: uses a held item, alone or on a block, for a server player.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;
    public ServerPlayerGameMode(ServerPlayer player) { f_9245_ = player; }
    /**
     * There is no spectator or item-cooldown check here; Minecraft returns PASS in either case
     * before it uses the item.
     */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
        if (result.m_19095_() != stack || result.m_19095_().m_41619_()) player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        // Forge lets the held item act first.
        InteractionResult first = stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().onItemUseFirst(stack, new UseOnContext(player, hand, hit));
        if (first != InteractionResult.PASS) return first;
        boolean holding = !player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
        // The event's useBlock and useItem results are never read here, while in Forge ALLOW or
        // DENY on them forces or skips the use.
        if (!(player.m_36341_() && holding)) {
            InteractionResult used = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
            if (used != InteractionResult.PASS) return used;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41661_(new UseOnContext(player, hand, hit));
    }
}
