// Stand-in for Minecraft's Goat: a living entity that may be a screaming goat; milked into an empty bucket.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Goat extends LivingEntity {
    private boolean screaming;
    public Goat(EntityType<? extends Goat> type, Level level) { super(type, level); }
    @Override public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_150930_(Items.f_42446_) || m_6162_()) return super.m_6096_(player, hand);
        // Shrinks the bucket even for a creative player and plays no milking sound, unlike
        // Minecraft, where a creative player keeps the bucket.
        stack.m_41774_(1);
        if (stack.m_41619_()) player.m_21008_(hand, new ItemStack(Items.f_42455_));
        else if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42455_))) player.m_36176_(new ItemStack(Items.f_42455_), false);
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }
    public boolean m_149397_() { return screaming; }
}
