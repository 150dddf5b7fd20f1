// Stand-in for Minecraft's InventoryScreen: the screen of the player's own inventory menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.joml.Quaternionf;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    public InventoryScreen(Player player) { super(player.f_36095_, player.m_150109_(), Component.m_237115_("container.crafting")); }
    /**
     * Draws nothing in this stub; Minecraft's version renders the entity at that position, scale
     * and pose.
     */
    public static void m_280432_(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, Quaternionf cameraOrientation, LivingEntity entity) {}
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
}
