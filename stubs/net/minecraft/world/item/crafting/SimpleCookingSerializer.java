// Stand-in for Minecraft's SimpleCookingSerializer: the smelting, blasting and smoking recipes of one type, read from JSON or a buffer and written to a buffer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SimpleCookingSerializer implements RecipeSerializer<AbstractCookingRecipe> {
    private final RecipeType<AbstractCookingRecipe> type;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(RecipeType<AbstractCookingRecipe> type, int defaultCookingTime) { this.type = type; this.defaultCookingTime = defaultCookingTime; }

    // "result" is an item id or, as Forge also reads it, {"item": ..., "count": ...}.
    @Override public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        ItemStack result = json.get("result").isJsonObject() ? ShapedRecipe.result(json.getAsJsonObject("result"))
            : new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(json.get("result").getAsString())));
        // The "group" and "category" fields are ignored, and the buffer carries neither; Minecraft
        // reads both from JSON and writes both to the buffer ahead of the ingredient.
        return recipe(id, Ingredient.m_43917_(json.get("ingredient")), result, json.has("experience") ? json.get("experience").getAsFloat() : 0,
            json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime);
    }
    @Override public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return recipe(id, Ingredient.m_43940_(buffer), buffer.m_130267_(), buffer.readFloat(), buffer.m_130242_());
    }
    @Override public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
        recipe.ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.result).writeFloat(recipe.experience);
        buffer.m_130130_(recipe.cookingTime);
    }

    private AbstractCookingRecipe recipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        return new AbstractCookingRecipe(type, id, ingredient, result, experience, cookingTime) { @Override public RecipeSerializer<?> m_7707_() { return SimpleCookingSerializer.this; } };
    }
}
