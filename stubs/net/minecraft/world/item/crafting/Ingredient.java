// Stand-in for Minecraft's Ingredient: a recipe input accepting listed items or items of a tag.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;
    private List<Item> resolved;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) { this.items = items; this.tags = tags; }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) list.add(item.m_5456_());
        return new Ingredient(list, List.of());
    }

    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("item")) items.add(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(entry.get("item").getAsString())));
            else tags.add(TagKey.m_203882_(Registries.ITEM, ResourceLocation.parse(entry.get("tag").getAsString())));
        }
        return new Ingredient(items, tags);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; --i) items.add(buffer.m_236816_(BuiltInRegistries.f_257033_));
        return new Ingredient(items, List.of());
    }

    /**
     * Writes each item as a registry id, where Minecraft writes full item stacks; tags go out
     * expanded into items.
     */
    public void m_43923_(FriendlyByteBuf buffer) {
        List<Item> all = m_43908_();
        buffer.m_130130_(all.size());
        for (Item item : all) buffer.m_236818_(BuiltInRegistries.f_257033_, item);
    }

    /**
     * Returns items rather than the item stacks Minecraft's getItems gives; tags are resolved once
     * by scanning every registered item, then cached.
     */
    public List<Item> m_43908_() {
        if (resolved == null) {
            resolved = new ArrayList<>(items);
            for (Item item : BuiltInRegistries.f_257033_)
                if (!resolved.contains(item) && tags.stream().anyMatch(tag -> item.m_204114_().m_203656_(tag))) resolved.add(item);
        }
        return resolved;
    }

    public void m_43931_() { resolved = null; m_43908_(); }
    public boolean m_43947_() { return items.isEmpty() && tags.isEmpty(); }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        return items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_);
    }
}
