// Stand-in for Minecraft's StonecutterRecipe: one input cut into a result stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StonecutterRecipe implements Recipe<Container> {
    public static final RecipeSerializer<StonecutterRecipe> SERIALIZER = new RecipeSerializer<>() {
        // The "group" field is never read, and the buffer holds only the ingredient and result;
        // Minecraft's serializer also reads the group from JSON and writes it to the buffer first.
        @Override public StonecutterRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack result = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(json.get("result").getAsString())),
                json.has("count") ? json.get("count").getAsInt() : 1);
            return new StonecutterRecipe(id, Ingredient.m_43917_(json.get("ingredient")), result);
        }
        @Override public StonecutterRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) { return new StonecutterRecipe(id, Ingredient.m_43940_(buffer), buffer.m_130267_()); }
        @Override public void m_6178_(FriendlyByteBuf buffer, StonecutterRecipe recipe) { recipe.ingredient.m_43923_(buffer); buffer.m_130055_(recipe.result); }
    };
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    public StonecutterRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) { this.id = id; this.ingredient = ingredient; this.result = result; }

    @Override public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER; }
    @Override public RecipeType<?> m_6671_() { return RecipeType.f_44112_; }
    @Override public NonNullList<Ingredient> m_7527_() { return NonNullList.m_122783_(Ingredient.f_43901_, ingredient); }
}
