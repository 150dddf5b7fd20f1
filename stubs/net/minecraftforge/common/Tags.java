// Stand-in for Forge's Tags: the forge: item tags the game code checks.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> ORES = tag("ores");
        public static final TagKey<Item> RAW_MATERIALS = tag("raw_materials");
        public static final TagKey<Item> ENCHANTING_FUELS = tag("enchanting_fuels");
        private static TagKey<Item> tag(String name) { return ItemTags.create(ResourceLocation.fromNamespaceAndPath("forge", name)); }
    }
}
