// Stand-in for JEI's ISmithingCategoryExtension: fills the template, base, addition and output slots for a smithing recipe class.
package mezz.jei.api.recipe.category.extensions.vanilla.smithing;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import net.minecraft.world.item.crafting.SmithingRecipe;

public interface ISmithingCategoryExtension<R extends SmithingRecipe> {
    <T extends IIngredientAcceptor<T>> void setTemplate(R recipe, T ingredientAcceptor);
    <T extends IIngredientAcceptor<T>> void setBase(R recipe, T ingredientAcceptor);
    <T extends IIngredientAcceptor<T>> void setAddition(R recipe, T ingredientAcceptor);
    <T extends IIngredientAcceptor<T>> void setOutput(R recipe, T ingredientAcceptor);
}
