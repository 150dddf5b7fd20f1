// Stand-in for Minecraft's Recipe: matches a container, makes a result, and names its type and serializer.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's getGroup, getToastSymbol, showNotification and isIncomplete.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(C container, RegistryAccess access);
    boolean m_8004_(int width, int height);
    ItemStack m_8043_(RegistryAccess access);
    ResourceLocation m_6423_();
    RecipeSerializer<?> m_7707_();
    RecipeType<?> m_6671_();

    default NonNullList<ItemStack> m_7457_(C container) {
        ItemStack[] remains = new ItemStack[container.m_6643_()];
        for (int i = 0; i < remains.length; ++i) {
            ItemStack stack = container.m_8020_(i);
            remains[i] = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41720_().getCraftingRemainingItem(stack);
        }
        return NonNullList.m_122783_(ItemStack.f_41583_, remains);
    }
    default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122783_(Ingredient.f_43901_); }
    default boolean m_5598_() { return false; }
}
