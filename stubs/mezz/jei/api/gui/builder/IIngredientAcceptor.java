// Stand-in for JEI's IIngredientAcceptor: something (a slot) that ingredients are added to.
package mezz.jei.api.gui.builder;

import mezz.jei.api.ingredients.ITypedIngredient;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public interface IIngredientAcceptor<T extends IIngredientAcceptor<T>> {
    T addItemLike(ItemLike itemLike);
    T addItemStack(ItemStack itemStack);
    T addIngredients(Ingredient ingredient);
    T addTypedIngredient(ITypedIngredient typedIngredient);
}
