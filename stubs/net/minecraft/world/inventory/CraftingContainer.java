// Stand-in for Minecraft's CraftingContainer: a width by height crafting grid.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface CraftingContainer extends Container, StackedContentsCompatible {
    int m_39346_();
    int m_39347_();
    List<ItemStack> m_280657_();
}
