// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names, registered under their ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Enchantments {
    public static final Enchantment f_44962_ = Registry.m_122965_(BuiltInRegistries.f_256876_, ResourceLocation.withDefaultNamespace("mending"),
        new Enchantment(Enchantment.Rarity.RARE, 1, true, false, ItemStack::m_41763_));
}
