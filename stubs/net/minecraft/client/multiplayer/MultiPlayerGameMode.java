// Stand-in for Minecraft's MultiPlayerGameMode: the client's clicks and item uses; with no vanilla packets it acts on the server's player itself.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    public Player serverPlayer;

    public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player) {
        if (player.f_36096_.f_38840_ != containerId) return;
        player.f_36096_.m_150399_(slotId, button, type, player);
        if (serverPlayer != null && serverPlayer.f_36096_.f_38840_ == containerId) serverPlayer.f_36096_.m_150399_(slotId, button, type, serverPlayer);
    }

    public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        // Goes straight to the item's use; Minecraft first lets the clicked block handle the click
        // unless the player is sneaking while holding items.
        return player.m_21120_(hand).m_41661_(new UseOnContext(player, hand, hit));
    }

    public InteractionResult m_233721_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        var result = stack.m_41682_(player.m_9236_(), player, hand);
        player.m_21008_(hand, result.m_19095_());
        return result.m_19089_();
    }

    public void closeContainer(Player player) {
        if (serverPlayer != null && serverPlayer.f_36096_ != serverPlayer.f_36095_) serverPlayer.m_6915_();
    }
}
