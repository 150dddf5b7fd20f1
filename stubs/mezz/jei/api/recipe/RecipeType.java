// Stand-in for JEI's RecipeType: names a kind of recipe JEI shows, with the class of its recipes.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    public final Class<? extends T> recipeClass;

    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) { this.recipeClass = recipeClass; }
}
