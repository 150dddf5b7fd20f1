// Stand-in for JEI's IRecipeSlotView: the ingredients shown in one slot of a recipe.
package mezz.jei.api.gui.ingredient;

import java.util.stream.Stream;

import mezz.jei.api.ingredients.ITypedIngredient;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
    Stream<ITypedIngredient> getAllIngredients();
    Stream<ItemStack> getItemStacks();
    boolean isEmpty();
    void drawHighlight(GuiGraphics guiGraphics, int color);
}
