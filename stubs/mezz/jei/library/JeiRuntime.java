// Stand-in for JEI's start-up and runtime: finds the @JeiPlugin classes in the mods' scan data, runs their registrations and keeps what they registered.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public final class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeTransferRegistration, IVanillaCategoryExtensionRegistration, IJeiHelpers, IGuiHelper, IIngredientManager {
    static final JeiRuntime RUNTIME = new JeiRuntime();
    private static final IDrawable BLANK = (guiGraphics, xOffset, yOffset) -> {};
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {};
    public static final List<IModPlugin> plugins = new ArrayList<>();
    public static final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public static final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public static final List<IUniversalRecipeTransferHandler<?>> transferHandlers = new ArrayList<>();
    public static final SmithingCategory smithing = new SmithingCategory();

    private JeiRuntime() {}

    // Run once the client has its level (JEI starts when the client has received the recipes).
    public static void start() {
        plugins.clear(); categories.clear(); recipes.clear(); transferHandlers.clear(); smithing.extensions.clear();
        Type jeiPlugin = Type.getType(JeiPlugin.class);
        for (ModFileScanData scanData : ModList.get().getAllScanData())
            for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
                if (annotation.annotationType().equals(jeiPlugin)) plugins.add(construct(annotation.memberName()));
        for (IModPlugin plugin : plugins) plugin.registerCategories(RUNTIME);
        for (IModPlugin plugin : plugins) plugin.registerVanillaCategoryExtensions(RUNTIME);
        for (IModPlugin plugin : plugins) plugin.registerRecipes(RUNTIME);
        for (IModPlugin plugin : plugins) plugin.registerRecipeTransferHandlers(RUNTIME);
    }

    /**
     * Throws on a class that cannot be built, unlike JEI, which logs the failure and goes on
     * without that plugin.
     */
    private static IModPlugin construct(String className) {
        try { return (IModPlugin) Class.forName(className).getDeclaredConstructor().newInstance(); }
        catch (ReflectiveOperationException e) { throw new IllegalStateException("cannot construct JEI plugin " + className, e); }
    }

    // Lays the recipe out in the category registered for its class, as JEI does when it shows the recipe.
    @SuppressWarnings("unchecked")
    public static RecipeLayout layout(Object recipe) {
        for (IRecipeCategory<?> category : categories.values()) {
            // Picks the first registered category whose recipe class fits, where JEI uses the
            // category of the type the recipe was registered under.
            if (!category.getRecipeType().recipeClass.isInstance(recipe)) continue;
            RecipeLayout layout = new RecipeLayout();
            ((IRecipeCategory<Object>) category).setRecipe(layout, recipe, NO_FOCUS);
            return layout;
        }
        return null;
    }

    // What JEI does when the player presses a recipe's transfer button (doTransfer) or looks at it (!doTransfer).
    @SuppressWarnings("unchecked")
    public static IRecipeTransferError transfer(AbstractContainerMenu menu, Object recipe, IRecipeSlotsView recipeSlots, Player player, boolean maxTransfer, boolean doTransfer) {
        for (IUniversalRecipeTransferHandler<?> handler : transferHandlers)
            if (handler.getContainerClass().isInstance(menu) && handler.getMenuType().map(type -> type == menu.m_6772_()).orElse(true))
                return ((IUniversalRecipeTransferHandler<AbstractContainerMenu>) handler).transferRecipe(menu, recipe, recipeSlots, player, maxTransfer, doTransfer);
        // JEI returns an internal error here instead of throwing.
        throw new IllegalStateException("no recipe transfer handler for " + menu.getClass().getName());
    }

    /**
     * A repeated recipe type replaces the earlier category here, while JEI throws
     * IllegalArgumentException for it, and for an empty call.
     */
    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category); }
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added); }
    @Override public void addUniversalRecipeTransferHandler(IUniversalRecipeTransferHandler<?> handler) { transferHandlers.add(handler); }
    @Override public IExtendableSmithingRecipeCategory getSmithingCategory() { return smithing; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IIngredientManager getIngredientManager() { return this; }
    /**
     * All three drawables are one blank that draws nothing, where JEI's draw textures.
     */
    @Override public IDrawable getRecipeArrow() { return BLANK; }
    @Override public IDrawable getSlotDrawable() { return BLANK; }
    @Override public IDrawable getOutputSlot() { return BLANK; }

    @Override public Optional<ITypedIngredient> createTypedIngredient(Object ingredient) {
        boolean shown = ingredient instanceof ItemStack stack ? !stack.m_41619_() : ingredient instanceof FluidStack fluid && !fluid.isEmpty();
        return shown ? Optional.of(() -> ingredient) : Optional.empty();
    }
}
