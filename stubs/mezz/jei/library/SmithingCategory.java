// Stand-in for JEI's vanilla smithing category: keeps the extensions per recipe class and lays a recipe out through its extension.
package mezz.jei.library;

import java.util.LinkedHashMap;
import java.util.Map;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;
import net.minecraft.world.item.crafting.SmithingRecipe;

/**
 * Unlike JEI's smithing category, this is not a recipe category: it keeps extensions and lays a
 * recipe out through the first one whose class matches, or returns null.
 */
public final class SmithingCategory implements IExtendableSmithingRecipeCategory {
    public final Map<Class<?>, ISmithingCategoryExtension<?>> extensions = new LinkedHashMap<>();

    @Override public <R extends SmithingRecipe> void addExtension(Class<? extends R> recipeClass, ISmithingCategoryExtension<R> extension) { extensions.put(recipeClass, extension); }

    @SuppressWarnings("unchecked")
    public <R extends SmithingRecipe> RecipeLayout layout(R recipe) {
        for (Map.Entry<Class<?>, ISmithingCategoryExtension<?>> entry : extensions.entrySet()) {
            if (!entry.getKey().isInstance(recipe)) continue;
            ISmithingCategoryExtension<R> extension = (ISmithingCategoryExtension<R>) entry.getValue();
            RecipeLayout layout = new RecipeLayout();
            extension.setTemplate(recipe, layout.addSlot(RecipeIngredientRole.INPUT, 1, 1));
            extension.setBase(recipe, layout.addSlot(RecipeIngredientRole.INPUT, 19, 1));
            extension.setAddition(recipe, layout.addSlot(RecipeIngredientRole.INPUT, 37, 1));
            extension.setOutput(recipe, layout.addSlot(RecipeIngredientRole.OUTPUT, 95, 1));
            return layout;
        }
        return null;
    }
}
