// Stand-in for Minecraft's PotionBrewing: the brewing mixes (ingredient turns one potion, by its "Potion" tag, into another).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PotionBrewing {
    private record Mix(Item ingredient, String from, String to) {}
    private static final List<Mix> MIXES = new ArrayList<>();

    public static void addMix(Item ingredient, String from, String to) { MIXES.add(new Mix(ingredient, from, to)); }

    public static boolean isIngredient(ItemStack stack) { return MIXES.stream().anyMatch(mix -> stack.m_150930_(mix.ingredient)); }

    /**
     * Compares and rewrites only the "Potion" tag string; Minecraft's container mixes, which
     * change the item itself, are absent here.
     */
    public static ItemStack mix(ItemStack ingredient, ItemStack potion) {
        CompoundTag tag = potion.m_41783_();
        String from = tag == null ? "" : tag.m_128461_("Potion");
        for (Mix mix : MIXES)
            if (ingredient.m_150930_(mix.ingredient) && mix.from.equals(from)) {
                ItemStack result = potion.m_41777_();
                result.m_41784_().m_128359_("Potion", mix.to);
                return result;
            }
        return potion;
    }
}
