// Stand-in for JEI's IJeiBrewingRecipe: the brewing recipes JEI shows (only the type is named by the callers).
package mezz.jei.api.recipe.vanilla;

public interface IJeiBrewingRecipe {}
