// Stand-in for Minecraft's AbstractCookingRecipe: one input cooked into a result, giving experience.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int cookingTime;

    /**
     * Takes no group or cooking book category, unlike Minecraft, and gives no getter for
     * cookingTime, where Minecraft has getCookingTime.
     */
    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type; this.id = id; this.ingredient = ingredient; this.result = result; this.experience = experience; this.cookingTime = cookingTime;
    }

    @Override public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeType<?> m_6671_() { return type; }
    @Override public NonNullList<Ingredient> m_7527_() { return NonNullList.m_122783_(Ingredient.f_43901_, ingredient); }
    public float m_43750_() { return experience; }
}
