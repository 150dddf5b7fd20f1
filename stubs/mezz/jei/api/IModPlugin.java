// Stand-in for JEI's IModPlugin: a plugin's uid and the registration steps JEI runs on it.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import net.minecraft.resources.ResourceLocation;

/**
 * Only four hooks here; JEI's interface adds more, such as onRuntimeAvailable.
 */
public interface IModPlugin {
    ResourceLocation getPluginUid();
    default void registerCategories(IRecipeCategoryRegistration registration) {}
    default void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) {}
    default void registerRecipes(IRecipeRegistration registration) {}
    default void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {}
}
