// Stand-in for JEI's recipe layout: records the slots a category lays out (role, place, ingredients, tooltip lines) and serves them as slot views.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Setting a background and drawing a highlight do nothing here, unlike JEI, which draws the
 * background behind the slot and fills the slot area with the given colour.
 */
public final class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public final List<Slot> slots = new ArrayList<>();

    @Override public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { Slot slot = new Slot(role, x, y); slots.add(slot); return slot; }
    @Override public List<IRecipeSlotView> getSlotViews(RecipeIngredientRole role) { return slots.stream().filter(slot -> slot.role == role).map(IRecipeSlotView.class::cast).toList(); }

    public static final class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<ITypedIngredient> ingredients = new ArrayList<>();
        private final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }

        /**
         * The lines come only from the added rich tooltip callbacks, in the order they were added;
         * JEI also shows the ingredient's own tooltip.
         */
        public List<Component> tooltip() {
            List<Component> lines = new ArrayList<>();
            for (IRecipeSlotRichTooltipCallback callback : tooltipCallbacks) callback.onRichTooltip(this, lines::add);
            return lines;
        }

        @Override public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) { return this; }
        @Override public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) { tooltipCallbacks.add(callback); return this; }
        @Override public IRecipeSlotBuilder addItemLike(ItemLike itemLike) { return addItemStack(new ItemStack(itemLike)); }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack itemStack) { JeiRuntime.RUNTIME.createTypedIngredient(itemStack).ifPresent(ingredients::add); return this; }
        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { for (Item item : ingredient.m_43908_()) addItemStack(new ItemStack(item)); return this; }
        @Override public IRecipeSlotBuilder addTypedIngredient(ITypedIngredient typedIngredient) { ingredients.add(typedIngredient); return this; }
        @Override public Stream<ITypedIngredient> getAllIngredients() { return ingredients.stream(); }
        @Override public Stream<ItemStack> getItemStacks() { return ingredients.stream().map(ITypedIngredient::getIngredient).filter(ItemStack.class::isInstance).map(ItemStack.class::cast); }
        @Override public boolean isEmpty() { return ingredients.isEmpty(); }
        @Override public void drawHighlight(GuiGraphics guiGraphics, int color) {}
    }
}
