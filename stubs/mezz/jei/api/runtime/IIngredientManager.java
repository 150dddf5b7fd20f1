// Stand-in for JEI's IIngredientManager: turns a stack into a typed ingredient JEI can show.
package mezz.jei.api.runtime;

import java.util.Optional;

import mezz.jei.api.ingredients.ITypedIngredient;

public interface IIngredientManager {
    Optional<ITypedIngredient> createTypedIngredient(Object ingredient);
}
