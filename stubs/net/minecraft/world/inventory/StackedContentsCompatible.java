// Stand-in for Minecraft's StackedContentsCompatible: a container that can count its items for recipe matching.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

public interface StackedContentsCompatible {
    void m_5809_(StackedContents contents);
}
