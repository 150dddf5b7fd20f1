// Stand-in for Forge's PlayerInteractEvent: a player right-clicks a block, an entity or the air with a hand;
// a cancelled event uses its cancellation result instead of the vanilla interaction.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    public PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
    public InteractionHand getHand() { return hand; }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final BlockHitResult hitVec;
        public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hitVec) { super(player, hand); this.hitVec = hitVec; }
        public BlockHitResult getHitVec() { return hitVec; }
    }

    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
        public Entity getTarget() { return target; }
    }

    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
}
