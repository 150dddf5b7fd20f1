// Stand-in for Minecraft's ChestMenu: rows of a container's slots above the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's ChestMenu, this neither checks the container's size nor calls the container's
 * startOpen for the player when the menu is built.
 */
public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
        super(type, id);
        this.container = container;
        for (int i = 0; i < rows * 9; ++i) m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for (int i = 0; i < 36; ++i) m_38897_(new Slot(inventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, rows * 18 + 31 + i / 9 * 18 + (i < 27 ? 0 : 4)));
    }

    public Container m_39261_() { return container; }
    @Override public boolean m_6875_(Player player) { return container.m_6542_(player); }
    @Override public ItemStack m_7648_(Player player, int index) { int size = container.m_6643_(); return index < size ? quickMoveTo(index, size, f_38839_.size()) : quickMoveTo(index, 0, size); }
}
