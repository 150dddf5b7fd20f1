// Stand-in for JEI's IJeiHelpers: the helpers JEI hands to plugins.
package mezz.jei.api.helpers;

import mezz.jei.api.runtime.IIngredientManager;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
    IIngredientManager getIngredientManager();
}
