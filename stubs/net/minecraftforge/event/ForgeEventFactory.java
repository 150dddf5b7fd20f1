// Stand-in for Forge's ForgeEventFactory: helpers that post game events on the Forge bus and return what listeners left.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ForgeEventFactory {
    public static void firePlayerItemPickupEvent(Player player, ItemEntity item, ItemStack clone) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, item, clone));
    }

    public static void firePlayerCraftingEvent(Player player, ItemStack crafted, Container craftMatrix) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted, craftMatrix));
    }

    /**
     * Duration is ignored, and the stub event cannot swap the result, so this returns result as
     * given, unlike Forge, where listeners may set another.
     */
    public static ItemStack onItemUseFinish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(entity, item, result);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResultStack();
    }

    /**
     * Always returns enchantLevel: the stub event has no setter, unlike Forge's.
     */
    public static int onEnchantmentLevelSet(Level level, BlockPos pos, int enchantRow, int power, ItemStack itemStack, int enchantLevel) {
        EnchantmentLevelSetEvent event = new EnchantmentLevelSetEvent(level, pos, enchantRow, power, itemStack, enchantLevel);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getEnchantLevel();
    }

    public static ItemTooltipEvent onItemTooltip(ItemStack stack, Player player, List<Component> toolTip, TooltipFlag flags) {
        ItemTooltipEvent event = new ItemTooltipEvent(stack, player, toolTip);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
