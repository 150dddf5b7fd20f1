// Stand-in for JEI's IExtendableSmithingRecipeCategory: the smithing category that takes extensions per recipe class.
package mezz.jei.api.recipe.category.extensions.vanilla.smithing;

import net.minecraft.world.item.crafting.SmithingRecipe;

public interface IExtendableSmithingRecipeCategory {
    <R extends SmithingRecipe> void addExtension(Class<? extends R> recipeClass, ISmithingCategoryExtension<R> extension);
}
