// Stand-in for JEI's IVanillaCategoryExtensionRegistration: gives the vanilla categories plugins extend.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;

public interface IVanillaCategoryExtensionRegistration {
    IExtendableSmithingRecipeCategory getSmithingCategory();
}
