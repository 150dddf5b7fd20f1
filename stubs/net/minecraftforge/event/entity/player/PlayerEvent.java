// Stand-in for Forge's PlayerEvent: events about one player (login, logout, respawn clone, item pickup, crafting).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player player;
    public PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) { super(player); }
    }

    public static class Clone extends PlayerEvent {
        private final Player original;
        public Clone(Player player, Player original) { super(player); this.original = original; }
        public Player getOriginal() { return original; }
    }

    public static class ItemPickupEvent extends PlayerEvent {
        /**
         * Drops the item entity and stack, which Forge's event exposes through getters.
         */
        public ItemPickupEvent(Player player, ItemEntity item, ItemStack stack) { super(player); }
    }

    public static class ItemCraftedEvent extends PlayerEvent {
        /**
         * Drops the crafted stack and the grid, which Forge's event keeps.
         */
        public ItemCraftedEvent(Player player, ItemStack crafting, Container craftMatrix) { super(player); }
    }
}
