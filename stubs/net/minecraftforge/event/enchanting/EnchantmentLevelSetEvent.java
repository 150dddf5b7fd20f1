// Stand-in for Forge's EnchantmentLevelSetEvent: the level cost of one enchanting-table row, which listeners may change.
package net.minecraftforge.event.enchanting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EnchantmentLevelSetEvent extends Event {
    private final int enchantRow;
    private final ItemStack itemStack;
    private int enchantLevel;
    public EnchantmentLevelSetEvent(Level level, BlockPos pos, int enchantRow, int power, ItemStack itemStack, int enchantLevel) {
        this.enchantRow = enchantRow; this.itemStack = itemStack; this.enchantLevel = enchantLevel;
    }
    public int getEnchantRow() { return enchantRow; }
    public ItemStack getItem() { return itemStack; }
    public int getEnchantLevel() { return enchantLevel; }
    public void setEnchantLevel(int enchantLevel) { this.enchantLevel = enchantLevel; }
}
