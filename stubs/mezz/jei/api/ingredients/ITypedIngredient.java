// Stand-in for JEI's ITypedIngredient: one ingredient (item or fluid stack) JEI knows how to show. Not generic: 配方转移 uses ITypedIngredient::getIngredient as an exact method reference.
package mezz.jei.api.ingredients;

public interface ITypedIngredient {
    Object getIngredient();
}
