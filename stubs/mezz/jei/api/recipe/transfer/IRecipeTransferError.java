// Stand-in for JEI's IRecipeTransferError: why a recipe cannot (fully) be moved, and how that is shown.
package mezz.jei.api.recipe.transfer;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import net.minecraft.client.gui.GuiGraphics;

public interface IRecipeTransferError {
    enum Type { COSMETIC }

    Type getType();
    int getButtonHighlightColor();
    void showError(GuiGraphics guiGraphics, int mouseX, int mouseY, IRecipeSlotsView recipeSlotsView, int recipeX, int recipeY);
}
