// Stand-in for Minecraft's StackedContents: counts of the items a recipe book may use.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StackedContents {
    public final Map<Item, Integer> f_36451_ = new LinkedHashMap<>();
    public void m_36466_(ItemStack stack) { if (!stack.m_41619_()) f_36451_.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum); }
}
