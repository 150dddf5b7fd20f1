// Stand-in for Minecraft's RecipeSerializer: reads a recipe from JSON or a buffer and writes it to a buffer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    T m_6729_(ResourceLocation id, JsonObject json);
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);
    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
