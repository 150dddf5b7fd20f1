// Stand-in for Minecraft's RecipeType: a kind of recipe, known by its id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * Has no campfire cooking type, and these types are put in no registry, unlike Minecraft's.
 */
public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = simple(ResourceLocation.withDefaultNamespace("crafting"));
    RecipeType<AbstractCookingRecipe> f_44108_ = simple(ResourceLocation.withDefaultNamespace("smelting"));
    RecipeType<AbstractCookingRecipe> f_44109_ = simple(ResourceLocation.withDefaultNamespace("blasting"));
    RecipeType<AbstractCookingRecipe> f_44110_ = simple(ResourceLocation.withDefaultNamespace("smoking"));
    RecipeType<StonecutterRecipe> f_44112_ = simple(ResourceLocation.withDefaultNamespace("stonecutting"));
    RecipeType<SmithingRecipe> f_44113_ = simple(ResourceLocation.withDefaultNamespace("smithing"));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() { @Override public String toString() { return id.toString(); } };
    }
}
