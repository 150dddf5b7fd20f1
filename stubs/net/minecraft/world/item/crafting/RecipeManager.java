// Stand-in for Minecraft's RecipeManager: holds the recipes given to it and finds those of a type that match a container.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public void m_44024_(Iterable<? extends Recipe<?>> added) { recipes.clear(); for (Recipe<?> recipe : added) add(recipe); }
    public void add(Recipe<?> recipe) { recipes.put(recipe.m_6423_(), recipe); }
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
    public Collection<Recipe<?>> m_44051_() { return Collections.unmodifiableCollection(recipes.values()); }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (Recipe<?> recipe : recipes.values()) if (recipe.m_6671_() == type) found.add((T) recipe);
        return found;
    }
    /**
     * Keeps the order recipes were added in, while Minecraft sorts the matches by their result
     * item's description id.
     */
    public <C extends Container, T extends Recipe<C>> List<T> m_44056_(RecipeType<T> type, C container, Level level) {
        List<T> found = new ArrayList<>();
        for (T recipe : this.<C, T>m_44013_(type)) if (recipe.m_5818_(container, level)) found.add(recipe);
        return found;
    }
    /**
     * Gives the first match in added order.
     */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44056_(type, container, level).stream().findFirst();
    }
}
