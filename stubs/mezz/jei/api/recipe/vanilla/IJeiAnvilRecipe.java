// Stand-in for JEI's IJeiAnvilRecipe: the anvil recipes JEI shows (only the type is named by the callers).
package mezz.jei.api.recipe.vanilla;

public interface IJeiAnvilRecipe {}
