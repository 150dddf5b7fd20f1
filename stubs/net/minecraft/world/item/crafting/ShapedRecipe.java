// Stand-in for Minecraft's ShapedRecipe: a pattern of ingredients, placed anywhere in the grid (or mirrored), making a result.
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
    public static final RecipeSerializer<ShapedRecipe> SERIALIZER = new RecipeSerializer<>() {
        // Minecraft throws on a key longer than one character, a key for ' ', rows of unequal
        // width or a key the pattern never uses; this reads each key's first character, lets ' '
        // be redefined, pads short rows with empty slots, keeps blank outer rows and columns
        // Minecraft trims, and sets no size limit.
        @Override public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<Character, Ingredient> key = new HashMap<>();
            key.put(' ', Ingredient.f_43901_);
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("key").entrySet()) key.put(entry.getKey().charAt(0), Ingredient.m_43917_(entry.getValue()));
            JsonArray pattern = json.getAsJsonArray("pattern");
            int width = 0, height = pattern.size();
            for (JsonElement row : pattern) width = Math.max(width, row.getAsString().length());
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; ++y) {
                String row = pattern.get(y).getAsString();
                for (int x = 0; x < row.length(); ++x) {
                    Ingredient ingredient = key.get(row.charAt(x));
                    if (ingredient == null) throw new IllegalArgumentException("Pattern key '" + row.charAt(x) + "' is not defined in " + id);
                    ingredients.set(x + y * width, ingredient);
                }
            }
            return new ShapedRecipe(id, width, height, ingredients, result(json.getAsJsonObject("result")));
        }
        // Reads only width, height, ingredients and result; Minecraft's packet also carries group,
        // category and showNotification, so the formats differ.
        @Override public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int width = buffer.m_130242_(), height = buffer.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); ++i) ingredients.set(i, Ingredient.m_43940_(buffer));
            return new ShapedRecipe(id, width, height, ingredients, buffer.m_130267_());
        }
        @Override public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            buffer.m_130130_(recipe.width).m_130130_(recipe.height);
            for (Ingredient ingredient : recipe.ingredients) ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
        }
    };
    private final ResourceLocation id;
    private final int width, height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id; this.width = width; this.height = height; this.ingredients = ingredients; this.result = result;
    }

    /**
     * Ignores any nbt on the result, which Forge reads into the stack.
     */
    static ItemStack result(JsonObject json) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(json.get("item").getAsString())), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    @Override public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int x = 0; x + width <= grid.m_39347_(); ++x)
            for (int y = 0; y + height <= grid.m_39346_(); ++y)
                if (matches(grid, x, y, false) || matches(grid, x, y, true)) return true;
        return false;
    }

    private boolean matches(CraftingContainer grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < grid.m_39347_(); ++x)
            for (int y = 0; y < grid.m_39346_(); ++y) {
                int px = x - left, py = y - top;
                Ingredient ingredient = px < 0 || py < 0 || px >= width || py >= height ? Ingredient.f_43901_
                    : ingredients.get((mirrored ? width - 1 - px : px) + py * width);
                if (!ingredient.test(grid.m_8020_(x + y * grid.m_39347_()))) return false;
            }
        return true;
    }

    @Override public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int width, int height) { return width >= this.width && height >= this.height; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return SERIALIZER; }
    @Override public NonNullList<Ingredient> m_7527_() { return ingredients; }
}
