// Stand-in for Minecraft's Enchantment: an enchantment's rarity, level range and the items it applies to.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final Rarity rarity;
    private final int maxLevel;
    private final boolean treasure, curse;
    private final Predicate<ItemStack> canEnchant;

    public Enchantment(Rarity rarity, int maxLevel, boolean treasure, boolean curse, Predicate<ItemStack> canEnchant) {
        this.rarity = rarity; this.maxLevel = maxLevel; this.treasure = treasure; this.curse = curse; this.canEnchant = canEnchant;
    }

    public Rarity m_44699_() { return rarity; }
    public int m_6586_() { return maxLevel; }
    public boolean m_6591_() { return treasure; }
    public boolean m_6589_() { return curse; }
    /**
     * The stack goes to the predicate given at construction; Minecraft asks the enchantment's
     * category about the stack's item.
     */
    public boolean m_6081_(ItemStack stack) { return canEnchant.test(stack); }
    public String m_44704_() { return BuiltInRegistries.f_256876_.m_7981_(this).m_214296_("enchantment"); }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
