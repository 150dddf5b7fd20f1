// Stand-in for Minecraft's CreativeModeTab: a tab and the items it lists (its title and icon are not kept).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

    public static Builder builder() { return new Builder(); }
    /**
     * Minecraft builds a tab's items once and keeps them; this reruns the generator on each call
     * with empty parameters and keeps duplicate stacks that Minecraft rejects.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        generator.m_257865_(new ItemDisplayParameters(), new Output() {
            @Override public void m_246342_(ItemStack stack) { items.add(stack); }
            @Override public void m_246601_(Collection<ItemStack> stacks) { items.addAll(stacks); }
        });
        return items;
    }

    public static class Builder {
        private DisplayItemsGenerator generator = (parameters, output) -> {};

        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(generator); }
    }

    public static class ItemDisplayParameters {}

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);
        void m_246601_(Collection<ItemStack> stacks);
    }
}
