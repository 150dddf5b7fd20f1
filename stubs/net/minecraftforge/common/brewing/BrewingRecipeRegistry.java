// Stand-in for Forge's BrewingRecipeRegistry: what a brewing stand makes from a potion and an ingredient (vanilla mixes).
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;

public class BrewingRecipeRegistry {
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_() || !isValidInput(input) || !PotionBrewing.isIngredient(ingredient)) return ItemStack.f_41583_;
        ItemStack output = PotionBrewing.mix(ingredient, input);
        return output == input ? ItemStack.f_41583_ : output;
    }

    public static boolean isValidInput(ItemStack stack) {
        return stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42590_);
    }
}
