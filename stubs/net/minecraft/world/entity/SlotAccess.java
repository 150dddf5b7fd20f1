// Stand-in for Minecraft's SlotAccess: a place holding one item stack that can be read and replaced.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack m_142196_();
    boolean m_142104_(ItemStack stack);
}
