// Stand-in for Minecraft's ShapelessRecipe: a set of ingredients, in any slots of the grid, making a result.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    public static final RecipeSerializer<ShapelessRecipe> SERIALIZER = new RecipeSerializer<>() {
        // Unlike Minecraft, accepts an empty list or more ingredients than a grid holds, and keeps
        // empty ingredients, which Minecraft drops.
        @Override public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122783_(Ingredient.f_43901_);
            for (JsonElement element : json.getAsJsonArray("ingredients")) ingredients.add(Ingredient.m_43917_(element));
            return new ShapelessRecipe(id, ingredients, ShapedRecipe.result(json.getAsJsonObject("result")));
        }
        // Reads no group or category, which Minecraft's packet carries before the ingredients.
        @Override public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122783_(Ingredient.f_43901_);
            for (int i = buffer.m_130242_(); i > 0; --i) ingredients.add(Ingredient.m_43940_(buffer));
            return new ShapelessRecipe(id, ingredients, buffer.m_130267_());
        }
        @Override public void m_6178_(FriendlyByteBuf buffer, ShapelessRecipe recipe) {
            buffer.m_130130_(recipe.ingredients.size());
            for (Ingredient ingredient : recipe.ingredients) ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
        }
    };
    private final ResourceLocation id;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapelessRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result) { this.id = id; this.ingredients = ingredients; this.result = result; }

    /**
     * Pairs stacks with ingredients by backtracking search, where Minecraft uses StackedContents.
     */
    @Override public boolean m_5818_(CraftingContainer grid, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); ++i) if (!grid.m_8020_(i).m_41619_()) stacks.add(grid.m_8020_(i));
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean assign(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); ++i) {
            if (used[i] || !ingredients.get(index).test(stacks.get(i))) continue;
            used[i] = true;
            if (assign(stacks, index + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return width * height >= ingredients.size(); }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER; }
    @Override public NonNullList<Ingredient> m_7527_() { return ingredients; }
}
