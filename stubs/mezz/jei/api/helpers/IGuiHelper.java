// Stand-in for JEI's IGuiHelper: JEI's stock drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

public interface IGuiHelper {
    IDrawable getRecipeArrow();
    IDrawable getSlotDrawable();
    IDrawable getOutputSlot();
}
