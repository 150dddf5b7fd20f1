// Stand-in for Forge's EnchantmentLevelSetEvent: the level cost of one enchanting-table row.
package net.minecraftforge.event.enchanting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EnchantmentLevelSetEvent extends Event {
    private final int enchantLevel;
    /**
     * Keeps only enchantLevel; Forge's event also exposes the other arguments.
     */
    public EnchantmentLevelSetEvent(Level level, BlockPos pos, int enchantRow, int power, ItemStack itemStack, int enchantLevel) {
        this.enchantLevel = enchantLevel;
    }
    public int getEnchantLevel() { return enchantLevel; }
}
