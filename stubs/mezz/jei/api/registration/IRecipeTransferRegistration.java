// Stand-in for JEI's IRecipeTransferRegistration: takes the handlers that move a recipe into an open menu.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler;

public interface IRecipeTransferRegistration {
    void addUniversalRecipeTransferHandler(IUniversalRecipeTransferHandler<?> handler);
}
